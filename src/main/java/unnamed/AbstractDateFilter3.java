package unnamed;

import android.os.Bundle;

import com.yandex.passport.internal.methods.ActiveTabUtils;

/**
 * A key that names a parcelable list in a Bundle (the list-key shape of AbstractDateFilter).
 */
public abstract class AbstractDateFilter3 extends ActiveTabUtils {
    public AbstractDateFilter3(String key) {
        super(key);
    }

    @Override
    public Object read(Bundle bundle) {
        String key = this.key;
        java.util.ArrayList parcelableArrayList = bundle.getParcelableArrayList(key);
        if (parcelableArrayList != null) {
            return parcelableArrayList;
        }
        // A missing list is logged and null is returned, not an empty list.
        Logger3.error("can't get required parcelable array list ".concat(key));
        return null;
    }
}
