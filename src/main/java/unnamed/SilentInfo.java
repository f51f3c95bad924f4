/*
 * Search result holding only an InfoModel. Equality, hashing and toString all come from infoModel
 * alone, so two instances with equal models are equal. infoModel must be non-null before equals or
 * hashCode is called, since both dereference it.
 */
package unnamed;

import ru.yandex.aon.library.search.domain.models.info.InfoModel;

public final class SilentInfo extends CallerIdSearchResult {

    public InfoModel infoModel;

    @Override
    public final InfoModel getInfoModel() {
        return infoModel;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof SilentInfo) {
                SilentInfo other = (SilentInfo) o;
                if (infoModel.equals(other.infoModel)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return infoModel.hashCode();
    }

    @Override
    public final String toString() {
        return "Silent(infoModel=" + infoModel + ")";
    }

}
