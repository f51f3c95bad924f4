/*
 * Asks the Passport API for anonymous Turbo App user info on behalf of a WebContents. Each request
 * is tracked in a session stored under that WebContents in a shared SessionRegistry. The handler
 * registers itself with the AppScope when constructed, and when the scope calls release() it walks
 * the registry keys and removes them. Success and failure both reach the same AuthCallback,
 * through two pending requests created by the session.
 */
package unnamed;

import com.yandex.auth.browser.api.account.AccountUid;
import com.yandex.auth.browser.api.java.PassportApiFacadeJava;
import com.yandex.auth.browser.impl.PassportApiFacadeJavaImpl;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.chromium.content_public.browser.WebContents;

public final class TurboAppAuthHandler implements AppScopeObserver {
    public final SessionRegistry sessions = new SessionRegistry();
    public final AccountObserverRegistry turboAppHost;
    public final PassportApiFacadeJava passportApi;

    public TurboAppAuthHandler(AccountObserverRegistry turboAppHost, PassportApiFacadeJavaImpl passportApi, AppScope scope) {
        this.turboAppHost = turboAppHost;
        this.passportApi = passportApi;
        scope.register(this);
    }

    public final void fetchAnonymousUserInfo(WebContents webContents, AccountUid uid, String key, String authVersion, AuthCallback callback) {
        SessionRegistry registry = this.sessions;
        // The new session is appended to the list for this WebContents, so repeated fetches for
        // one page add up until release.
        List list = registry.sessionsFor(webContents);
        SessionEntry session = new SessionEntry();
        session.registry = registry;
        session.requests = new ArrayList<>();
        session.webContents = webContents;
        MemoryFence.storeStore();
        list.add(session);
        // The session is stored before the API call, so its pending requests can be created from
        // it right after the call returns.
        ResultHandle callbacks = this.passportApi.getTurboAppAnonymousUserInfo(uid, key, authVersion);
        // Byte 0 marks the success path and byte 1 the failure path; both wrap the same callback.
        AuthCallbackArgs successArgs = new AuthCallbackArgs((byte) 0);
        successArgs.callback = callback;
        MemoryFence.storeStore();
        PendingRequest successRequest = session.request(successArgs);
        AuthCallbackArgs failureArgs = new AuthCallbackArgs((byte) 1);
        failureArgs.callback = callback;
        MemoryFence.storeStore();
        // Both requests are created through the session, so every reply passes through the session
        // registered for this WebContents.
        callbacks.addCallbacks(successRequest, session.request(failureArgs));
    }

    @Override
    public final void release() {
        SessionRegistry registry = this.sessions;
        // Each key found while walking the map is removed through registry.remove rather than by
        // clearing the map directly.
        Iterator iterator = registry.entries.keySet().iterator();
        while (iterator.hasNext()) {
            registry.remove(iterator.next());
        }
    }
}
