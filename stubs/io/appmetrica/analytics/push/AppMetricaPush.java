// Replaces AppMetrica Push (io.appmetrica.analytics.push, the maker's push SDK): push events are recorded on the main analytics reporter.
package io.appmetrica.analytics.push;

import android.content.Context;
import io.appmetrica.analytics.AppMetrica;
import io.appmetrica.analytics.push.event.PushEvent;

public final class AppMetricaPush {
    private AppMetricaPush() {
    }

    public static void reportPushEvent(Context context, PushEvent event) {
        AppMetrica.mainReporter().record("push", event.type, event);
    }
}
