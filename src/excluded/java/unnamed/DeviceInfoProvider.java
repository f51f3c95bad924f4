/*
 * Answers device questions from an Application: whether a rear or front camera feature is
 * reported, whether ScreenConfig2 sees a tablet, and which accessibility services are enabled. It
 * also keeps a screen width that can only be replaced by one that maps, through StateNames, to the
 * UI mode already stored. There is no constructor, so application, uiMode and lock must be
 * assigned before those methods run.
 */
package unnamed;

import android.app.Application;
import android.content.pm.PackageManager;
import android.view.accessibility.AccessibilityManager;

import java.util.Collections;
import java.util.List;

public final class DeviceInfoProvider extends ResourceUtils2 {
    public Application application;
    public int screenWidth;
    public int uiMode;
    public Object lock;

    @Override
    public final int getLayoutVariant() {
        return this.screenWidth;
    }

    @Override
    public final boolean isCompact() {
        final PackageManager packageManager = this.application.getPackageManager();
        return packageManager.hasSystemFeature("android.hardware.camera") || packageManager.hasSystemFeature("android.hardware.camera.front");
    }

    @Override
    public final boolean isTrendEnabled() {
        return ScreenConfig2.isTablet(this.application);
    }

    @Override
    public final void onRefreshProgress(final int n) {
        final int e = StateNames.uiModeForWidth(n);
        synchronized (this.lock) {
            final int f = this.uiMode;
            // A width whose derived mode differs is rejected before anything is stored, and the
            // message shows the stored mode, not the new one.
            if (f != e) {
                final int d = StateNames.toUiMode(f);
                throw new RuntimeException("Screen width can't be changed: UI mode [" + StateNames.describe(d) + "] is not support width = " + n);
            }
        }
        this.screenWidth = n;
    }

    @Override
    public final List getEmptyList() {
        final AccessibilityManager accessibilityManager = (AccessibilityManager)this.application.getApplicationContext().getSystemService("accessibility");
        if (!accessibilityManager.isEnabled()) {
            return Collections.EMPTY_LIST;
        }
        // -1 is the all-feedback-types mask, so services of every feedback type are listed.
        return accessibilityManager.getEnabledAccessibilityServiceList(-1);
    }
}
