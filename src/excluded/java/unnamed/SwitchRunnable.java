/*
 * Runs one of three actions on target, chosen by the kind byte set at construction; target must
 * already hold the type that kind expects.
 */
package unnamed;

import java.util.ArrayList;

public final class SwitchRunnable
{
    public Object target;
    public final byte kind;
    
    public SwitchRunnable(final byte kind) {
        this.kind = kind;
    }
    
    private final void handleEvent(final WidgetInfo widgetInfo) {
    }
    
    public final void dispatch() {
        switch (this.kind) {
            case 0: {
                final PanelController panel = (PanelController)this.target;
                // Kind 0 refreshes the panel only while the host's pending value is false.
                if (!(Boolean)panel.host.state.pending.getValue()) {
                    panel.refresh();
                }
                return;
            }
            case 1: {
                final ItemListController controller = (ItemListController)this.target;
                // Kind 1 submits the controller's freshly collected items, then notifies; any
                // other kind runs target as a PendingAction.
                controller.submitItems((ArrayList)controller.collectItems());
                controller.notifyChanged();
                return;
            }
            default: {
                ((PendingAction)this.target).run();
                return;
            }
        }
    }
}
