/*
 * Caches one ServiceHandle in a static volatile field shared by all instances and fills it through
 * the parent's obtain under a class-wide lock. On each call, a cached handle whose id is
 * "foreground_service" is released and replaced; any other cached handle is returned unchanged.
 */
package unnamed;

import android.content.Context;

public final class ForegroundServiceCache extends AudioLogger {
    public static volatile ServiceHandle foregroundService;
    public ElementKey config;

    @Override
    public final ServiceHandle obtain(Context context) {
        synchronized (ForegroundServiceCache.class) {
            if (foregroundService == null) {
                // getClass() only makes a null config fail with NullPointerException.
                config.getClass();
                foregroundService = super.obtain(context);
            } else {
                boolean isForeground = "foreground_service".equals(foregroundService.getId());
                config.getClass();
                if (isForeground) {
                    foregroundService.release(context);
                    config.getClass();
                    foregroundService = super.obtain(context);
                }
            }
        }

        return foregroundService;
    }
}
