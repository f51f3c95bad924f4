/*
 * Binds one list row in one of two layouts chosen by the type byte. Variant 0 fills three text
 * views from a RowItem and makes the whole row clickable; any other value expects an ActionRowItem
 * and only attaches an open listener to the title view.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

public final class RowViewHolder extends ClickListener6 {
    public final byte type;
    public FunctionDelegateInfo listener;
    public TextView titleView;
    public TextView subtitleView;
    public TextView detailView;
    
    public RowViewHolder(View itemView, byte type) {
        super(itemView);
        this.type = type;
    }
    
    @Override
    public final void bind(ListItem item) {
        switch (this.type) {
            case 0:
                // item must be a RowItem here; another ListItem type throws ClassCastException.
                RowItem rowItem = (RowItem)item;
                titleView.setText(rowItem.title);
                subtitleView.setText(rowItem.subtitle);
                detailView.setText(rowItem.detail);
                // The handler holds this holder and the bound item, so each bind installs a fresh
                // row listener tied to the new item.
                ClickActionHandler3 clickHandler = new ClickActionHandler3((byte)29);
                clickHandler.first = this;
                clickHandler.second = rowItem;
                Logger6.log();
                rootView.setOnClickListener(clickHandler);
                return;
                
            default:
                // The item must be an ActionRowItem; this path sets no text, and the listener
                // receives only the holder, not the item.
                ActionRowItem actionItem = (ActionRowItem)item;
                View titleLayout = titleView;
                OpenClickListener openListener = new OpenClickListener((byte)29);
                openListener.holder = this;
                Logger6.log();
                titleLayout.setOnClickListener(openListener);
                return;
        }
    }
}
