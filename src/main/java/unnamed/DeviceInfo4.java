package unnamed;

import android.content.Context;

/**
 * The device facts that PageMenuAnalytics reports, built from a context (AliceComponent2,
 * ComponentRegistry3). hasPermanentMenuKey stays null until PageMenuAnalytics first asks
 * ViewConfiguration, then holds the answer.
 */
public final class DeviceInfo4 {
    public final Context context;
    public Boolean hasPermanentMenuKey;

    public DeviceInfo4(Context context) {
        this.context = context;
    }
}
