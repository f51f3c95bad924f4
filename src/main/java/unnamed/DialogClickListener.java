/*
 * Dialog click handler: kind 0 leaves the dialog open, and every other kind dismisses it.
 */
package unnamed;

import android.content.DialogInterface;

public final class DialogClickListener implements DialogInterface.OnClickListener {

    public final byte kind;

    public DialogClickListener(byte kind) {
        this.kind = kind;
    }

    private final void ignoreClick(DialogInterface dialog, int which) {}

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            // Any kind other than 0, negative bytes included, lands here and dismisses.
            default:
                dialog.dismiss();
                break;
            case 0:
                break;
        }
    }
}
