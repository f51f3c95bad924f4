/*
 * Routes requests for the page shown in one WebContents to its helpers. Sessions and argument runs
 * go through holder objects that accept one pending callback at a time, page data goes through the
 * auth handler, and user info goes through a call registry. Each request first derives a base URL
 * and validates it, reporting failures on the caller's channel instead of throwing.
 * releaseWebContents and close both unbind this WebContents and drop its registry entries.
 */
package unnamed;

import J.N;

import android.text.TextUtils;

import com.yandex.browser.turboapps.NativeTurboAppHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.chromium.content_public.browser.WebContents;

public final class TurboAppBridge implements TurboAppHandler {
    public WebContentsHolder session;
    public WebContents webContents;
    public WebContentsHolder4 turboAppLoader;
    public TabHelper tabHolder;
    public UserInfoHolder userInfoHolder;
    public boolean allowDefaultOrigin;
    public TurboAppAuthHandler urlLoader;

    @Override
    public final void openSession(String str, ProxyChannel callback) {
        // Checks run in a fixed order, WebContents state first and then the app id and base URL,
        // so a busy or inactive tab is reported before bad input.
        String baseUrl = getBaseUrl(allowDefaultOrigin);
        TurboAppError error = checkWebContentsState();
        if (error == null)
            error = checkPreconditions(str, baseUrl, allowDefaultOrigin);
        if (error != null) {
            callback.sendResult(error, null);
            return;
        }

        WebContentsHolder4 loader = turboAppLoader;
        WebContents wc = webContents;
        CallbackRelay relay = new CallbackRelay((byte) 6);
        relay.channel = callback;
        ObjectTracker.onCreated();
        // trySet fails if the loader already holds a pending callback; the request is then failed
        // with error 9 and nothing is launched.
        if (!loader.pendingCallback.trySet(relay)) {
            relay.fail(TurboAppErrors.create(9));
            return;
        }
        // The loader is bound to this WebContents only after it has claimed the callback slot; the
        // task then runs in the loader's scope on its dispatcher.
        loader.webContents = wc;
        TaskScope scope = loader.scope;
        TaskDispatcher dispatcher = loader.dispatcher;
        TaskBlock block = new TaskBlock((byte) 20, false);
        block.appId = str;
        block.baseUrl = baseUrl;
        block.owner = loader;
        ObjectTracker.onCreated();
        TaskLauncher.launch(scope, dispatcher, block, true);
    }

    @Override
    public final void releaseWebContents(ContentsEvent event) {
        WebContentsHolder holder = session;
        WebContents wc = webContents;
        // Only the session holder is unbound, and only while it still points at this WebContents,
        // so a holder rebound to another tab is left alone.
        if (holder.webContents == wc) {
            holder.webContents = null;
            holder.pendingCallback.trySet(null);
        }
        urlLoader.registry.release(wc);
        userInfoHolder.registry.release(wc);
    }

    @Override
    public final void close() {
        WebContentsHolder holder = session;
        WebContents wc = webContents;
        if (holder.webContents == wc) {
            holder.webContents = null;
            holder.pendingCallback.trySet(null);
        }
        urlLoader.registry.release(wc);
        userInfoHolder.registry.release(wc);
    }

    public static TurboAppError checkPreconditions(String appId, String baseUrl,
                                                   boolean useDefaultOrigin) {
        // A null or empty app id yields error 1 before the URL is looked at; an empty base URL
        // yields 13 when the default origin was allowed and 3 otherwise.
        if (TextUtils.isEmpty(appId))
            return TurboAppErrors.create(1);
        if (TextUtils.isEmpty(baseUrl))
            return useDefaultOrigin ? TurboAppErrors.create(13)
                    : TurboAppErrors.create(3);
        return null;
    }

    @Override
    public final void invokeWithArgs(String appId, String[] stringArguments,
                                     ProxyChannel callback) {
        String baseUrl = getBaseUrl(allowDefaultOrigin);
        TurboAppError err = checkWebContentsState();
        if (err == null)
            err = checkPreconditions(appId, baseUrl, allowDefaultOrigin);
        // A null or empty argument array gives error 2, but only after the other checks pass, so
        // earlier errors take precedence.
        if (err == null && (stringArguments == null || stringArguments.length == 0))
            err = TurboAppErrors.create(2);
        if (err != null) {
            callback.sendExecResult(err, null);
            return;
        }

        WebContentsHolder holder = session;
        WebContents wc = webContents;
        // Arrays.asList returns a fixed-size list backed by the array, so later writes to
        // stringArguments show through to the task.
        List arguments = Arrays.asList(stringArguments);
        ExecCallbackRelay relay = new ExecCallbackRelay();
        relay.channel = callback;
        ObjectTracker.onCreated();
        if (!holder.pendingCallback.trySet(relay)) {
            relay.fail(TurboAppErrors.create(9));
            return;
        }
        holder.webContents = wc;
        TaskScope scope = holder.scope;
        TaskDispatcher dispatcher = holder.dispatcher;
        ArgsTaskBlock block = new ArgsTaskBlock((byte) 5);
        block.appId = appId;
        block.baseUrl = baseUrl;
        block.arguments = arguments;
        block.owner = holder;
        ObjectTracker.onCreated();
        TaskLauncher.launch(scope, dispatcher, block, true);
    }

    @Override
    public final void loadPageData(String str, ProxyChannel callback) {
        // Unlike the other requests, this skips the WebContents state check and never uses the
        // default origin, so a non-turbo page with a non-empty app id fails with error 3.
        String baseUrl = getBaseUrl(false);
        TurboAppError err = checkPreconditions(str, baseUrl, false);
        if (err != null) {
            callback.sendResult(err, null);
            return;
        }

        TurboAppAuthHandler loader = urlLoader;
        WebContents wc = webContents;
        LoadCallbackRelay relay = new LoadCallbackRelay((byte) 5);
        relay.channel = callback;
        ObjectTracker.onCreated();
        AccountState account = loader.accountSource.current();
        // With no current account the request reports success with a null result instead of
        // failing.
        if (account == null) {
            relay.onSuccess(null);
            return;
        }
        loader.load(wc, account.id, str, baseUrl, relay);
    }

    @Override
    public final void queryUserInfo(String appId, ProxyChannel callback) {
        UserInfoHolder holder = userInfoHolder;
        WebContents wc = webContents;
        ChannelAdapter adapter = new ChannelAdapter((byte) 6);
        adapter.channel = callback;
        ObjectTracker.onCreated();
        CallRegistry registry = holder.registry;
        List groups = registry.callsFor(wc);
        // The group is registered under this WebContents in the same registry that
        // releaseWebContents and close release.
        CallGroup group = new CallGroup();
        group.registry = registry;
        group.calls = new ArrayList<>();
        group.webContents = wc;
        ObjectTracker.onCreated();
        groups.add(group);
        PendingUserInfo turboAppUserInfo = holder.provider.getTurboAppUserInfo(appId);
        // Two forwarders to one adapter, differing only in mode 0 and 1, are wrapped by the group
        // and handed to the pending user info as its two callbacks.
        ResultForwarder primaryForwarder = new ResultForwarder((byte) 0);
        primaryForwarder.target = adapter;
        ObjectTracker.onCreated();
        WrappedCallback primaryCallback = group.wrap(primaryForwarder);
        ResultForwarder secondaryForwarder = new ResultForwarder((byte) 1);
        secondaryForwarder.target = adapter;
        ObjectTracker.onCreated();
        turboAppUserInfo.addCallbacks(primaryCallback, group.wrap(secondaryForwarder));
    }

    public final TurboAppError checkWebContentsState() {
        // Error 10 means this WebContents is not the tab's active one. Error 9 means either holder
        // already has a pending callback, so only one session or argument run can be outstanding
        // across both holders.
        if (tabHolder.getActiveWebContents() != webContents)
            return TurboAppErrors.create(10);
        if (session.pendingCallback.value != null || turboAppLoader.pendingCallback.value != null)
            return TurboAppErrors.create(9);
        return null;
    }

    public final String getBaseUrl(boolean useDefaultOrigin) {
        WebContents wc = webContents;

        if (NativeTurboAppHelper.isTurboApp(wc)) {
            // For a turbo app the base URL comes from a native call and is normalized to end with
            // a slash, e.g. "app" becomes "app/" while "app/" stays as it is.
            String baseUrl = (String) N.OO(41, wc);
            baseUrl.endsWith("/");
            int marker = UrlHelpers.marker;
            if (!baseUrl.endsWith("/")) {
                baseUrl += "/";
            }
            return baseUrl;
        }

        // Other pages yield the WebContents origin only when the default origin is allowed;
        // otherwise they yield an empty string, which checkPreconditions then rejects.
        return useDefaultOrigin ? wc.L().e() : "";
    }
}
