/*
 * Adapts a container, an icon and an optional title view to the ActionIcon interface; every method
 * acts on these views, so the fields must be assigned before any method runs.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

public final class ActionIconView implements ActionIcon
{
    public ViewGroup containerView;
    public ImageView iconView;
    public TextView titleView;
    
    @Override
    public final void hide() {
        // 8 is View.GONE, so the container takes no layout space, and getVisibility then reports
        // GONE.
        this.containerView.setVisibility(8);
    }
    
    @Override
    public final void setOnClick(final View.OnClickListener onClickListener) {
        // The listener goes through LazyKeys.wrap and is attached to the whole container, not to
        // the icon.
        this.containerView.setOnClickListener(LazyKeys.wrap(onClickListener));
    }
    
    @Override
    public final void setIcon(final int imageResource) {
        this.iconView.setImageResource(imageResource);
    }
    
    @Override
    public final void setTint(final int n, final Integer n2) {
        // The color resource n tints the icon and colors the title when one exists; n2 only sets
        // the container background.
        ViewResourceUtils.setImageTintRes(n, this.iconView);
        final TextView titleView = this.titleView;
        if (titleView != null) {
            titleView.setTextColor(ContextCompat.getColor(titleView.getContext(), n));
        }
        ViewResourceUtils.setBackgroundRes(this.containerView, n2);
    }
    
    @Override
    public final int getVisibility() {
        return this.containerView.getVisibility();
    }
}
