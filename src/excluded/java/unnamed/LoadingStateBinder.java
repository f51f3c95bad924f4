/*
 * Observes one property of a LoadingViews binder and reacts when it changes, with kind choosing
 * both the starting value and the reaction. Kind 0 tracks a LoadingState, resets the binder and
 * passes the new state to its onChange callback. Kind 1 tracks a Boolean and only resets the
 * binder. Kind 2 tracks a Boolean and copies the binder's stateHolder value onto the enabled flag
 * of the views.
 */
package unnamed;

import android.view.View;
import kotlin.reflect.KProperty;

public final class LoadingStateBinder extends MultiStateHolder {

    public final byte kind;
    public final LoadingViews binder;

    public LoadingStateBinder(LoadingViews binder, byte kind) {
        // initialState is static because it runs inside the super call, before this.kind is
        // assigned.
        super((byte) 14, initialState(kind));
        this.kind = kind;
        this.binder = binder;
    }

    // Starting value of the observed state for each binder kind
    private static Object initialState(byte kind) {
        switch (kind) {
            case 1:
                return Boolean.FALSE;
            case 2:
                return Boolean.TRUE;
            default:
                return LoadingState.LOADING;
        }
    }

    @Override
    public final void onStateChanged(KProperty property, Object arg1, Object arg2) {
        switch (this.kind) {
            case 0: {
                LoadingState newState = (LoadingState) arg2;
                LoadingState oldState = (LoadingState) arg1;
                this.binder.reset();
                this.binder.onChange.invoke(newState);
                return;
            }
            case 1: {
                ((Boolean) arg2).booleanValue();
                ((Boolean) arg1).booleanValue();
                this.binder.reset();
                return;
            }
            default: {
                ((Boolean) arg2).booleanValue();
                ((Boolean) arg1).booleanValue();
                View primaryView = this.binder.primaryView;
                MultiStateHolder stateHolder = this.binder.stateHolder;
                // The enabled value is read from binder.stateHolder.state, not from the arg2
                // passed in, so the views follow whatever that holder currently holds. A null
                // there throws NullPointerException, and a non-Boolean value throws
                // ClassCastException.
                boolean enabled = (Boolean) stateHolder.state;
                primaryView.setEnabled(enabled);
                View secondaryView = this.binder.secondaryView;
                if (secondaryView != null) {
                    boolean enabled1 = (Boolean) stateHolder.state;
                    secondaryView.setEnabled(enabled1);
                }
                return;
            }
        }
    }
}
