/*
 * Takes a map response, stores its i and sae values as icookie and saecookie, then forwards the
 * whole map to tracking. All four fields are untyped and cast on every call, so they must hold the
 * expected types before onResponse runs. A null map is ignored entirely.
 */
package unnamed;

import com.yandex.android.common.logger.Log;

import java.util.Map;

public final class CookieSyncCallback implements ResponseCallback5 {
    public Object cookieStore;
    public Object trackerHolder;
    public Object pendingRequest;
    public Object pendingCallback;

    @Override
    public void onResponse(Object obj) {
        CookieStorage2 cookieStorage2 = (CookieStorage2) this.cookieStore;
        TrackerHolder trackerHolder2 = (TrackerHolder) this.trackerHolder;
        PendingRequest3 pendingRequest3 = (PendingRequest3) this.pendingRequest;
        PendingRequest3 pendingRequest4 = (PendingRequest3) this.pendingCallback;
        Map map = (Map) obj;
        if (map != null) {
            if (Log.isEnabled()) {
                map.toString();
            }
            String str = (String) map.get("i");
            if (str != null) {
                // Under the storage lock, a deferred storage keeps the value in a pending field
                // instead of writing preferences. Each key is handled on its own, so a missing i
                // still lets sae be stored.
                synchronized (cookieStorage2.lock) {
                    if (cookieStorage2.isDeferred()) {
                        cookieStorage2.pendingIcookie = str;
                    } else {
                        cookieStorage2.prefs.edit().putString("icookie", str).apply();
                    }
                }
            }
            String str2 = (String) map.get("sae");
            if (str2 != null) {
                synchronized (cookieStorage2.lock) {
                    if (cookieStorage2.isDeferred()) {
                        cookieStorage2.pendingSaeCookie = str2;
                    } else {
                        cookieStorage2.prefs.edit().putString("saecookie", str2).apply();
                    }
                }
            }
            trackerHolder2.provider.get();
            // The event of kind 3 carries the i value, which is null when the map lacked it, along
            // with the map and both pending requests.
            TrackingEvent event = new TrackingEvent((byte) 3);
            event.holder = trackerHolder2;
            event.cookie = str;
            event.params = map;
            event.request = pendingRequest3;
            event.callback = pendingRequest4;
            Logger8.trace();
            TrackerRegistry.processEvent(event);
        }
    }
}
