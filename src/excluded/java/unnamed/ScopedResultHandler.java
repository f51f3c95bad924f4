/*
 * Callback that, for each result, launches a coroutine in its stored scope to run a side effect
 * with the reply, and maps any error to ResultStatus.PARSE_ERROR.
 */
package unnamed;

import kotlin.Unit;

public final class ScopedResultHandler extends BaseCallback {
    public StatusReporter reporter;
    public Dispatcher4 flowCollector;
    public TaskDispatcher dispatcher;
    public WorkScope scope;

    @Override
    public final void onResult(Object dispatcher, Reply notifier) {
        Unit unit = (Unit) dispatcher;
        // The result must be Unit or the cast throws. The launch returns at once without waiting
        // for the side effect.
        kotlinx.coroutines.BuildersKt.launch$default(this.scope, null, null, new PostSideEffect(this, notifier, null, (byte) 27), 3, null);
    }

    @Override
    public final Object mapError(Throwable th) {
        return ResultStatus.PARSE_ERROR;
    }

    public ScopedResultHandler(TypeArg source, PlaybackStatusProvider status, PlaybackStatusProvider syntaxVersion) {
        super(source, status, syntaxVersion);
    }
}
