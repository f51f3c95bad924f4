package unnamed;

import android.view.View;

public abstract class BindableViewHolder extends BaseViewHolder2 {
    /**
     * Subclasses fill the held view from item; its type is unchecked here.
     */
    public abstract void bind(Object item);

    public BindableViewHolder(View view) {
        super(view);
    }
}
