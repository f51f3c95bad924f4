/*
 * Turns a callback result into a PasswordState for a second callback. The argument is cast to
 * MasterPassword, and the state code is 2 when a password manager is present and 1 when it is
 * null, for every kind.
 */
package unnamed;

import com.yandex.browser.passman.MasterPassword;

import org.chromium.base.Callback;

public final class PasswordCallback implements Callback {
    public PasswordCallback2 callback;
    public final byte kind;

    public PasswordCallback(byte kind) {
        this.kind = kind;
    }

    @Override
    public final void onResult(Object arg) {
        byte kind = this.kind;
        int state = 1;
        // callback must be assigned before onResult runs, since it is called without a null check.
        PasswordCallback2 cb = callback;
        MasterPassword passManager = (MasterPassword) arg;
        switch (kind) {
            case 0:
                cb.onResult(new PasswordState(passManager != null ? 2 : state, passManager));
                return;
            default:
                cb.onResult(new PasswordState(passManager != null ? 2 : state, passManager));
                return;
        }
    }
}
