/*
 * Reports a stored polling failure to a result callback when invoked as a zero-argument function.
 * The controller and payload fields must both be set before invoke runs, since every path reads
 * them.
 */
package unnamed;

import android.os.Parcelable;

import com.yandex.payment.sdk.core.data.PaymentKitError;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PaymentErrorAction implements Function0 {
    public final byte opcode;
    public ResultCallback23 controller;
    public PollingException payload;

    public PaymentErrorAction(byte opcode) {
        this.opcode = opcode;
    }

    @Override
    public final Object invoke() {
        // Every opcode, including unknown ones, takes the same path: the payload is converted by
        // SummaryHelper.fromException and passed to controller.onError2, and Unit is returned, so
        // the opcode does not change the outcome.
        switch (opcode) {
            case 0: {
                Parcelable.Creator<PaymentKitError> creator = PaymentKitError.CREATOR;
                controller.onError2(SummaryHelper.fromException(payload));
                return Unit.INSTANCE;
            }
            case 1: {
                Parcelable.Creator<PaymentKitError> creator = PaymentKitError.CREATOR;
                controller.onError2(SummaryHelper.fromException(payload));
                return Unit.INSTANCE;
            }
            case 2: {
                Parcelable.Creator<PaymentKitError> creator = PaymentKitError.CREATOR;
                controller.onError2(SummaryHelper.fromException(payload));
                return Unit.INSTANCE;
            }
            case 3: {
                Parcelable.Creator<PaymentKitError> creator = PaymentKitError.CREATOR;
                controller.onError2(SummaryHelper.fromException(payload));
                return Unit.INSTANCE;
            }
            default: {
                Parcelable.Creator<PaymentKitError> creator = PaymentKitError.CREATOR;
                controller.onError2(SummaryHelper.fromException(payload));
                return Unit.INSTANCE;
            }
        }
    }
}
