package unnamed;

import kotlinx.coroutines.flow.FlowCollector;

/** A flow collector whose suspending emit its continuations resume. */
public interface ForwardingCollector extends FlowCollector {
}
