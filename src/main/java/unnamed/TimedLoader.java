package unnamed;

import kotlin.coroutines.Continuation;

/** A suspending load over a time span (start and end in milliseconds); TimedLoadContinuation resumes it. */
public interface TimedLoader {
    Object load(long start, long end, Continuation<?> continuation);
}
