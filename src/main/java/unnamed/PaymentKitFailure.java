/*
 * A PaymentOutcome subtype that holds a PaymentKitError in a mutable field.
 */
package unnamed;

import com.yandex.payment.sdk.core.data.PaymentKitError;

public final class PaymentKitFailure extends PaymentOutcome {
    public PaymentKitError error;
}
