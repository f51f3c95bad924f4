/*
 * Binds picker-panel items into tiles. createViewHolder inflates the tile layout and caches its
 * icon and text views in the holder; onBindViewHolder fills them from the item at the given
 * position. Icon, text and ripple colors follow stateProvider.isEnabled() as read at bind time, so
 * a change in that state shows only once items are rebound. imageLoader, stateProvider and
 * clickListener must be set before any bind.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.RippleDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

public final class ItemTileAdapter extends ItemListAdapter {
    public CookieProvider imageLoader;
    public PanelStateProvider stateProvider;
    public PickerPanelController clickListener;

    @Override
    public final BaseViewHolder createViewHolder(ViewGroup parent, int viewType) {
        View rootView = Views.inflate(parent, 2131625639, parent, false);
        PanelItemViewHolder holder = new PanelItemViewHolder(rootView);
        // findViewOrThrow fails when the holder is created if the layout lacks either view, rather
        // than leaving a null for binding to hit.
        holder.iconView = (ImageView) ViewBindings.findViewOrThrow(R.id.textin_picker_panel_item_icon, rootView);
        holder.textView = (TextView) ViewBindings.findViewOrThrow(R.id.textin_picker_panel_item_text, rootView);
        ObjectHooks.onCreated();
        return holder;
    }

    @Override
    public final void onBindViewHolder(BaseViewHolder viewHolder, int position) {
        PanelItemViewHolder holder = (PanelItemViewHolder) viewHolder;
        TaggedRequestKey item = (TaggedRequestKey) this.items.get(position);
        CookieProvider loader = this.imageLoader;
        boolean isEnabled = this.stateProvider.isEnabled();
        PickerPanelController clickListener = this.clickListener;
        ImageView iconView = holder.iconView;
        MusicUtils.loadImage(iconView, loader, item.source);
        TextView textView = holder.textView;
        textView.setText(item.name);
        View root = holder.itemView;
        // A new handler on each bind ties the click to this item, which matters because holders
        // are reused for other positions.
        PanelItemClickHandler clickHandler = new PanelItemClickHandler((byte) 1);
        clickHandler.controller = clickListener;
        clickHandler.item = item;
        ObjectHooks.onCreated();
        root.setOnClickListener(clickHandler);
        int colorRes = isEnabled ? 2131103758 : 2131103759;
        int color1 = root.getContext().getColor(colorRes);
        iconView.setImageTintList(ColorStateList.valueOf(color1));
        textView.setTextColor(color1);
        int colorRes2 = isEnabled ? 2131103752 : 2131103753;
        int color2 = root.getContext().getColor(colorRes2);
        Drawable bg = root.getBackground();
        // The ripple color is only changed when the background is a RippleDrawable; any other
        // background keeps its own color.
        RippleDrawable rippleBg = bg instanceof RippleDrawable ? (RippleDrawable) bg : null;
        if (rippleBg != null) {
            rippleBg.setColor(ColorStateList.valueOf(color2));
        }
    }
}
