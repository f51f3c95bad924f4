/*
 * Ends a conversation request on the controller when invoked. The action byte chooses the request:
 * 0 stops the conversation, and any other value finishes voice input. Both branches return a unit
 * result at once when the controller's state is not active. Otherwise a failure's CapabilityError
 * is converted to ErrorInfo inside a new TokenFailure, and that failure is returned. A success
 * calls disposeRequest() and returns unit. controller must be assigned before invoke(), because it
 * is dereferenced without a check.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ConversationStopAction implements Function0 {

    public AliceVoiceController controller;
    public final byte action;

    public ConversationStopAction(byte action) {
        this.action = action;
    }

    @Override
    public final Object invoke() {
        AliceVoiceController controller = this.controller;

        switch (action) {
            case 0: {
                if (!controller.currentState.isActive()) {
                    return HandlerUtils.unitResult();
                }

                Object proactiveStop = controller.aliceCapability.stopConversation();
                Object mapped;

                // A result that is neither a success nor a failure is reported and null is
                // returned, and the request is not disposed.
                if (proactiveStop instanceof TokenSuccess) {
                    mapped = proactiveStop;
                }

                else if (proactiveStop instanceof TokenFailure) {
                    ErrorInfo mapper = ((CapabilityError) ((TokenFailure) proactiveStop).error).convert();
                    mapped = new TokenFailure(mapper);
                }

                else {
                    ErrorReporter3.reportNoBranch();
                    return null;
                }

                // Only a success disposes the request; a failure leaves it in place and goes back
                // to the caller.
                if (mapped instanceof TokenSuccess) {
                    controller.disposeRequest();
                    return HandlerUtils.unitResult();
                }

                return mapped;
            }

            default: {
                if (!controller.currentState.isActive()) {
                    return HandlerUtils.unitResult();
                }

                Object confirmed = controller.aliceCapability.finishConversationVoiceInput();
                Object mapped;

                // Same mapping as case 0, applied to the result of finishing voice input.
                if (confirmed instanceof TokenSuccess) {
                    mapped = confirmed;
                }

                else if (confirmed instanceof TokenFailure) {
                    ErrorInfo mapper = ((CapabilityError) ((TokenFailure) confirmed).error).convert();
                    mapped = new TokenFailure(mapper);
                }

                else {
                    ErrorReporter3.reportNoBranch();
                    return null;
                }

                if (mapped instanceof TokenSuccess) {
                    controller.disposeRequest();
                    return HandlerUtils.unitResult();
                }

                return mapped;
            }
        }
    }
}
