package unnamed;

import ru.yandex.aon.library.search.domain.models.info.InfoModel;

/**
 * The shape of DebugHelpers that the caller-id search results extend: each result carries the
 * InfoModel it was made from.
 */
public abstract class DebugHelpers2 {
    public abstract InfoModel getInfoModel();
}
