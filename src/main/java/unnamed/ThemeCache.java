package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Holds the keyboard's themes; collectFlow hands each theme state to the callback, suspending
 * between them, and FlowCollectorContinuation resumes it.
 */
public interface ThemeCache {
    Object collectFlow(kotlin.coroutines.Continuation continuation, Function1 callback);
}
