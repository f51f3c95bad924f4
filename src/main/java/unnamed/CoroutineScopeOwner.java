package unnamed;

import kotlinx.coroutines.CoroutineScope;

/**
 * A coroutine scope that a screen or holder owns: its context is the one that coroutines launched
 * in it run in, and that it cancels when released.
 */
public interface CoroutineScopeOwner extends CoroutineScope {
}
