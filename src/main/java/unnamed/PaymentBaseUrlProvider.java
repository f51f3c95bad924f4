/*
 * Chooses the payment API base URL. A non-null override always wins; otherwise ordinal 0, 1 or 2
 * of the environment selects one of three fixed URLs.
 */
package unnamed;

public final class PaymentBaseUrlProvider implements BaseUrlProvider {
    public final UrlOverride overrideProvider;
    public final PaymentEnvironment environment;

    public PaymentBaseUrlProvider(UrlOverride urlOverride, PaymentEnvironment paymentEnvironment) {
        this.overrideProvider = urlOverride;
        this.environment = paymentEnvironment;
    }

    @Override
    public final String getBaseUrl() {
        String overrideUrl = this.overrideProvider.get(null);
        if (overrideUrl != null) {
            return overrideUrl;
        }
        int ordinal = this.environment.ordinal();
        if (ordinal == 0) {
            return "https://test.payments.example";
        }
        if (ordinal == 1) {
            return "https://sandbox.payments.example";
        }
        if (ordinal == 2) {
            return "https://payments.example";
        }
        // Any other ordinal is reported as unreachable; if that call returns, null is returned.
        ErrorReporter3.unreachable();
        return null;
    }
}
