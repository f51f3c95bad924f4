/*
 * Binds and unbinds a caller's ServiceConnection to the in-app AuthenticationService through the
 * Context given at construction. Both calls go through that same Context, and Android only unbinds
 * connections that were registered on the Context doing the unbinding.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;

import com.yandex.android.common.logger.Log;
import com.yandex.auth.authenticator.library.entry_point.AuthenticationServiceBinder;
import com.yandex.searchapp.authenticator.service.AuthenticationService;

public final class AuthenticationServiceBinderImpl implements AuthenticationServiceBinder {
    public final Context context;

    public AuthenticationServiceBinderImpl(Context context) {
        this.context = context;
    }

    @Override
    public final void bind(ServiceConnection serviceConnection) {
        int initToken = AuthenticationService.initToken;
        if (Log.a()) {
            context.toString();
            serviceConnection.toString();
        }
        // BIND_AUTO_CREATE creates the service on bind if it is not already running.
        // BIND_IMPORTANT asks the system to treat the service as important to this client.
        context.bindService(new Intent(context, AuthenticationService.class), serviceConnection,
                Context.BIND_AUTO_CREATE | Context.BIND_IMPORTANT
        );
    }

    @Override
    public final void unbind(ServiceConnection serviceConnection) {
        int initToken = AuthenticationService.initToken;
        if (Log.a()) {
            context.toString();
            serviceConnection.toString();
        }

        // The connection passed here must be the one given to bind. Unbinding a connection that
        // this Context never bound makes the platform throw IllegalArgumentException.
        context.unbindService(serviceConnection);
    }
}
