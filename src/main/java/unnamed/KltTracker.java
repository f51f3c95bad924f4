/*
 * Single tracker named "KLT" whose id comes from the native MTMobileTrackerJNI library when the
 * class is first loaded. toString returns the name.
 */
package unnamed;

import ru.yandex.dict.mt.libs.mobile.android.MTMobileTrackerJNI;

public final class KltTracker {
    public String name;
    public int id;
    public static final KltTracker INSTANCE;

    @Override
    public String toString() {
        return this.name;
    }

    static {
        int kltId = MTMobileTrackerJNI.KLT_get();
        KltTracker trk = new KltTracker();
        trk.name = "KLT";
        trk.id = kltId;
        ObjectHooks.onConstructed();
        INSTANCE = trk;
        MTMobileTrackerJNI.KLT_FAST_get();
    }
}
