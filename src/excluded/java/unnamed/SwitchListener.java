/*
 * Reacts to tab observer callbacks for a shared SwitchState, and kind decides which callbacks do
 * anything. Kind 0 handles tab updates, moves, selection and finished requests. Kind 1 handles
 * only onObserverAttached, where the listener removes itself from the state's observers. When tabs
 * change, the tab list is refreshed, and while authState is not ready the tracker is updated as
 * well. A selection is offered to the state's rules in order, and state must be assigned before
 * any handled callback runs.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class SwitchListener
extends TabObserver3 {
    public final byte kind;
    public SwitchState state;

    public SwitchListener(byte kind) {
        super();
        this.kind = kind;
    }

    @Override
    public void onTabsUpdated() {
        // Any kind other than 0 returns at once, so kind 1 ignores tab updates.
        switch (this.kind) {
            default: {
                return;
            }
            case 0: 
        }
        SwitchState switchState = this.state;
        switchState.tabs.refresh();
        if (!switchState.authState.isReady()) {
            switchState.tracker.update();
        }
    }

    @Override
    public void onTabSelected(TabScope tabScope, SwitchContext switchContext) {
        switch (this.kind) {
            default: {
                return;
            }
            case 0: 
        }
        ArrayList rules = this.state.rules;
        int size = rules.size();
        int i = 0;
        // stops at the first rule that handles the switch
        while (i < size) {
            Object rule = rules.get(i);
            i++;
            if (((SwitchRule)rule).apply(tabScope, switchContext)) {
                break;
            }
        }
    }

    @Override
    public void onObserverAttached() {
        switch (this.kind) {
            default: {
                return;
            }
            case 1: 
        }
        SwitchState switchState = this.state;
        switchState.observers.remove(this);
        if (!switchState.authState.isReady()) {
            switchState.tracker.update();
        }
    }

    @Override
    public void onTabRequestFinished(TabScope tabScope, TurboAppRequest turboAppRequest, boolean flag) {
        switch (this.kind) {
            default: {
                return;
            }
            case 0: 
        }
        // A null or cancelled request leaves the tab list untouched, whatever the flag says.
        if (turboAppRequest != null && !turboAppRequest.cancelled) {
            this.state.tabs.refresh();
        }
    }

    @Override
    public void onTabsMoved(List list, int position) {
        switch (this.kind) {
            default: {
                return;
            }
            case 0: 
        }
        SwitchState switchState = this.state;
        switchState.tabs.refresh();
        if (!switchState.authState.isReady()) {
            switchState.tracker.update();
        }
    }
}
