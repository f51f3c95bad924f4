/*
 * On a click it runs the stored action and then dismisses the bottom sheet, passing false. Every
 * kind value takes the same steps. Both action and dialog must be assigned before the first click,
 * or onClick throws a NullPointerException.
 */
package unnamed;

import android.view.View;

public final class RunnableClickListener implements View.OnClickListener {
    public final byte kind;

    public Runnable action;
    public BottomSheet dialog;

    public RunnableClickListener(byte kind) {
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        Runnable action = this.action;
        BottomSheet dialog = this.dialog;
        switch (this.kind) {
            case 0:
                // The action runs before the dismissal, so it still sees the sheet open.
                action.run();
                dialog.dismiss(false);
                break;
            default:
                action.run();
                dialog.dismiss(false);
        }
    }
}
