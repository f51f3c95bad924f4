/*
 * Resolves the choice at a list position either through a per-key pending entry or through the
 * base class. resolve maps the position to a key via the inherited keys list and looks that key up
 * in pendingByKey. A settled result is delivered at once; otherwise the callback is parked on the
 * entry and onActionRequested is asked to produce the result. Only when no entry exists, or no
 * listener is set, does the base resolution run.
 */
package unnamed;

import java.util.LinkedHashMap;

import kotlin.jvm.functions.Function1;

public final class KeyedChoiceHolder extends ChoiceHolderBase {

    public Function1 onActionRequested;
    public final LinkedHashMap pendingByKey;

    @Override
    public final void resolve(final int pos, final ResultCallback callback) {
        final String value = (String) keys.get(pos);
        final PendingChoice pending = (PendingChoice) pendingByKey.get(value);
        if (pending != null) {
            final String resultKey = pending.result;
            boolean handled = false;
            if (resultKey != null) {
                pending.callback = null;
                callback.onResult(resultKey);
                handled = true;
            }
            else {
                // The callback is stored before the listener check, so it stays parked even when
                // no listener is set and the base class resolves instead.
                pending.callback = callback;
                final Function1 onActionRequested = this.onActionRequested;
                if (onActionRequested != null) {
                    onActionRequested.invoke(value);
                    handled = true;
                }
            }
            if (handled) {
                return;
            }
        }
        super.resolve(pos, callback);
    }

    public final void setCallback(final DispatchingFunction12 onActionRequested) {
        this.onActionRequested = onActionRequested;
    }

    public KeyedChoiceHolder() {
        super();
        this.pendingByKey = new LinkedHashMap();
    }
}
