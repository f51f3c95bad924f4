/*
 * Picks the payment flow theme resource from remote config and feature flags.
 */
package unnamed;

public abstract class ThemeResolver {

    /**
     * Read once at class load. Split is enabled when either of the two remote config keys is true,
     * and each key defaults to false.
     */
    public static final boolean IS_SPLIT_ENABLED = AppUtils2.getBooleanWithDefault(RemoteConfigHolder.config, "ecom_mobile_split", false) || AppUtils2.getBooleanWithDefault(RemoteConfigHolder.config, "ecom_mobile_cashback", false);

    /**
     * Split takes precedence over the autofill flag; when neither is on, the dark theme is
     * returned.
     */
    public static final int themeResId() {
        if (IS_SPLIT_ENABLED) {
            return R.style.PaymentFlow_Theme_Split;
        }
        if (TrustCardsAutofillFlags.config.isEnabled()) {
            return R.style.PaymentFlow_Theme;
        }
        return R.style.PaymentFlow_Theme_Dark;
    }
}
