package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * A read-only view of a state flow: collecting it collects the state it wraps.
 */
public final class SuspendFlow implements Flow {
    public final Flow state;

    public SuspendFlow(Flow state) {
        this.state = state;
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        return this.state.collect(collector, continuation);
    }

    /** The suspend call that DelegatingSuspendContinuation resumes. */
    public Object invoke(Object collector, Continuation continuation) {
        return collect((FlowCollector) collector, continuation);
    }
}
