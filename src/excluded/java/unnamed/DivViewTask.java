/*
 * Runs one of several actions on a Div2View, picked by the kind byte. Kind 0 resets the view's
 * state and re-applies a state switch, and kind 1 empties the view's tooltip list q. Kind 2
 * dismisses every popup held by that list. Every other kind returns the action provider's current
 * value instead of Unit.
 */
package unnamed;

import com.yandex.div.core.view2.Div2View;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DivViewTask implements Function0 {

    public final byte kind;

    public Div2View view;

    public DivViewTask() {
        // Kind 5 falls to the action-provider branch, which reads view, so view must be assigned
        // before invoke.
        this.kind = 5;
    }

    public DivViewTask(Div2View view, byte kind) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        if (kind == 0) {
            Div2View view = this.view;
            int unusedId = Div2View.B2;
            ViewStateSnapshot currentState = view.getCurrentState();
            if (currentState != null) {
                currentState.blockStates.clear();
            }

            // Drops the registry's pending value, its own entry in store, and all its entries and
            // listeners before the state switch.
            StateRegistry registry = ((ComponentHolder) view.Y1).get();
            registry.pending = null;
            registry.store.remove(registry.owner);
            registry.entries.clear();
            registry.listeners.clear();
            DivLayoutResult divData = view.getDivData();
            if (divData != null) {
                long defaultStateId = Launcher2.stateIdOf(divData);
                ViewStateSnapshot state = view.getCurrentState();
                // The current state's id wins; the id derived from divData is used only when
                // getCurrentState returns null.
                long stateId;
                if (state != null) {
                    stateId = state.stateId;
                } else {
                    stateId = defaultStateId;
                }

                view.k0(new StateSwitchAction(stateId, view, true));
            }
        } else if (kind == 1) {
            this.view.q.clear();
        } else if (kind == 2) {
            ArrayList tooltips = this.view.q;
            int size = tooltips.size();

            for (int index = 0; index < size; index++) {
                MultiRoleHolder holder = ((TooltipEntry) tooltips.get(index)).holder;
                TooltipPopup popup = (TooltipPopup) holder.popup;
                // Entries without a popup are skipped, and nulling a dismissed popup keeps a
                // second run from dismissing it again.
                if (popup != null) {
                    popup.dismiss();
                    holder.popup = null;
                }
            }
        } else if (kind == 3) {
            return ((Div2ComponentImpl) this.view.getDiv2Component()).actionProvider().get();
        } else if (kind == 4) {
            return ((Div2ComponentImpl) this.view.getDiv2Component()).actionProvider().get();
        } else {
            return ((Div2ComponentImpl) this.view.getDiv2Component()).actionProvider().get();
        }

        return Unit.INSTANCE;
    }
}
