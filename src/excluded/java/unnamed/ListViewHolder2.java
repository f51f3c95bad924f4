/*
 * A view holder with fields for badge, caption, icon and label views, an image loader and an item
 * list. The constructor only passes the view to ViewHolderBase.
 */
package unnamed;

import android.view.View;

import java.util.List;

public final class ListViewHolder2 extends ViewHolderBase {
    public SearchInputView2 badgeView;
    public SearchInputView2 captionView;
    public SearchInputView2 iconView;
    public ImageLoader imageLoader;
    public List items;
    public SearchInputView2 labelView;

    public ListViewHolder2(View viewHolder) {
        super(viewHolder);
    }
}
