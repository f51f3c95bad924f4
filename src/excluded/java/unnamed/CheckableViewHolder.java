/*
 * Binds a Checkable view and resets a recycled holder to no item with the view unchecked; the view
 * must implement Checkable or setChecked throws ClassCastException.
 */
package unnamed;

import android.view.View;
import android.widget.Checkable;

public final class CheckableViewHolder extends ViewHolderBase {
    public final void setChecked(boolean checked) {
        ((Checkable) view).setChecked(checked);
    }

    @Override
    public final void reset() {
        setItem(null);
        setChecked(false);
    }

    public CheckableViewHolder(View view, ItemBinder itemBinder) {
        super(view, itemBinder);
    }
}
