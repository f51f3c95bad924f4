package unnamed;

import ru.yandex.aon.library.search.domain.models.info.InfoModel;

/**
 * The base that the caller-id search results extend: each result carries the
 * InfoModel it was made from.
 */
public abstract class CallerIdSearchResult {
    public abstract InfoModel getInfoModel();
}
