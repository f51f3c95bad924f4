/*
 * Routes a view click to one of the two actions of the ColorButtonsViewHolder held in owner. Index
 * 0 calls primaryButtonState; any other index calls secondaryButtonState.
 */
package unnamed;

import android.view.View;

public final class ClickForwarder implements View.OnClickListener {
    public final byte index;
    public ColorButtonsViewHolder owner;

    public ClickForwarder(byte index) {
        this.index = index;
    }


    @Override 
    public final void onClick(View view) {
        // owner must be assigned before the first click, because it is read without a null check.
        ColorButtonsViewHolder owner = this.owner;
        switch (index) {
            case 0: {
                owner.primaryButtonState.invoke();
                return;
            }
            default: {
                owner.secondaryButtonState.invoke();
                return;
            }
        }
    }
}
