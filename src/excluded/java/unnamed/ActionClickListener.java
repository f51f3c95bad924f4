/*
 * Turns a view click into one action dispatched through a shared host, with the action type chosen
 * by a kind byte fixed at construction. The host is read at click time, so it must be assigned
 * before the view can be clicked; its label, handler and extra fields supply the action's
 * contents. Kind 0 dispatches unconditionally. Every other kind dispatches only when the host has
 * both a label and a handler, and otherwise does nothing.
 */
package unnamed;

import android.view.View;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0, 1, 2 and 3 have their own branches, and any other value
     * takes the default branch.
     */
    public final byte kind;
    /**
     * Not set by the constructor and assigned from outside; onClick dereferences it without a
     * check.
     */
    public ActionHost host;

    public ActionClickListener(byte kind) {
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        byte kind = this.kind;
        ActionHost host = this.host;
        switch (kind) {
            case 0: {
                int code = ActionHost.CODE;
                host.dispatch(new SupplierFactory((byte) 3));
                return;
            }
            case 1: {
                String label = host.label;
                if (label != null) {
                    MultiTargetHandler handler = host.handler;
                    if (handler != null) {
                        // Kind 1 and the default branch differ only in the variant byte passed to
                        // ContentAction, 0 here and 1 there, and both keep a back-reference to the
                        // host.
                        ContentAction contentAction = new ContentAction((byte) 0);
                        contentAction.target = handler;
                        contentAction.label = label;
                        contentAction.host = host;
                        Logger6.record();
                        host.dispatch(contentAction);
                        return;
                    }
                    return;
                }
                return;
            }
            case 2: {
                String label = host.label;
                if (label != null) {
                    MultiTargetHandler handler = host.handler;
                    if (handler != null) {
                        // Unlike ContentAction, this action is not given the host.
                        SimpleAction action = new SimpleAction((byte) 3);
                        action.target = handler;
                        action.label = label;
                        Logger6.record();
                        host.dispatch(action);
                        return;
                    }
                    return;
                }
                return;
            }
            case 3: {
                String label = host.label;
                if (label != null) {
                    // extra is not checked for null, so a LabeledAction can carry a null extra as
                    // long as label and handler are present.
                    String extra = host.extra;
                    MultiTargetHandler handler = host.handler;
                    if (handler != null) {
                        LabeledAction action = new LabeledAction((byte) 1);
                        action.target = handler;
                        action.label = label;
                        action.extra = extra;
                        Logger6.record();
                        host.dispatch(action);
                        return;
                    }
                    return;
                }
                return;
            }
            default: {
                String label = host.label;
                if (label != null) {
                    MultiTargetHandler handler = host.handler;
                    if (handler != null) {
                        ContentAction contentAction = new ContentAction((byte) 1);
                        contentAction.target = handler;
                        contentAction.label = label;
                        contentAction.host = host;
                        Logger6.record();
                        host.dispatch(contentAction);
                        return;
                    }
                    return;
                }
                return;
            }
        }
    }
}
