package unnamed;

import android.view.ViewGroup;

/**
 * An abstract factory that builds an ItemViewHolder from a parent, a view type and layout
 * parameters.
 */
public abstract class ViewHolderFactory {
    public abstract ItemViewHolder createViewHolder(ViewGroup parent, ItemViewType viewType, ViewGroup.LayoutParams layoutParams);
}
