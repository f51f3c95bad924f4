/*
 * State holder that keeps one pending value and launches an ActivationCoroutine to process it
 * whenever a value is present while active. Becoming inactive discards the pending value.
 */
package unnamed;

public abstract class SuspendingStateHolder
extends StateHolderBase {
    public Object pendingValue;

    public abstract Object handle(kotlin.coroutines.Continuation continuation, Object object);

    @Override
    public void onActive() {
        super.onActive();
        if (this.pendingValue != null) {
            kotlinx.coroutines.BuildersKt.launch$default(this, null, null, new ActivationCoroutine(this, null, (byte) 14), 3, null);
        }
    }

    @Override
    public void onInactive() {
        super.onInactive();
        this.pendingValue = null;
    }

    public final void setPendingValue(Object object) {
        this.pendingValue = object;
        // While inactive the value only waits; onActive launches the coroutine later, unless
        // onInactive clears the value first.
        if (state.active) {
            kotlinx.coroutines.BuildersKt.launch$default(this, null, null, new ActivationCoroutine(this, null, (byte) 14), 3, null);
        }
    }
}
