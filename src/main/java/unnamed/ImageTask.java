package unnamed;

import kotlinx.coroutines.CoroutineScope;

/** An image job that runs in its own coroutine scope; cancelling the scope stops it. */
public interface ImageTask extends CoroutineScope {
}
