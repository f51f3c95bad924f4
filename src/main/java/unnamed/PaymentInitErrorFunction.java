/*
 * Reports a mapping failure to the stored error callback when invoked, then returns Unit. Both
 * kind values build the same error from one fixed message and pass it to onError, so kind makes no
 * difference.
 */
package unnamed;

import android.os.Parcelable;

import com.yandex.payment.sdk.core.data.PaymentKitError;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PaymentInitErrorFunction implements Function0 {
    public final byte kind;
    public PaymentErrorCallback errorCallback;

    public PaymentInitErrorFunction(byte b) {
        this.kind = b;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // errorCallback must be assigned before invoke. The error object is built again by
                // fromMessage on every call.
                PaymentErrorCallback responseParser = this.errorCallback;
                Parcelable.Creator<PaymentKitError> creator = PaymentKitError.CREATOR;
                responseParser.onError(GMStreamErrorType.fromMessage("Cannot map init verification response"));
                return Unit.INSTANCE;
            default:
                PaymentErrorCallback responseParser2 = this.errorCallback;
                Parcelable.Creator<PaymentKitError> creator2 = PaymentKitError.CREATOR;
                responseParser2.onError(GMStreamErrorType.fromMessage("Cannot map init verification response"));
                return Unit.INSTANCE;
        }
    }
}
