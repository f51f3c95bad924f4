/*
 * Turns three kinds of asynchronous results into callback calls, chosen by a mode byte fixed at
 * construction. Mode 0 takes a master password result. When that result carries an encrypted
 * password, it marks the master password as protected by credentials, stores the encrypted form
 * and reports true; otherwise it reports false. Mode 1 clears that protection when the flag is
 * true and credentials are supported, then passes the flag on. Any other mode notifies the owning
 * controller's listeners according to a status, clears the controller's pending state and passes
 * the status on.
 */
package unnamed;

import com.yandex.browser.passman.EncryptedPassword;
import com.yandex.browser.passman.MasterPassword;

import org.chromium.base.Callback;

public final class PasswordCallback2 implements Callback {

    public final byte mode;
    public PasswordController owner;
    public Callback callback;

    public PasswordCallback2(PasswordController owner, Callback callback, byte mode) {
        this.mode = mode;
        this.callback = callback;
        this.owner = owner;
    }

    public PasswordCallback2() {
        this.mode = (byte) 1;
    }

    @Override
    public final void onResult(Object result) {
        switch (mode) {
            case 0: {
                MasterPassword password = (MasterPassword) result;
                // ok is true only when both the result and its encrypted password are non-null, so
                // a null result reports false instead of reaching the store.
                boolean ok = false;
                if (password != null) {
                    EncryptedPassword encrypted = password.encryptedPassword;
                    if (encrypted != null) {
                        ok = true;
                    }
                }
                Callback out = callback;
                if (ok) {
                    Prefs.putBoolPref("master_password_is_protected_by_credentials", true);
                    PasswordStore.store(password.encryptedPassword);
                    out.onResult(Boolean.TRUE);
                } else {
                    out.onResult(Boolean.FALSE);
                }
                break;
            }
            case 1: {
                Boolean flag = (Boolean) result;
                // Only a true flag with credential support resets the preference and stores null;
                // a false flag is passed on with nothing changed.
                if (flag.booleanValue()) {
                    boolean supported = CredentialSupport.isSupported();
                    if (supported) {
                        Prefs.putBoolPref("master_password_is_protected_by_credentials", false);
                        PasswordStore.store(null);
                    }
                }
                callback.onResult(flag);
                break;
            }
            default: {
                PasswordResult pr = (PasswordResult) result;
                PasswordController ctrl = owner;
                ItemList6 listeners = ctrl.items;
                int status = pr.status;
                // Status 0 notifies cancellation, 1 failure and 2 success; any other status
                // notifies no listener but still clears the pending state and is passed on below.
                switch (status) {
                    case 0: {
                        ItemIterator iter = StringFormat.iterate(listeners, listeners);
                        while (iter.hasNext()) {
                            PasswordListener l = (PasswordListener) iter.next();
                            l.onCancelled();
                        }
                        break;
                    }
                    case 1: {
                        ItemIterator iter = StringFormat.iterate(listeners, listeners);
                        while (iter.hasNext()) {
                            PasswordListener l = (PasswordListener) iter.next();
                            l.onFailed();
                        }
                        break;
                    }
                    case 2: {
                        // On success, loading is cleared and the controller's scheduled task is
                        // cancelled before any listener hears of the result.
                        ctrl.loading = false;
                        TaskInterface task = ctrl.scheduler;
                        Runnable r = ctrl.task;
                        task.cancel(r);
                        MasterPassword master = pr.masterPassword;
                        // Listeners receive null when the result carries no master password.
                        String pass = null;
                        if (master != null) {
                            pass = master.password;
                        }
                        ItemIterator iter = StringFormat.iterate(listeners, listeners);
                        while (iter.hasNext()) {
                            PasswordListener l = (PasswordListener) iter.next();
                            l.onSuccess(pass);
                        }
                        // The session cache is emptied only after every listener has received the
                        // password.
                        SessionHolder cache = ctrl.cache;
                        cache.entries.clear();
                        break;
                    }
                }
                // This runs for every status, so the pending request is dropped on cancellation
                // and failure as well as on success.
                ctrl.state.pending = null;
                int finalStatus = pr.status;
                // The int status is autoboxed to an Integer for the callback.
                callback.onResult(finalStatus);
                break;
            }
        }
    }
}
