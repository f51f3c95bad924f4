/*
 * Builds PaymentBaseUrlProvider with a mutable override object and checks its URL before and after
 * the override is set. PaymentUrlProvider gets a fresh OverrideSource and the production
 * environment.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The payment base URLs of PaymentBaseUrlProvider and PaymentUrlProvider: the override first, then the environment's host. */
public class PaymentBaseUrlProviderTest {
    @Test
    public void paymentUrlsTakeTheOverrideThenTheEnvironment() {
        UrlOverride override = new UrlOverride();
        PaymentBaseUrlProvider provider = new PaymentBaseUrlProvider(override, PaymentEnvironment.SANDBOX);
        assertEquals("https://sandbox.payments.example", provider.getBaseUrl());
        // Once set, the override is returned exactly as given, trailing slash included.
        override.url = "https://override.example/";
        assertEquals("https://override.example/", provider.getBaseUrl());

        PaymentUrlProvider urls = new PaymentUrlProvider();
        urls.override = new OverrideSource();
        urls.environment = PaymentEnvironment.PRODUCTION;
        // A fresh OverrideSource supplies no URL, so the production host is used.
        assertEquals("https://pay.yandex.ru/", urls.getBaseUrl());
    }
}
