// Replaces the maker's clid library (ru.yandex.common.clid): the service through which the apps that share the
// library tell each other their clid preferences.
package ru.yandex.common.clid;

import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.os.IBinder;

public class ClidService extends Service {
    /** The intent that binds the clid service of the app with the package target; the reason names the call. */
    public static Intent createRemoteServiceIntent(String target, Object settings, String reason) {
        return new Intent().setComponent(new ComponentName(target, ClidService.class.getName()))
                .putExtra("reason", reason);
    }

    /** No other app's preferences are kept here, so it offers no binder. */
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
