/*
 * Success result carrying an account uid, equal to another when their uids are equal, and printed
 * as Success(accountUid=…).
 */
package unnamed;

import com.yandex.auth.browser.api.account.AccountUid;

public final class AccountUidSuccess implements AccountResult {
    public final AccountUid accountUid;

    public AccountUidSuccess(AccountUid accountUid) {
        this.accountUid = accountUid;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof AccountUidSuccess) {
                // accountUid must be non-null, because equals and hashCode call it directly.
                if (accountUid.equals(((AccountUidSuccess) o).accountUid)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return accountUid.hashCode();
    }

    @Override
    public final String toString() {
        return "Success(accountUid=" + accountUid + ")";
    }
}
