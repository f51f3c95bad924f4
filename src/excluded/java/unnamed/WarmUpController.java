/*
 * Creates sessions and views for a style provider from injected providers, and can warm them up
 * once during construction. createSession initializes the credential source, takes its component's
 * host and builds a WarmUpSession with a lazily created Gson. getState reads the current ViewState
 * from the state provider.
 */
package unnamed;

import android.content.Context;

import com.google.gson.Gson;
import com.yandex.browser.YandexBrowserMainActivity;

import java.util.List;

import kotlin.Lazy;

public final class WarmUpController implements StyleProviderBase {
    @Override
    public final SessionHandle createSession(List list, SessionOptions options) {
        // Each call fetches the source anew and calls ensureInitialized before reading its
        // component.
        CredentialSource credentialSource = (CredentialSource) this.storeProvider.get();
        credentialSource.ensureInitialized();
        SessionHost host = ((SessionComponent) credentialSource.getComponent()).getHost();
        return new WarmUpSession(list, options, host, credentialSource, (Gson) this.gsonLazy.getValue());
    }

    @Override
    public final SessionView createView(Context context) {
        // Each call returns a new layout for the given context.
        return new SessionLayout(context, null, 0, 6, null);
    }

    @Override
    public final ViewState getState() {
        return (ViewState) this.stateProvider.get();
    }

    public final ComponentLambdaFactory storeProvider;

    public final ClientConfig stateProvider;

    public final Lazy gsonLazy;

    public WarmUpController(YandexBrowserMainActivity yandexBrowserMainActivity, ComponentLambdaFactory componentLambdaFactory, ClientConfig clientConfig) {
        this.storeProvider = componentLambdaFactory;
        this.stateProvider = clientConfig;
        // Gson is built by the factory on first use. NONE makes that first access unsynchronized,
        // so concurrent first calls may each run the factory.
        this.gsonLazy = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, new LazyServiceFactory2((byte) 15));
        // When the flag is on, run one empty session through a view up front.
        if (AppUtils2.isFeatureEnabled(WarmUpConfig.FLAGS, "warmUp", false)) {
            // The session is bound to a view, the view is disposed and the session is released, in
            // that order. The cast relies on createSession returning a WarmUpSession.
            SessionHandle session = createSession(dhj.a, new SessionOptions(IdGenerator.generate()));
            SessionView view = createView(yandexBrowserMainActivity);
            view.bindSession(session);
            view.dispose();
            ((WarmUpSession) session).release();
        }
    }
}
