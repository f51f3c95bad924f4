/*
 * Reports whether the device matches one of a fixed list of manufacturer and model pairs and its
 * home activity belongs to that entry's expected launcher package.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Build;

import java.util.ArrayList;

public abstract class LauncherDetector {
    /**
     * Entries are checked in list order. The capacity of 2 is only an initial size, and the list
     * holds three entries.
     */
    public static final ArrayList KNOWN_LAUNCHERS;

    static {
        ArrayList arrayList = new ArrayList(2);
        KNOWN_LAUNCHERS = arrayList;
        arrayList.add(new LauncherDevice("lenovo", "lenovo k900_row", "com.lenovo.launcher"));
        arrayList.add(new LauncherDevice("acer", "e39", "com.acer.shell.home"));
        arrayList.add(new LauncherDevice("huawei", "stf-l09", "com.huawei.android.launcher"));
    }

    public static boolean isKnownLauncher(Context context) {
        ArrayList arrayList = KNOWN_LAUNCHERS;
        int size = arrayList.size();
        int i = 0;
        while (true) {
            if (i >= size) {
                // No entry matched both the device and its launcher.
                return false;
            }
            Object obj = arrayList.get(i);
            i++;
            LauncherDevice device = (LauncherDevice) obj;
            // Manufacturer and model are compared case-insensitively; for example, MANUFACTURER
            // Acer and MODEL E39 match the second entry.
            boolean matches = device.manufacturer.equalsIgnoreCase(Build.MANUFACTURER) && device.model.equalsIgnoreCase(Build.MODEL);
            if (matches) {
                String expectedPackage = device.launcherPackage;
                Intent intent = new Intent("android.intent.action.MAIN");
                intent.addCategory("android.intent.category.HOME");
                // 65536 = PackageManager.MATCH_DEFAULT_ONLY
                ResolveInfo resolveInfo = context.getPackageManager().resolveActivity(intent, 65536);
                // When no home activity resolves, the compared name is null, equals returns false,
                // and the loop moves to the next entry.
                matches = expectedPackage.equals(resolveInfo == null ? null : resolveInfo.activityInfo.packageName);
            }
            if (matches) {
                return true;
            }
        }
    }
}
