/*
 * One shared, stateless mapper. It casts the response to Packets and hands its packet list to
 * UserPacketsAction.
 */
package by.zalriro.cabinet;

import by.zalriro.model.Packets;

import rx.functions.Func1;

final class PacketsMapper implements Func1 {
    private static final PacketsMapper instance = new PacketsMapper();
    private PacketsMapper(){}
    public static Func1 getInstance(){
        return instance;
    }
    @Override public Object call(Object input) {
        return ((Packets)input).getPackets();
    }
}
