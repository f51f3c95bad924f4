/*
 * Function1 with two modes chosen by constructor. Kind 0, built with a holder and callback,
 * forwards each ChangeEvent to the holder's value source and then to the callback, skipping
 * whichever is null. Kind 1, from the no-argument constructor, adds callback to the holder's
 * listeners and returns a DisposeAction holding the same holder and listener.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StateBinder implements Function1 {
    public Function1 callback;
    public StateHolder holder;
    public final byte kind;

    /**
     * holder and callback start null and must be assigned before invoke, since the kind 1 branch
     * uses holder without a null check.
     */
    public StateBinder() {
        this.kind = 1;
    }

    public StateBinder(StateHolder stateHolder, Function1 function1) {
        this.kind = 0;
        this.holder = stateHolder;
        this.callback = function1;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                StateHolder state = this.holder;
                Function1 function1 = this.callback;
                ChangeEvent event = (ChangeEvent) obj;
                if (state != null) {
                    ((ValueSource) state.stateSource).setValue(event);
                }
                if (function1 != null) {
                    function1.invoke(event);
                }
                return Unit.INSTANCE;
            }
            default: {
                StateHolder state2 = this.holder;
                Function1 function12 = this.callback;
                EffectScope scope = (EffectScope) obj;
                // The DisposeAction below targets this holder and this exact listener.
                state2.listeners.add(function12);
                DisposeAction disposeAction = new DisposeAction((byte) 0);
                disposeAction.target = state2;
                disposeAction.item = function12;
                Logger8.init();
                return disposeAction;
            }
        }
    }
}
