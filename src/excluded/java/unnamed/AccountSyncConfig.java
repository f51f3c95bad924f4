/*
 * Creates the boolean flag keyed "profile_login_account_sync" once, at class load, registering it
 * before attaching its value provider.
 */
package unnamed;

public abstract class AccountSyncConfig {
    public static final BooleanFlag profileLoginSync;

    static {
        BooleanFlag flag = new BooleanFlag("profile_login_account_sync");
        KeyboardTheme enabledProvider = new KeyboardTheme((byte) 12);
        flag.register();
        flag.valueProvider = enabledProvider;
        profileLoginSync = flag;
    }
}
