/*
 * A themed view holder for an icon with a title and subtitle; applying the theme recolors all
 * three from the color provider after the base theming runs.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import kotlin.Lazy;

public final class IconTitleViewHolder extends ThemedViewHolder {
    public ImageView iconView;
    public Lazy lazyView;
    public Provider6 styleMapper;
    public TextView subtitleView;
    public TextView titleView;

    @Override // unnamed.ThemedViewHolder
    public final void applyTheme() {
        super.applyTheme();
        TextView textView = this.titleView;
        textView.setTextColor(getColorProvider.getTitleTextColor());
        TextView textView2 = this.subtitleView;
        textView2.setTextColor(getColorProvider.getSubtitleTextColor());
        ImageView imageView = this.iconView;
        Drawable background = imageView.getBackground();
        // Icons without a background drawable are left untinted instead of failing.
        if (background != null) {
            background.setTint(getColorProvider.getIconBackgroundColor());
        }
    }

    @Override // unnamed.ThemedViewHolder
    public final View getView() {
        // The view is built on first access through the Lazy and the same instance is returned
        // afterward.
        return (View) this.lazyView.getValue();
    }

    public IconTitleViewHolder(View view, ViewHolderListener listener, ViewHolderConfig config) {
        super(view, listener, config);
    }
}
