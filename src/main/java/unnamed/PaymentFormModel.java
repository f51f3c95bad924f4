/*
 * Value object for a payment form that wraps one set of intent arguments. Equality, the hash and
 * the text form all come from those arguments, so forms built from equal arguments are
 * interchangeable as keys. The arguments must not be null, because equals and hashCode call
 * methods on them.
 */
package unnamed;

import com.yandex.fintechsdk.flows.applink.payment.internal.activity.args.IntentArgs;

public final class PaymentFormModel implements PaymentForm {

    public final IntentArgs args;

    public PaymentFormModel(final IntentArgs args) {
        this.args = args;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this != o) {
            if (o instanceof PaymentFormModel) {
                PaymentFormModel other = (PaymentFormModel) o;
                if (this.args.equals(other.args)) {
                    return true;
                }
            }
            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        return this.args.hashCode();
    }

    @Override
    public final String toString() {
        return "PaymentForm(args=" + this.args + ")";
    }
}
