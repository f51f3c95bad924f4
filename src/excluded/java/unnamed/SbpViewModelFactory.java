/*
 * Creates SbpViewModel instances from the API client, config, session and order IDs, operation,
 * preferences and result sink held in its fields. create copies these into a new view model and
 * sets up empty live data, an empty bank list and a lazy state. It then starts work that depends
 * on the operation: a service request for NewTokenPay or Pay, or token binding for BindSbpToken.
 * Any other model class, or any other operation, reports an error and returns null.
 */
package unnamed;

import android.content.SharedPreferences;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;

import com.yandex.payment.common.sbp.SbpOperation;

public final class SbpViewModelFactory implements ViewModelProvider.Factory {
    public PaymentApi apiClient;
    public SbpConfig config;
    public String sessionId;
    public SbpOperation operation;
    public SharedPreferences preferences;
    public String orderId;
    public ResultSink router;

    @Override
    public final BaseViewModel create(Class modelClass) {
        if (modelClass.equals(SbpViewModel.class)) {
            PaymentApi apiClient = this.apiClient;
            SbpConfig config = this.config;
            String sessionId = this.sessionId;
            SbpOperation sbpOperation = this.operation;
            SharedPreferences sharedPreferences = this.preferences;
            String orderId = this.orderId;
            ResultSink router = this.router;
            SbpViewModel viewModel = new SbpViewModel();
            viewModel.api = apiClient;
            viewModel.config = config;
            viewModel.sessionId = sessionId;
            viewModel.operation = sbpOperation;
            viewModel.preferences = sharedPreferences;
            viewModel.orderId = orderId;
            viewModel.router = router;
            viewModel.stateData = new MutableLiveData();
            viewModel.eventData = new MutableLiveData();
            viewModel.banks = EmptyListSingleton.INSTANCE;
            LazyValueSupplier supplier = new LazyValueSupplier((byte) 24);
            // LazyThreadSafetyMode.NONE adds no synchronization, so the lazy state must be read
            // from one thread only.
            viewModel.lazyState = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, supplier);
            // Pay and NewTokenPay are matched with equals against their singletons, while
            // BindSbpToken is matched by type, so any BindSbpToken instance goes to bindToken.
            if (!sbpOperation.equals(SbpOperation.NewTokenPay.INSTANCE) && !sbpOperation.equals(SbpOperation.Pay.INSTANCE)) {
                if (!(sbpOperation instanceof SbpOperation.BindSbpToken)) {
                    ErrorReporter3.fail();
                    return null;
                }
                viewModel.bindToken();
            } else {
                // The loading state is posted before the request starts, so observers see loading
                // first.
                viewModel.updateState(LoadingScreenState.INSTANCE);
                TaggedDelegate delegate = new TaggedDelegate((byte) 27);
                delegate.target = viewModel;
                Logger6.trace();
                // apiClient must be a PaymentSdkComponent here, or the cast throws. The service is
                // fetched from its provider at this point.
                SbpService service = (SbpService) ((PaymentSdkComponent) apiClient).dependencies.sbpServiceProvider.get();
                PendingCall executor = service.client.request(RequestKinds.SBP_REQUEST);
                LambdaDispatcher5 lambdaDispatcher0 = new LambdaDispatcher5((byte) 4);
                lambdaDispatcher0.arg1 = service;
                lambdaDispatcher0.arg2 = delegate;
                Logger6.trace();
                DispatchingLambda payloadHolder = new DispatchingLambda((byte) 14);
                payloadHolder.payload = delegate;
                Logger6.trace();
                // lambdaDispatcher0 carries the service and the delegate, and payloadHolder
                // carries the delegate; both tie the request's outcome back to this view model
                // through the delegate's target.
                CallRunner.run(executor, lambdaDispatcher0, payloadHolder, 1);
            }
            // Reached by both the Pay and BindSbpToken branches, so every returned view model
            // starts with status None.
            viewModel.status = SbpPaymentStatus.None;
            Logger6.trace();
            return viewModel;
        }
        Logger3.reportError("Unknown view model");
        return null;
    }
}
