/*
 * Starts a Google Pay payment for an order on the activity held by GooglePayBridge. When both a
 * handler and a live activity exist, it builds a GooglePaySession with a Wallet payments client,
 * records it as activeRequest and returns a result that runs the session with the order on
 * AsyncResults.MAIN. With no handler it returns a failed result; with a finished activity it logs
 * and returns null.
 */
package unnamed;

import com.google.android.gms.wallet.Wallet;
import com.yandex.payment.sdk.core.data.GooglePayAllowedCardNetworks;
import com.yandex.payment.sdk.core.data.GooglePayData;
import com.yandex.payment.sdk.core.data.OrderDetails;

public final class GooglePayHandler {

    public final AsyncResult startPayment(OrderDetails orderDetails) {
        if (this.handler != null) {
            GooglePayActivity activity = (GooglePayActivity) GooglePayBridge.activityRef.get();
            if (activity != null) {
                // Published in the static field before the session starts, replacing any handler
                // stored earlier.
                GooglePayBridge.currentHandler = this;
                Object sessionCompanion = GooglePaySession.Companion;
                GooglePayData googlePayData = this.payData;
                SdkEnvironmentHolder sdkEnvironmentHolder = this.deviceChecker;
                GooglePayAllowedCardNetworks googlePayAllowedCardNetworks = this.allowedNetworks;
                GooglePaySession session = new GooglePaySession();
                session.activity = activity;
                session.payData = googlePayData;
                session.allowedNetworks = googlePayAllowedCardNetworks;
                Wallet.WalletOptions.Builder builder = new Wallet.WalletOptions.Builder();
                // The Wallet API's test environment constant (3) is used when the SDK reports a
                // test environment; otherwise it uses production (1).
                builder.setEnvironment(sdkEnvironmentHolder.isTestEnvironment() ? 3 : 1);
                session.paymentsClient = Wallet.getPaymentsClient(activity, builder.build());
                Logger6.trace();
                this.activeRequest = session;
                TaskClosure task = new TaskClosure((byte) 10);
                task.receiver = session;
                task.argument = orderDetails;
                Logger6.trace();
                ResultDispatcher dispatcher = AsyncResults.MAIN;
                return new DispatchedResult(dispatcher, task);
            }
            Logger3.error("GooglePay called after activity finish");
            // Callers must handle this null separately from a failed result.
            return null;
        }
        Category category = Category.internal_error;
        Detail detail = Detail.internal_sdk;
        return AsyncResults.failure(new ConfigDescriptor(category, detail, null, null, "No GooglePay handler"));
    }

    public GooglePayBridge handler;
    public GooglePayData payData;
    public GooglePayAllowedCardNetworks allowedNetworks;
    public SdkEnvironmentHolder deviceChecker;
    public GooglePaySession activeRequest;
}
