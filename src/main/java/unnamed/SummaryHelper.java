package unnamed;

import com.yandex.payment.sdk.core.data.PaymentKitError;

/**
 * Turns a failed request into the payment error that the payment callbacks report.
 */
public final class SummaryHelper {
    private SummaryHelper() {
    }

    public static PaymentKitError fromException(PollingException exception) {
        return new PaymentKitError(exception.getMessage());
    }
}
