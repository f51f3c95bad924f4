/*
 * Cleans up after the process of a remote callback dies. kind selects the cleanup path, binding
 * holds the object for that path, and owner gives access to the service whose maps are cleared.
 * Both paths, while holding a lock on the service's SimpleArrayMap, unlink the stored death
 * recipient from the callback's binder and remove that entry. Kind 0 first drops the session token
 * from the session cache and the session manager.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

import androidx.collection.SimpleArrayMap;

import com.yandex.browser.customtab.CustomTabConnectionService;

import java.util.NoSuchElementException;

public final class BinderDeathHandler implements IBinder.DeathRecipient {
    /**
     * binding must be a SessionToken when kind is 0 and a SessionCallbackHolder for any other
     * kind, or the cast in binderDied fails.
     */
    public final byte kind;
    public Object binding;
    public DeathRecipientOwner owner;

    public BinderDeathHandler(byte kind) {
        this.kind = kind;
    }

    @Override
    public final void binderDied() {
        byte kind = this.kind;
        IBinder binder = null;
        switch (kind) {
            case 0: {
                DeathRecipientOwner owner = this.owner;
                SessionToken token = (SessionToken) this.binding;
                CustomTabConnectionService service = owner.service;
                SessionCache sessionCache = service.sessionCache;
                // Either store may be absent; each one is cleared only when present.
                if (sessionCache != null) {
                    sessionCache.cache.remove(token);
                }
                SessionManager sessionManager = service.sessionManager;
                if (sessionManager != null) {
                    sessionManager.sessions.remove(token);
                    sessionManager.registry.tokens.remove(token);
                }
                try {
                    SimpleArrayMap deathRecipients;
                    deathRecipients = service.cache;
                    synchronized (deathRecipients) {
                        IInterface callback = token.callback;
                        if (callback != null) {
                            binder = callback.asBinder();
                        }
                        if (binder != null) {
                            // Passes the recipient stored for this binder. unlinkToDeath throws
                            // NoSuchElementException if that recipient is not linked, and the
                            // catch below ignores it.
                            binder.unlinkToDeath((IBinder.DeathRecipient) service.cache.get(binder), 0);
                            service.cache.remove(binder);
                        }
                    }
                } catch (NoSuchElementException ignored) {
                }
                return;
            }
            default: {
                DeathRecipientOwner owner = this.owner;
                SessionCallbackHolder holder = (SessionCallbackHolder) this.binding;
                CustomTabServiceSession session = owner.service;
                try {
                    SimpleArrayMap deathRecipients;
                    deathRecipients = session.cache;
                    synchronized (deathRecipients) {
                        IInterface callback = holder.callback;
                        if (callback != null) {
                            binder = callback.asBinder();
                        }
                        if (binder != null) {
                            binder.unlinkToDeath((IBinder.DeathRecipient) session.cache.get(binder), 0);
                            session.cache.remove(binder);
                        }
                    }
                } catch (NoSuchElementException ignored) {
                }
                return;
            }
        }
    }
}
