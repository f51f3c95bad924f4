/*
 * Fakes the device manufacturer and model with ShadowBuild, and registers a home activity for the
 * MAIN/HOME intent with the shadow package manager. It then asks LauncherDetector whether a known
 * launcher is present. Three cases are checked: matching model and package, a different model, and
 * the right model with another package as home.
 */
package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;

/** LauncherDetector knows a launcher only on its own device model and with its own package as the default home. */
@RunWith(RobolectricTestRunner.class)
public class LauncherDetectorTest {
    /**
     * Builds the same intent for registering and for removing the home entry, so both calls match
     * the same action and category.
     */
    private static Intent homeIntent() {
        Intent intent = new Intent("android.intent.action.MAIN");
        intent.addCategory("android.intent.category.HOME");
        return intent;
    }

    private static void setHome(Context context, String packageName) {
        Intent intent = homeIntent();
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = packageName;
        info.activityInfo.name = packageName + ".Home";
        info.match = 0x108000;
        shadowOf(context.getPackageManager()).addResolveInfoForIntent(intent, info);
    }

    @Test
    public void knownLauncherNeedsTheDeviceAndItsOwnHomePackage() {
        Context context = RuntimeEnvironment.getApplication();
        ShadowBuild.setManufacturer("Lenovo");
        ShadowBuild.setModel("Lenovo K900_ROW");
        setHome(context, "com.lenovo.launcher");
        assertTrue(LauncherDetector.isKnownLauncher(context));

        // The manufacturer and home package stay the same, so the changed model alone makes the
        // result false.
        ShadowBuild.setModel("K910");
        assertFalse(LauncherDetector.isKnownLauncher(context));

        ShadowBuild.setModel("Lenovo K900_ROW");
        // The earlier entry is removed first, or both home activities would be registered for the
        // intent.
        shadowOf(context.getPackageManager()).removeResolveInfosForIntent(homeIntent(), "com.lenovo.launcher");
        setHome(context, "com.other.launcher");
        assertFalse(LauncherDetector.isKnownLauncher(context));
    }
}
