/*
 * Pauses the AppMetrica session for the stored activity, but only when no activity listed by
 * ApplicationStatus reports state 3.
 */
package unnamed;

import android.app.Activity;
import android.os.Handler;

import com.yandex.browser.YandexBrowserMainActivity;

import io.appmetrica.analytics.AppMetrica;

import java.util.ArrayList;
import java.util.WeakHashMap;

import org.chromium.base.ApplicationStatus;

public final class AppMetricaSessionTracker {

    public static final WeakHashMap activeSessions = new WeakHashMap();

    public YandexBrowserMainActivity activity;
    public MetricsHolder metricsHolder;
    public Handler handler;
    public Runnable sessionState;

    /**
     * Returns at the first activity in state 3; an empty list leads straight to the pause.
     */
    public final void pauseSessionIfNoForeground() {
        final ArrayList list = ApplicationStatus.a();
        for (final Object obj : list) {
            final Activity activity = (Activity) obj;
            int state = ApplicationStatus.b(activity);
            if (state == 3) {
                return;
            }
        }
        AppMetrica.pauseSession(this.activity);
    }
}
