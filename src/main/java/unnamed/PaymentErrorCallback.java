package unnamed;

import com.yandex.payment.sdk.core.data.PaymentKitError;

/**
 * Where a payment step reports the error it failed with (PaymentInitErrorFunction's errorCallback).
 */
public interface PaymentErrorCallback {
    void onError(PaymentKitError error);
}
