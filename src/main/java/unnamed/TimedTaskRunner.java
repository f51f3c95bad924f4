package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;

/** A suspending owner that its continuation resumes: execute a block, timed. */
public interface TimedTaskRunner {
    Object execute(long startTime, Function0 block, Continuation continuation);
}
