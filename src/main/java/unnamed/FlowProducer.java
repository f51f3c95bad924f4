package unnamed;

import kotlin.coroutines.Continuation;

/** A suspending owner that its continuations resume: produce. */
public interface FlowProducer {
    Object produce(Continuation continuation);
}
