/*
 * Adapts three callbacks of a SummarizationOmniboxButton into one Function1, with caseIndex
 * choosing how the argument is handled. Cases 0 and 1 both end in updateState, each pairing its
 * argument with the other value read from the button. The default case only stores the flag in
 * stateRef. The receiver field must be assigned before invoke runs, or each branch fails on it.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ReceiverCallbackFunction implements Function1 {

    public SummarizationOmniboxButton receiver;
    public final byte caseIndex;

    public ReceiverCallbackFunction(byte caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object invoke(Object arg) {
        byte caseIndex = this.caseIndex;
        SummarizationOmniboxButton receiver = this.receiver;
        switch (caseIndex) {
            case 0: {
                SummaryStatus status = (SummaryStatus) arg;
                Boolean isVisible = WidgetUtils.readBooleanFlag(receiver.summaryTracker);
                receiver.updateState(status, isVisible);
                break;
            }
            case 1: {
                Boolean isActive = (Boolean) arg;
                SummaryStatus value = (SummaryStatus) receiver.summaryState.holder.current();
                receiver.updateState(value, isActive);
                return Unit.INSTANCE;
            }
            default: {
                Boolean enabled = (Boolean) arg;
                receiver.stateRef.set(enabled);
                break;
            }
        }
        Unit result = Unit.INSTANCE;
        return result;
    }
}
