/*
 * Dismisses the assigned bottom-sheet fragment on click; both kind branches do the same, and
 * dialog must be set before a click or onClick throws NullPointerException.
 */
package unnamed;

import android.view.View;

public final class DismissClickListener implements View.OnClickListener {
    public final byte kind;
    public TabFolderBottomSheetFragment dialog;

    public DismissClickListener(byte b) {
        this.kind = b;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        byte b = this.kind;
        TabFolderBottomSheetFragment dialog = this.dialog;
        switch (b) {
            case 0:
                dialog.dismiss();
                return;
            default:
                dialog.dismiss();
                return;
        }
    }
}
