/*
 * Routes observed model events to a payment fragment, choosing by mode how to read each event.
 * Mode 0 handles button visibility and mode, 1 the bind state, and 2 status messages. Any other
 * mode treats the event as a Boolean and only reports it as an EMAIL consent event. Branches
 * re-read fragment.viewController before each call instead of keeping one reference. Handled
 * events return Unit, while unmatched ones go to Assertions.noWhenBranchMatched, and BindIdle to
 * Logger4.illegalState, with null returned.
 */
package unnamed;

import android.view.ViewGroup;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ModelEventHandler implements Function1 {
    /**
     * Must be assigned before the first invoke, since every mode dereferences it.
     */
    public PaymentFragment presenter;
    // Selects which of the fragment's observers this instance serves.
    public final byte mode;

    public ModelEventHandler(byte mode) {
        this.mode = mode;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object event) {
        // The event's runtime type must match the mode, otherwise the cast in that branch throws
        // ClassCastException.
        byte mode = this.mode;
        boolean fallback = false;
        PaymentViewController controller = null;
        PaymentFragment fragment = this.presenter;
        switch (mode) {
            case 0:
                ButtonEvent buttonEvent = (ButtonEvent) event;
                // ButtonHidden is matched by equality with its singleton; the other button events
                // are matched by type.
                if (buttonEvent.equals(ButtonHidden.INSTANCE)) {
                    PaymentViewController hiddenController = fragment.viewController;
                    if (hiddenController != null) {
                        controller = hiddenController;
                    }
                    controller.setActive(false);
                } else if (buttonEvent instanceof ButtonShown) {
                    // setShowNext gets true only for ButtonMode.ShowNext; for example, ShowProcess
                    // passes false.
                    fragment.setShowNext(((ButtonShown) buttonEvent).mode == ButtonMode.ShowNext ? true : fallback);
                    PaymentViewController shownController = fragment.viewController;
                    if (shownController == null) {
                        shownController = null;
                    }
                    shownController.setActive(true);
                    PaymentViewController textController = fragment.viewController;
                    if (textController != null) {
                        controller = textController;
                    }
                    controller.showButtonText(DefaultButtonText.INSTANCE);
                } else if (buttonEvent instanceof ButtonShownWithInfo) {
                    ButtonMode buttonMode = ((ButtonShownWithInfo) buttonEvent).mode;
                    fragment.setShowNext(buttonMode == ButtonMode.ShowNext ? true : fallback);
                    PaymentViewController infoController = fragment.viewController;
                    if (infoController == null) {
                        infoController = null;
                    }
                    // The personal info entered in the sheet is copied into the controller before
                    // the controller is activated.
                    infoController.personalInfo = ((PaymentSheetBinding) fragment.getBinding()).personalInfoView.getPersonalInfo();
                    // Only ShowProcess reports the NEW_CARD_PAY screen event; ShowNext and other
                    // modes skip it.
                    if (buttonMode == ButtonMode.ShowProcess) {
                        AnalyticsReporter reporter = fragment.getReporter();
                        ServiceLocator3 screenEvent = BlurHashDecoder.screenEvent(PaymentScreen.NEW_CARD_PAY);
                        ((EventReporter) reporter).reportEvent(screenEvent);
                    }
                    PaymentViewController activeController = fragment.viewController;
                    if (activeController == null) {
                        activeController = null;
                    }
                    activeController.setActive(true);
                    PaymentViewController infoTextController = fragment.viewController;
                    if (infoTextController != null) {
                        controller = infoTextController;
                    }
                    controller.showButtonText(new PersonalInfoButtonText());
                } else {
                    Assertions.noWhenBranchMatched();
                    return null;
                }
                return Unit.INSTANCE;
            case 1:
                BindState bindState = (BindState) event;
                // The toast container is attached before the state is examined, so every bind
                // state, errors included, has it.
                ToastHelper.attachContainer(((PaymentSheetBinding) fragment.getBinding()).root, (ViewGroup) fragment.requireView().getRootView().findViewById(R.id.toast_content));
                // The default bound state reports the BIND event, hides the progress result and
                // shows the header and scroll content; loading does the reverse and sets a loading
                // state on the progress view.
                if (bindState.equals(DefaultInstanceHolder2.INSTANCE)) {
                    AnalyticsReporter bindReporter = fragment.getReporter();
                    ServiceLocator3 bindEvent = BlurHashDecoder.bindEvent(BindAction.BIND);
                    ((EventReporter) bindReporter).reportEvent(bindEvent);
                    ((PaymentSheetBinding) fragment.getBinding()).progressResult.setVisibility(8);
                    ((PaymentSheetBinding) fragment.getBinding()).header.setVisibility(0);
                    ((PaymentSheetBinding) fragment.getBinding()).scrollContainer.setVisibility(0);
                } else if (bindState.equals(BindLoading.INSTANCE)) {
                    PaymentViewController loadingController = fragment.viewController;
                    if (loadingController == null) {
                        loadingController = null;
                    }
                    loadingController.showProgress();
                    ((PaymentSheetBinding) fragment.getBinding()).progressResult.setVisibility(0);
                    ((PaymentSheetBinding) fragment.getBinding()).progressResult.setState(new LoadingState5(true));
                    ((PaymentSheetBinding) fragment.getBinding()).header.setVisibility(8);
                    ((PaymentSheetBinding) fragment.getBinding()).scrollContainer.setVisibility(8);
                } else if (bindState instanceof BindError) {
                    PaymentViewController errorController = fragment.viewController;
                    if (errorController == null) {
                        errorController = null;
                    }
                    errorController.hideProgress();
                    PaymentViewController errorTextController = fragment.viewController;
                    if (errorTextController != null) {
                        controller = errorTextController;
                    }
                    // An error shows the fixed payment error string, while a failure passes its
                    // own error object through.
                    controller.showError(R.string.paymentsdk_payment_error);
                } else if (bindState instanceof BindFailure) {
                    PaymentViewController failureController = fragment.viewController;
                    if (failureController == null) {
                        failureController = null;
                    }
                    failureController.hideProgress();
                    PaymentViewController failureTextController = fragment.viewController;
                    if (failureTextController != null) {
                        controller = failureTextController;
                    }
                    controller.showFailure(((BindFailure) bindState).error);
                } else if (bindState instanceof BindIdle) {
                    // BindIdle is logged as an illegal model state for this observer instead of
                    // changing the view.
                    Logger4.illegalState(bindState, "Illegal model state ");
                    return null;
                } else {
                    Assertions.noWhenBranchMatched();
                    return null;
                }
                return Unit.INSTANCE;
            case 2:
                StatusEvent statusEvent = (StatusEvent) event;
                if (statusEvent instanceof StatusCleared) {
                    PaymentViewController clearedController = fragment.viewController;
                    if (clearedController != null) {
                        controller = clearedController;
                    }
                    controller.hideProgress();
                } else if (statusEvent instanceof StatusMessage) {
                    PaymentViewController messageController = fragment.viewController;
                    if (messageController != null) {
                        controller = messageController;
                    }
                    // The message text is passed as its toString() value; the detail variant
                    // passes its detail unchanged as a second argument.
                    controller.showStatus(((StatusMessage) statusEvent).text.toString());
                } else if (statusEvent instanceof StatusMessageWithDetail) {
                    PaymentViewController detailController = fragment.viewController;
                    if (detailController != null) {
                        controller = detailController;
                    }
                    StatusMessageWithDetail messageWithDetail = (StatusMessageWithDetail) statusEvent;
                    controller.showStatusWithDetail(messageWithDetail.text.toString(), messageWithDetail.detail);
                } else {
                    Assertions.noWhenBranchMatched();
                    return null;
                }
                return Unit.INSTANCE;
            default:
                // Reached for every mode other than 0, 1 and 2; the Boolean is reported with a
                // null third argument, and no view is touched.
                boolean booleanValue = ((Boolean) event).booleanValue();
                AnalyticsReporter consentReporter = fragment.getReporter();
                ServiceLocator3 consentEvent = BlurHashDecoder.consentEvent(ConsentField.EMAIL, booleanValue, null);
                ((EventReporter) consentReporter).reportEvent(consentEvent);
                return Unit.INSTANCE;
        }
    }
}
