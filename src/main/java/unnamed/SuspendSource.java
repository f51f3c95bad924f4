package unnamed;

import kotlin.coroutines.Continuation;

/** A suspending owner that its continuations resume: collect, fetch, load, process. */
public interface SuspendSource {
    Object collect(long since, int limit, Continuation continuation);
    Object fetch(Object argument, Continuation continuation);
    Object load(int first, int second, Continuation continuation);
    Object process(Object argument, Continuation continuation);
}
