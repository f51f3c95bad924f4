/*
 * Passes the result of an account-info request to a DataHolder2. With kind 0 the result is a
 * PassportAccountInfo wrapped in TokenB; with any other kind it is an Exception wrapped in TokenA.
 * In both cases the holder's pendingRequest is cleared before its callback, if set, receives the
 * token.
 */
package unnamed;

import com.yandex.auth.browser.api.account.PassportAccountInfo;

import org.chromium.base.Callback;

public final class AccountInfoCallback implements Callback {
    /**
     * Must be assigned before onResult runs: onResult calls getClass on it, so a null holder
     * throws a NullPointerException.
     */
    public DataHolder2 holder;
    public final byte kind;

    public AccountInfoCallback(byte b) {
        this.kind = b;
    }

    @Override // org.chromium.base.Callback
    public final void onResult(Object obj) {
        TokenB tokenB;
        TokenA tokenA;
        byte b = this.kind;
        DataHolder2 dataHolder2 = this.holder;
        switch (b) {
            case 0:
                PassportAccountInfo passportAccountInfo = (PassportAccountInfo) obj;
                dataHolder2.getClass();
                tokenB = new TokenB(passportAccountInfo);
                dataHolder2.pendingRequest = null;
                Callback callback = (Callback) dataHolder2.callback;
                if (callback != null) {
                    callback.onResult(tokenB);
                    return;
                }
                return;
            default:
                Exception exc = (Exception) obj;
                dataHolder2.getClass();
                tokenA = new TokenA(exc);
                dataHolder2.pendingRequest = null;
                Callback callback2 = (Callback) dataHolder2.callback;
                if (callback2 != null) {
                    callback2.onResult(tokenA);
                    return;
                }
                return;
        }
    }
}
