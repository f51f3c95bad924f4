/*
 * Applies the host view's action for the stored code when an event arrives. Kind 0 maps the code
 * with ActionMapper.toPrimary and calls applyPrimary; every other kind maps it with toSecondary
 * and calls applySecondary.
 */
package unnamed;

public final class ActionDispatcher2 implements EventHandler {
    public final byte kind;
    /**
     * Both host and code must be set before onEvent runs, because onEvent reads through host to
     * reach the view.
     */
    public ActionHost host;
    public int code;

    public ActionDispatcher2(byte kind) {
        this.kind = kind;
    }

    @Override
    public final void onEvent(ResultCallback result) {
        switch (this.kind) {
            case 0:
                this.host.controller.view.applyPrimary(ActionMapper.toPrimary(this.code));
                break;
            default:
                this.host.controller.view.applySecondary(ActionMapper.toSecondary(this.code));
                break;
        }
    }
}
