package by.zalriro.cabinet;

import by.zalriro.model.Packets;

final class PacketsMapper implements rx.c.e {
    private static final PacketsMapper instance = new PacketsMapper();
    private PacketsMapper(){}
    public static rx.c.e getInstance(){
        return instance;
    }
    @Override public Object a(Object input) {
        return ((Packets)input).getPackets();
    }
}
