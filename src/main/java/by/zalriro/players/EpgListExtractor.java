package by.zalriro.players;

import by.zalriro.model.EpgList;

/**
 * Stateless, so one shared instance serves every caller. The input must be an EpgList.
 */
final class EpgListExtractor implements rx.c.e {
    private static final EpgListExtractor INSTANCE = new EpgListExtractor();

    private EpgListExtractor() {
    }

    public static rx.c.e getInstance() {
        return INSTANCE;
    }

    @Override
    public Object a(Object json) {
        return ((EpgList) json).getEpgList();
    }
}
