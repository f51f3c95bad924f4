/*
 * The first get runs BarHelper.migratePreferences on the controller, using context. Later calls
 * skip that step and return the controller directly.
 */
package unnamed;

import android.content.Context;

public final class LazyProvider4 {
    public volatile boolean initialized;
    public DownloadNotificationsController controller;
    public Context context;
    public boolean enabled;

    public DownloadNotificationsController get() {
        if (!this.initialized) {
            synchronized (this) {
                // Rechecked under the lock so racing threads run the migration only once. The
                // field is volatile so that the unlocked check sees the write.
                if (!this.initialized) {
                    Context ctx = this.context;
                    BarHelper helper = new BarHelper();
                    helper.context = ctx;
                    Logger6.trace();
                    helper.migratePreferences(this.controller);
                    this.initialized = true;
                }
            }
        }
        return this.controller;
    }
}
