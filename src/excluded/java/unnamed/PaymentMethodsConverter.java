/*
 * Rebuilds the available methods through the builder from c(), sets its enabled flag from this
 * converter and returns the result through FailureFactory.of.
 */
package unnamed;

import com.yandex.xplat.payment.sdk.AvailableMethods;

public final class PaymentMethodsConverter implements AvailableMethodsConverter {
    public boolean enabled;

    @Override
    public Outcome convert(final AvailableMethods availableMethods) {
        final AvailableMethodsBuilder builder = availableMethods.c();
        builder.enabled = this.enabled;
        return FailureFactory.of(builder.build());
    }
}
