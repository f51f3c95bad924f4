package unnamed;

import com.yandex.payment.sdk.core.data.PaymentKitError;

/**
 * Makes the payment error for a failure that is known only by its message.
 */
public final class GMStreamErrorType {
    private GMStreamErrorType() {
    }

    public static PaymentKitError fromMessage(String message) {
        return new PaymentKitError(message);
    }
}
