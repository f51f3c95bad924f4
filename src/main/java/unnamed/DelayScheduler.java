package unnamed;

import kotlin.coroutines.Continuation;

/** A suspending owner that its continuations resume: awaitDelay. */
public interface DelayScheduler {
    Object awaitDelay(long delayMillis, Continuation continuation);
}
