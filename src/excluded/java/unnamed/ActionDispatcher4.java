/*
 * Calls one OverlayDrawable callback on the receiver with the stored argument, picked by kind: 0
 * added, 1 removed, 2 updated, 3 shown, and any other value hidden.
 */
package unnamed;

public final class ActionDispatcher4 implements ObjectAction {
    public final byte kind;
    public OverlayItem argument;

    public ActionDispatcher4(byte kind) {
        this.kind = kind;
    }

    @Override
    public void invoke(Object receiver) {
        switch (kind) {
            case 0:
                ((OverlayDrawable)receiver).onAdded(argument);
                break;
            case 1:
                ((OverlayDrawable)receiver).onRemoved(argument);
                break;
            case 2:
                ((OverlayDrawable)receiver).onUpdated(argument);
                break;
            case 3:
                ((OverlayDrawable)receiver).onShown(argument);
                break;
            // Kinds above 3 and negative byte values all reach this branch and call onHidden.
            default:
                ((OverlayDrawable)receiver).onHidden(argument);
        }
    }
}
