/*
 * Resolves the payment base URL. A non-null override wins; otherwise environment ordinals 0, 1 and
 * 2 pick the test, sandbox and production URLs, and any other ordinal reports an unexpected branch
 * and returns null.
 */
package unnamed;

public final class PaymentUrlProvider implements BaseUrlProvider {

    public OverrideSource override;

    public PaymentEnvironment environment;

    @Override
    public final String getBaseUrl() {
        String baseUrl = override.getValue(null);
        if (baseUrl != null) {
            return baseUrl;
        }
        switch (environment.ordinal()) {
            case 0:
                return "https://test.pay.yandex.ru/";
            case 1:
                return "https://sandbox.pay.yandex.ru/";
            case 2:
                return "https://pay.yandex.ru/";
        }
        ErrorReporter3.unexpectedBranch();
        return null;
    }

}
