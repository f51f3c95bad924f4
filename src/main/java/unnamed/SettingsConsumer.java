/*
 * Applies the stored int value to the object handed to accept: kind 0 sets it as the rotation on
 * Camera.Parameters, and every other kind records it with 0 under init_duration_ms in
 * AppStartupState timings.
 */
package unnamed;

import android.hardware.Camera;

import androidx.core.util.Consumer;

public final class SettingsConsumer implements Consumer {
    public final byte kind;
    public int value;

    public SettingsConsumer(byte id) {
        kind = id;
    }

    @Override
    public final void accept(Object target) {
        switch (kind) {
            case 0:
                ((Camera.Parameters) target).setRotation(value);
                return;
            default:
                ((AppStartupState) target).timings.record(value, 0, "init_duration_ms");
        }
    }
}
