/*
 * A deferred action selected by kind that applies the saved byte state. Kind 0 sets it as the
 * visibility of a SheetViewController's root view and clears that controller's pendingUpdate. Any
 * other kind passes it to a SideSheetBehavior along with the view that behavior references.
 */
package unnamed;

import android.view.View;

import com.google.android.material.sidesheet.SideSheetBehavior;

import java.lang.ref.Reference;

public final class SideSheetRunnable implements Runnable {
    public byte state;
    public Object target;
    public final byte kind;

    public SideSheetRunnable(byte kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        int i = this.kind;
        byte b = this.state;

        switch (i) {
            default: {
                SideSheetBehavior side = (SideSheetBehavior) this.target;
                Reference reference = side.p;
                // A missing or cleared reference leaves no view to act on, so the run ends without
                // doing anything.
                View view = reference != null ? (View) reference.get() : null;
                if (view != null) {
                    side.G(view, b, false);
                    break;
                }
                break;
            }
            case 0: {
                SheetViewController controller = (SheetViewController) this.target;

                ((View) controller.views.rootView.getValue()).setVisibility(b);
                controller.pendingUpdate = null;
            }
        }
    }
}
