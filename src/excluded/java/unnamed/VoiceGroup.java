/*
 * Keeps a list of StateHolder19 guards in the voices field, appends to it in register with a
 * compare-and-set retry, and answers canActivateVoice by asking every stored guard in order.
 * register returns a DisposeAction that holds this group and the guard.
 */
package unnamed;

import com.yandex.quark.utils.Disposable;

import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class VoiceGroup implements StateHolder19, GuardRegistry {
    public ErrorNotifier voices;
    public ValueCodec sink;
    public ReadOnlyStateFlow lastState;

    @Override
    public final ReadOnlyStateFlow getLastState() {
        return this.lastState;
    }

    @Override
    public final Disposable register(StateHolder19 guard) {
        ErrorNotifier voices = this.voices;
        Object value;
        // Retry until the appended list is stored without a concurrent change in between
        while (!voices.compareAndSet(value = voices.getValue(), CollectionsKt.o0(guard, (Collection) (List) value))) {}
        DisposeAction disposeAction = new DisposeAction((byte) 7);
        disposeAction.owner = this;
        disposeAction.target = guard;
        Logger6.created();
        return disposeAction;
    }

    @Override
    public final boolean canActivateVoice(VoiceActivationRequest request) {
        Iterable value = (Iterable) this.voices.getValue();
        // A collection known to be empty skips the loop and returns true, so activation is allowed
        // when no guards are registered; the first guard that returns false ends the check.
        if (!(value instanceof Collection) || !((Collection) value).isEmpty()) {
            for (StateHolder19 voice : (Iterable<StateHolder19>) value) {
                if (!voice.canActivateVoice(request)) {
                    return false;
                }
            }
        }
        return true;
    }
}
