/*
 * Stateless Rx mapping from a parsed EpgList to its list of Epg entries; since it holds no fields,
 * getInstance() returns one shared instance to every caller.
 */
package by.zalriro.players;

import by.zalriro.model.Epg;
import by.zalriro.model.EpgList;

import java.util.List;

import rx.functions.Func1;

final class EpgListExtractor implements Func1<EpgList, List<Epg>> {
    private static final EpgListExtractor INSTANCE = new EpgListExtractor();

    private EpgListExtractor() {
    }

    public static Func1<EpgList, List<Epg>> getInstance() {
        return INSTANCE;
    }

    @Override
    public List<Epg> call(EpgList json) {
        return json.getEpgList();
    }
}
