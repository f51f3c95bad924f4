package unnamed;

import kotlin.coroutines.Continuation;

/** A suspending owner that its continuations resume: collect, execute, fetch, load, process, run. */
public interface SuspendSource {
    Object collect(long since, int limit, Continuation continuation);
    Object fetch(Object argument, Continuation continuation);
    Object load(int first, int second, Continuation continuation);
    Object execute(Object argument, Continuation continuation);
    Object process(Object argument, Continuation continuation);
    Object run(Object argument, Continuation continuation);
}
