/*
 * Assembles a UserIdentity from the device id, the uuid source's current key and the identity
 * prefs. The uid, and with it the account, are copied only when a real uid exists.
 */
package unnamed;

import com.yandex.suggest.UserIdentity;

public final class UserIdentityBuilder {
    public MultiStateHolder identitySource;
    public DeviceIdSource deviceIdSource;
    public StateStore2 uuidSource;

    public final UserIdentity buildUserIdentity() {
        UserIdentity.Builder builder = new UserIdentity.Builder();
        builder.d = this.deviceIdSource.getDeviceId();
        builder.e = this.uuidSource.getCurrentKey();
        IdentityPrefs identityPrefs = identitySource.getIdentityPrefs();
        String str = identityPrefs.account;
        String str2 = identityPrefs.uid;
        // "0" means no uid
        if (str2 != null && str2.equals("0")) {
            str2 = null;
        }
        // The account is set only together with a uid. For example, account "a" with uid "0"
        // leaves both b and f unset.
        if (str2 != null) {
            if (str != null) {
                builder.b = str;
                builder.f = str2;
            } else {
                builder.f = str2;
            }
        }
        return builder.a();
    }
}
