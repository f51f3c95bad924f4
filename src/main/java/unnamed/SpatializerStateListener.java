/*
 * Android Spatializer listener that treats enabled and availability changes the same way and
 * ignores the new boolean value. Kind 0 casts target to SpatializerHolder and calls refresh; any
 * other kind casts it to Notifier and calls notifyChanged. target must be set before a callback
 * arrives.
 */
package unnamed;

import android.media.Spatializer;

public final class SpatializerStateListener implements Spatializer.OnSpatializerStateChangedListener {
    public Object target;
    public final byte kind;

    public SpatializerStateListener(byte kind) {
        this.kind = kind;
    }

    public void onSpatializerEnabledChanged(Spatializer spatializer, boolean z) {
      byte kind = this.kind;
        Object obj = this.target;
        switch (kind) {
          case 0:
                SpatializerHolder spatializerholder = (SpatializerHolder) obj;
                StateToken state = SpatializerHolder.token;
                // The holder receives only a refresh call; the new state value is not passed.
                spatializerholder.refresh();
              return;
          default:
                ((Notifier) obj).notifyChanged();
                return;
        }
    }

    /**
     * Identical to the enabled-change handler, so both events reach the target the same way.
     */
    public void onSpatializerAvailableChanged(Spatializer spatializer, boolean z) {
      byte kind = this.kind;
        Object obj = this.target;
        switch (kind) {
          case 0:
                SpatializerHolder spatializerholder = (SpatializerHolder) obj;
                StateToken state = SpatializerHolder.token;
                spatializerholder.refresh();
              return;
          default:
                ((Notifier) obj).notifyChanged();
                return;
        }
    }
}
