/*
 * Callback that passes target and name to the OverlayDrawable it receives, calling show when kind
 * is 0 and hide for any other kind.
 */
package unnamed;

public final class DispatchAction
implements ActionCallback {
    public final byte kind;
    public OverlayTarget target;
    public String name;

    public DispatchAction(byte kind) {
        this.kind = kind;
    }

    @Override
    public final void invoke(Object object) {
        switch (this.kind) {
            default: {
                // object is cast to OverlayDrawable, so any other argument throws
                // ClassCastException.
                OverlayTarget target = this.target;
                String string = this.name;
                ((OverlayDrawable)object).hide(target, string);
                return;
            }
            case 0: 
        }
        OverlayTarget target = this.target;
        String string = this.name;
        ((OverlayDrawable)object).show(target, string);
    }
}
