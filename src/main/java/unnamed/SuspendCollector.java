package unnamed;

import kotlinx.coroutines.flow.FlowCollector;

/**
 * A collector whose emit suspends; EmitContinuation20 resumes it.
 */
public interface SuspendCollector extends FlowCollector {
}
