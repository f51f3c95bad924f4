/*
 * Holds account connection and login state behind AccountStore2 and hands login work to an
 * AuthClient. connect and getPendingLogin both require the connected flag first. connect may also
 * launch AuthLauncher with loginParams before it returns a Connection that wraps this controller.
 * startLogin clears the authorized flag and starts the client's login intent. sendAuthToken builds
 * a token from the secondary UidStore's current uid and passes it, with loginParams as the
 * callback, to the session holder's token sink.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.util.ArrayDeque;

import kotlin.text.StringsKt;

public final class AuthController2 implements AccountStore2 {
    public Router router;
    public AuthClient authClient;
    public UidStore primaryStore;
    public UidStore secondaryStore;
    public AccountState accountState;
    public AliceSession flowState;
    public ControllerRef loginParams;
    public RadioStationItem sessionHolder;
    public UiState uiState;
    public int retryCount;
    public boolean connected;
    public boolean authorized;
    public SearchWidgetController analyticsSink;
    public EvalContext pendingLogin;
    public ArrayDeque pendingActions;
    public CallbackRegistry callbackState;

    @Override
    public final boolean isConnected() {
        return this.connected;
    }

    @Override
    public final CookieProvider getCookieProvider() {
        // The cookie provider is built lazily by accountState and fetched on each call.
        return (CookieProvider) this.accountState.lazyCookieProvider.getValue();
    }

    @Override
    public final Router getRouter() {
        return this.router;
    }

    @Override
    public final Connection connect() {
        // Until the connected flag is set, connect reports through Failures.notReady and returns
        // null instead of a Connection.
        if (!this.connected) {
            Failures.notReady();
            return null;
        }
        AuthClient authClient = this.authClient;
        // AuthLauncher runs only when retryCount is zero or less and no session holder exists yet;
        // otherwise connect just returns a new Connection.
        if (this.retryCount <= 0 && this.sessionHolder == null) {
            authClient.ensureInitialized();
            ControllerRef loginParams = this.loginParams;
            Context applicationContext = authClient.context.getApplicationContext();
            AuthLauncher.INSTANCE.launch(applicationContext, loginParams);
        }
        return new Connection(this);
    }

    @Override
    public final UiState getUiState() {
        return this.uiState;
    }

    @Override
    public final boolean isAuthorized() {
        return this.authorized;
    }

    @Override
    public final void startLogin(Context context) {
        this.authorized = false;
        AuthClient authClient = this.authClient;
        authClient.ensureInitialized();
        Intent intent = authClient.createLoginIntent();
        // The extra flag is added only when the context is not an Activity.
        if (!(context instanceof Activity)) {
            intent.addFlags(268435456);
        }
        context.startActivity(intent);
    }

    @Override
    public final void prepare() {
        this.authClient.ensureInitialized();
    }

    @Override
    public final EvalContext getPendingLogin() {
        EvalContext pending = this.pendingLogin;
        // The pending login is read first but is returned only when connected.
        if (!this.connected) {
            Failures.notReady();
            return null;
        }
        return pending;
    }

    public final void sendAuthToken(String rawToken) {
        ControllerRef controllerRef = this.loginParams;
        // Without a session holder the error goes to loginParams and nothing is sent.
        if (this.sessionHolder == null) {
            controllerRef.onError(new AuthError(AuthErrorKind.AUTH, AuthErrorCause.NONE, "not_connected"));
            return;
        }
        String token = null;
        // A null raw token, or one for which StringsKt.a0 returns true, leaves token null.
        if (rawToken != null) {
            token = StringsKt.a0(rawToken) ? null : rawToken;
        }
        Uid uid = this.secondaryStore.current();
        // A user token needs both a token and a current uid: token "t" with uid 42 gives
        // UserAuthToken("t", "42"), and if either is missing NoAuthToken is sent.
        AuthToken authToken = token != null && uid != null ? new UserAuthToken(token, String.valueOf(uid.value())) : NoAuthToken.INSTANCE;
        RadioStationItem session = this.sessionHolder;
        if (session != null) {
            session.getTokenSink().send(authToken, controllerRef);
        }
    }
}
