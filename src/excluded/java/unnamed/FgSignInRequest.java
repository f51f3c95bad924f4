/*
 * Models a foreground sign-in that is started by hand and run by a RequestQueue. start() first
 * checks the session account. For the "ru" TLD it then runs an AnimatorConfig operation against
 * https ya.ru; for any other TLD it calls launchSignIn. launchSignIn packs the passport facade,
 * the flow factory, the cookie helper, the tracker, the uid, the TLD, the redirect URL and the
 * request id into an Environment4 state and starts a SignInFlow bound to that state. buildParams
 * gives this request's parameter map, and matchesBackgroundSignIn pairs it with a background
 * sign-in for the same TLD.
 */
package unnamed;

import com.yandex.android.common.logger.Log;
import com.yandex.auth.browser.api.account.AccountUid;
import com.yandex.auth.browser.api.java.PassportApiFacadeJava;
import com.yandex.auth.browser.impl.PassportApiFacadeJavaImpl;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;

public final class FgSignInRequest extends AuthRequest {
    public final RequestQueue host;
    public final NgramTracker callback;
    public final String redirectUrl;
    public final UUID requestId;

    /**
     * The type is fixed to FG_SIGN_IN and the start type to MANUAL. The queue goes to the
     * superclass and is also kept as host for its session and dependencies.
     */
    public FgSignInRequest(RequestQueue requestQueue, NgramTracker observable, AccountUid accountUid, String str, String str2, String redirectUrl, UUID uuid, HoverProcessorFactory processorFactory) {
        super(requestQueue, RequestType.FG_SIGN_IN, AuthStartType.MANUAL, accountUid, str, str2, processorFactory);
        this.host = requestQueue;
        this.callback = observable;
        this.redirectUrl = redirectUrl;
        this.requestId = uuid;
    }

    @Override
    public final Map buildParams() {
        // Five fixed keys are paired with current field values. Objects.requireNonNull throws
        // NullPointerException on any null, so a null uid, tld, auth start type or redirect URL
        // makes the call throw.
        AbstractMap.SimpleEntry requestType = new AbstractMap.SimpleEntry<>("request_type", "fg_sign_in");
        AbstractMap.SimpleEntry startType = new AbstractMap.SimpleEntry<>("auth_start_type", this.authStartType);
        AbstractMap.SimpleEntry uidEntry = new AbstractMap.SimpleEntry<>("uid", this.uid);
        AbstractMap.SimpleEntry tldEntry = new AbstractMap.SimpleEntry<>("passport_tld", this.tld);
        AbstractMap.SimpleEntry redirectEntry = new AbstractMap.SimpleEntry<>("redirection_url", this.redirectUrl);
        Map.Entry[] entries = new Map.Entry[5];
        int i = 0;
        entries[0] = requestType;
        entries[1] = startType;
        entries[2] = uidEntry;
        entries[3] = tldEntry;
        entries[4] = redirectEntry;
        // The capacity of 5 matches the fixed entry count.
        HashMap map = new HashMap<>(5);
        for (; i < 5; i++) {
            Map.Entry entry = entries[i];
            Object key = entry.getKey();
            Objects.requireNonNull(key);
            Object value = entry.getValue();
            Objects.requireNonNull(value);
            // put returns non-null only when a key repeats, and the five literal keys are
            // distinct, so every entry goes in.
            if (map.put(key, value) != null) {
                ErrorReporter3.fail(MessageFormatter.concat("duplicate key: ", key));
                return null;
            }
        }
        // Callers get a read-only view of the map, so they cannot add or change parameters.
        return Collections.unmodifiableMap(map);
    }

    @Override
    public final boolean isReady(CallEvent event) {
        // This request is ready whatever the event is.
        return true;
    }

    @Override
    public final boolean matchesBackgroundSignIn(AuthRequest other) {
        // A match needs a BG_SIGN_IN request whose TLD equals this one. this.tld is dereferenced,
        // so it must not be null.
        return other.type == RequestType.BG_SIGN_IN && this.tld.equals(other.tld);
    }

    @Override
    public final void start() {
        toString();
        RequestQueue requestQueue = this.host;
        // The session's account value is checked before any sign-in work starts.
        RequestChecks.verify(requestQueue.session.account.value);
        // This single callback, bound to this request, is handed to whichever sign-in path runs.
        SignInCallback signInCallback = new SignInCallback((byte) 6);
        signInCallback.request = this;
        Logger6.log();
        String str = this.tld;
        // The comparison is null-safe, and only the exact lowercase "ru" takes the ya.ru path;
        // "RU" or "com" go to launchSignIn.
        if ("ru".equals(str)) {
            SignInStep signInStep = new SignInStep((byte) 26);
            signInStep.request = this;
            signInStep.callback = signInCallback;
            Logger6.log();
            WidgetDataController dependencies = requestQueue.dependencies;
            String url = UriEncoder.withScheme("www.ya.ru", "https://");
            // The ya.ru operation takes the same dependencies as launchSignIn, plus the built
            // https URL, the "ya.ru" host and a SignInStep that wraps the callback.
            AnimatorConfig animatorConfig = new AnimatorConfig((PassportApiFacadeJavaImpl) dependencies.facade, (PrefsHolder) dependencies.prefs, (RequestStarter) dependencies.starter, (AppUtils8) dependencies.utils, (CookieHelperFactory) dependencies.cookies, (AuthFlowFactory) dependencies.flowFactory, this.uid, str, this.origin, url, "ya.ru", signInStep);
            // The running operation is stored on the request before it starts, so the request
            // keeps a handle to it.
            this.operation = animatorConfig;
            animatorConfig.start();
            return;
        }
        launchSignIn(signInCallback);
    }

    /**
     * Fills a fresh Environment4 state from the dependencies and this request, records it as the
     * current operation, and starts a SignInFlow that reports through a FlowListener bound to the
     * same state.
     */
    public final void launchSignIn(SignInCallback listener) {
        WidgetDataController widgetDataController = this.host.dependencies;
        String str = this.tld;
        // Passport host name derived from the TLD.
        String passportHost = UriEncoder.hostForTld(str);
        PassportApiFacadeJavaImpl passportApiFacadeJavaImpl = (PassportApiFacadeJavaImpl) widgetDataController.facade;
        AuthFlowFactory authFlowFactory = (AuthFlowFactory) widgetDataController.flowFactory;
        CookieHelperFactory cookieHelperFactory = (CookieHelperFactory) widgetDataController.cookies;
        Environment4 environment4 = new Environment4((byte) 17);
        environment4.first = passportApiFacadeJavaImpl;
        environment4.second = authFlowFactory;
        environment4.third = cookieHelperFactory;
        environment4.fourth = this.callback;
        environment4.fifth = this.uid;
        environment4.sixth = str;
        environment4.seventh = this.redirectUrl;
        environment4.eighth = this.requestId;
        if (Log.a()) {
            Objects.toString((AccountUid) environment4.fifth);
            Objects.toString((UUID) environment4.eighth);
        }
        kotlin.text.b.n(passportHost, ".".concat(str), false);
        AudioLogger.check();
        // The caller's listener is wrapped in a ChainedCallback and stored in the state's ninth
        // slot.
        environment4.ninth = new ChainedCallback(listener, null);
        Logger6.log();
        // The state becomes the request's operation before the flow starts, so the operation is
        // already set when flow events arrive.
        this.operation = environment4;
        AudioLogger.check();
        AudioLogger.check();
        // Any flow handle already in the tenth slot is cancelled before a new one takes its place,
        // so one state never drives two flows.
        Cancellable4 previous = (Cancellable4) environment4.tenth;
        if (previous != null) {
            previous.cancel();
        }
        AuthFlowFactory factory = (AuthFlowFactory) environment4.second;
        PassportApiFacadeJava facade = (PassportApiFacadeJava) environment4.first;
        CookieHelperFactory cookies = (CookieHelperFactory) environment4.third;
        AccountUid accountUid = (AccountUid) environment4.fifth;
        String url = (String) environment4.seventh;
        String tld = (String) environment4.sixth;
        // getClass here only makes a null factory throw before the flow is built.
        factory.getClass();
        // The flow gets its inputs back out of the state slots, so the values written above decide
        // what it signs in with.
        SignInFlow signInFlow = new SignInFlow(facade, cookies, accountUid, url, tld);
        FlowHandle flowHandle = new FlowHandle((byte) 6);
        flowHandle.flow = signInFlow;
        flowHandle.state = environment4;
        Logger6.log();
        // The handle is stored in tenth, which is where a later launch looks for a flow to cancel.
        environment4.tenth = flowHandle;
        FlowListener flowListener = new FlowListener((byte) 21);
        flowListener.state = environment4;
        Logger6.log();
        // Starting comes last, once the state, the handle and the listener are all linked.
        signInFlow.start(flowListener);
    }
}
