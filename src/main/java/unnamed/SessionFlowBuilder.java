package unnamed;

import kotlinx.coroutines.flow.Flow;

/** A flow whose suspending collect its continuations resume. */
public interface SessionFlowBuilder extends Flow {
}
