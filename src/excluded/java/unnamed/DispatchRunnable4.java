/*
 * A trigger listener whose kind byte picks the effect: kind 0 closes a panel controller and any
 * other kind disables a mode switcher. The target must hold the type that matches the kind.
 */
package unnamed;

public final class DispatchRunnable4
        implements TriggerListener {

    public Object target;
    public final byte kind;

    public DispatchRunnable4(byte kind) {
        this.kind = kind;
    }

    @Override
    public final void onTriggered() {
        switch (this.kind) {
            case 0:
                ((PanelController) this.target).close();
                break;
            default:
                ((ModeSwitcher) this.target).setEnabled(false);
        }
    }
}
