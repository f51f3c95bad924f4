/*
 * Wraps each input in a CoroutinePresenter that gets its own scope on the IO dispatcher and a new
 * Job with no parent, so cancelling one presenter's scope does not affect the others.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.JobKt;

public final class ScopedPresenterFactory implements ParamConverter {
    @Override
    public final FeedController convert(FeedPresenterWrapper in) {
        kotlin.coroutines.EmptyCoroutineContext empty = kotlin.coroutines.EmptyCoroutineContext.INSTANCE;

        kotlinx.coroutines.CoroutineScope scope =
                CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.Dispatchers.getIO()
                        .plus(JobKt.Job(null)));

        return new CoroutinePresenter(scope, in);
    }
}
