/*
 * Decides whether a session counts as new, starts the main activity with a session action, and
 * reports a sessionness event with cold or hot start status. shouldTrackSession is true only when
 * the session setting is on, no launch is under way and a session is pending. launchSessionness
 * sets launching and clears pending, so later checks return false until those flags change.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.content.Intent;

import java.util.HashMap;

import ru.yandex.searchplugin.MainActivity;

public final class SessionnessTracker {
    public SettingsStorage settings;
    public EventTypeHolder logger;
    public Application application;
    public SessionRouter router;
    public LifecycleMonitor lifecycleMonitor;
    public boolean launching;
    public boolean pending;
    public long coldStartTimer;

    public final boolean shouldTrackSession() {
        boolean sessionState = (Boolean) this.settings.sessionEnabled.getValue();
        if (!sessionState) {
            return false;
        }

        if (this.launching) {
            return false;
        }

        return this.pending;
    }

    public final void launchSessionness() {
        this.launching = true;
        this.pending = false;

        Context context = this.application;
        CoroutineUtil.startup();
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra("ybma_intent_source", "Sessionness");
        intent.setAction("com.yandex.browser.action.SESSIONNESS");
        intent.addFlags(335544320);
        context.startActivity(intent);
    }

    public final void trackSessionness() {
        boolean newSession = this.shouldTrackSession();
        boolean signal2 = (Boolean) this.settings.sessionEnabled.getValue();

        boolean cold = this.lifecycleMonitor.isColdStart();
        long time = this.coldStartTimer;
        // With no timer value (-1) on a hot start nothing is reported, while a cold start reports
        // even when the timer is -1.
        if (time == -1L && !cold) {
            return;
        }

        String status = "status hot";
        if (cold) {
            status = "status cold";
        }
        String sessionness = "off";
        // When the setting is off the event says "off", whatever shouldTrackSession returned.
        if (signal2) {
            if (newSession) {
                sessionness = "new session";
            } else {
                sessionness = "old session";
            }
        }
        String timer = "timer hot";
        if (cold) {
            timer = "timer cold";
        }

        // The timer is sent in whole seconds, so 2500 ms becomes "2" and -1 becomes "0".
        HashMap params = com.appsflyer.internal.k.i(status, sessionness, timer, Long.toString(time / 1000L));

        Metrics.forName("main").reportEvent("sessionness", params);
    }

}
