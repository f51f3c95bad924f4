package unnamed;

import com.yandex.io.JniUserAccountInfoProvider;

/**
 * Shared instances.
 */
public final class ComposeUtils {
    /**
     * The one account info provider that reaches the native side.
     */
    public static final UserAccountInfoProvider ACCOUNT_INFO_PROVIDER = new JniUserAccountInfoProvider(0);

    private ComposeUtils() {
    }
}
