package unnamed;

import kotlinx.coroutines.CoroutineScope;

/** A coroutine scope as its holders keep it. */
public interface ScopeHandle extends CoroutineScope {
}
