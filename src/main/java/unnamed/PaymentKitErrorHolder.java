/*
 * Adds a mutable payment kit error field to the UiHelpers4 base.
 */
package unnamed;

import com.yandex.payment.sdk.core.data.PaymentKitError;

public final class PaymentKitErrorHolder extends UiHelpers4 {
    public PaymentKitError error;
}
