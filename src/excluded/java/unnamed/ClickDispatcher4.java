/*
 * Routes a click to the controller of the holder: kind 0 calls handlePrimary, and any other kind
 * calls handleSecondary.
 */
package unnamed;

import android.view.View;

public final class ClickDispatcher4 implements View.OnClickListener {
    public final byte kind;
    public ClickTarget holder;

    public ClickDispatcher4(byte kind) {
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        byte kind = this.kind;
        // The holder must be set before the first click. The controller is read from its lazy
        // value on each click, not cached.
        ClickTarget target = this.holder;
        switch (kind) {
            case 0:
                ((ActionController) target.controller.getValue()).handlePrimary();
                break;
            default:
                ((ActionController) target.controller.getValue()).handleSecondary();
        }
    }
}
