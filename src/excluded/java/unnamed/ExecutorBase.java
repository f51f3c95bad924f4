/*
 * Abstract base for an executor. Subclasses must supply task creation, launching, merging,
 * release, cancellation, registration and the coroutine context. The remaining hooks have defaults
 * that subclasses may override: the tracing, recording and strict checks return false, the
 * attach/detach/begin/finish callbacks do nothing, and the hook is null.
 */
package unnamed;

import java.util.Set;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public abstract class ExecutorBase {

    public abstract Cancelable2 createCancelable(SwitchLambda5 lambda);

    public abstract TaskHandle createTask(TaskSpec spec);

    public abstract void dispose(ExecutionScope scope);

    public abstract QueueBlock launchWith(
            ExecutionScope scope,
            ScopeInfo scopeInfo,
            Function2 block
    );

    public void onValues(Set set) { }

    public void attach(ComposerImpl channelImpl) { }

    public void detach(ComposerImpl channelImpl) { }

    public boolean isTracing() { return false; }

    public boolean isRecording() { return false; }

    public boolean isStrict() { return false; }

    public void onBegin() { }

    public void onFinish() { }

    public ExecutorHook getHook() { return null; }

    public abstract void release(ExecutionScope scope);

    public abstract void cancelAll(ExecutionScope scope);

    public abstract void register(DisposableItem disposableItem);

    public abstract void launch(ExecutionScope scope, Function2 block);

    /**
     * Reads the shared DebugFlags.serialized value on every call rather than caching it, so
     * changes to the flag take effect immediately.
     */
    public boolean isSerialized() { return (Boolean) DebugFlags.serialized.get(); }

    /**
     * One second, in milliseconds.
     */
    public long getTimeoutMillis() { return 1L * 1000L; }

    /**
     * Defaults to the shared ThemeDefaults3.DEFAULT_TEXT_STYLE constant.
     */
    public TextPolicy getDefaultPolicy() { return ThemeDefaults3.DEFAULT_TEXT_STYLE; }

    public abstract CoroutineContext getContext();

    public abstract QueueBlock mergeTask(
            ExecutionScope scope,
            ScopeInfo scopeInfo,
            QueueBlock existing
    );
}
