package unnamed;

import kotlinx.coroutines.CoroutineScope;

/**
 * A feed controller that runs its presenter's work in its own coroutine scope; cancel ends it.
 */
public final class CoroutinePresenter extends FeedController {
    public final CoroutineScope scope;
    public final FeedPresenterWrapper presenter;

    public CoroutinePresenter(CoroutineScope scope, FeedPresenterWrapper presenter) {
        this.scope = scope;
        this.presenter = presenter;
    }
}
