/*
 * A tab controller, built with mode 4, that always passes state changes to its base class but
 * passes activation on only while the shared settings hold no action. Once an action is present,
 * each state change or activation call also goes to Logger3.reportUnsupported.
 */
package unnamed;

import android.content.Context;

public final class GuardedSession extends BaseTabController {
    public final ActionHolder3 settings = ActionHolder3.DEFAULT;

    public GuardedSession(Context context, TabHelper tabHelper, SessionStore store, SessionDelegate delegate, SessionNavigator navigator, SessionScheduler scheduler) {
        super(context, tabHelper, store, delegate, navigator, scheduler, 4);
    }

    @Override
    public final void handleEvent(ControllerState event) {
        // The event is cast to TabControllerState, so any other ControllerState type throws
        // ClassCastException here.
        setState((TabControllerState) event);
    }

    @Override
    public final void setState(TabControllerState tabControllerState) {
        super.setState(tabControllerState);
        if (settings.action == null) {
            return;
        }
        Logger3.reportUnsupported();
    }

    @Override
    public final void setActive(boolean active) {
        if (settings.action == null) {
            super.setActive(active);
            return;
        }
        Logger3.reportUnsupported();
    }
}
