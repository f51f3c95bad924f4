/*
 * Stateless singleton of thin wrappers that forward to platform methods for camera, accessibility
 * and package info.
 */
package unnamed;

import android.content.pm.PackageInfo;
import android.hardware.camera2.CameraCharacteristics;
import android.view.View;

import java.util.Set;

public final class CameraCompat {

    public static final CameraCompat INSTANCE = new CameraCompat();


    public final Set<String> getPhysicalCameraIds(CameraCharacteristics characteristics) {
        return characteristics.getPhysicalCameraIds();
    }

    public final void setScreenReaderFocusable(View view, boolean enabled) {
        view.setScreenReaderFocusable(enabled);
    }

    /**
     * Returns the long version code as a decimal string, for example 123 becomes "123".
     */
    public final String getVersionCodeString(PackageInfo packageInfo) {
        return String.valueOf(packageInfo.getLongVersionCode());
    }
}
