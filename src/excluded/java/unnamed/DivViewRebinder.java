/*
 * When invoked, it picks from the Div2View's current data the state whose stateId equals
 * blockRef.stateId. It hands that state, with blockRef as the only path and the forceUpdate flag,
 * to the switcher obtained through divView.w2.f(), and returns Unit.INSTANCE.
 */
package unnamed;

import com.yandex.div.core.view2.Div2View;

import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DivViewRebinder implements Function0 {

    public Div2View divView;
    public NavigationPath blockRef;
    public boolean forceUpdate;

    @Override
    public final Object invoke() {
        final Div2View divView = this.divView;
        final NavigationPath blockRef = this.blockRef;
        final boolean forceUpdate = this.forceUpdate;
        final int viewConstant = Div2View.B2;
        final DivLayoutResult divData = divView.getDivData();
        CardBlock block = null;
        Object found = null;
        if (divData != null) {
            final List states = divData.states;
            if (states != null) {
                // Looks up the state whose id matches the requested path.
                for (Object candidate : states) {
                    if (((CardBlock) candidate).stateId == blockRef.stateId) {
                        found = candidate;
                        break;
                    }
                }
                // block stays null when divData or its states are null or no state matches; the
                // first match wins, and switchStates is called even with null.
                block = (CardBlock) found;
            }
        }
        final StateSwitcher switcher = divView.w2.f();
        switcher.switchStates(block, Collections.singletonList(blockRef), forceUpdate);
        return Unit.INSTANCE;
    }
}
