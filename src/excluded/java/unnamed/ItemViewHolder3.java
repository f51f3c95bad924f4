/*
 * Base view holder for list rows that can show a time label, an avatar image and an action icon,
 * all looked up once in the constructor and shared through ItemViewContext. Subclasses fill a row
 * in bindItem and can call the final helpers here: showTime sets the time text and visibility,
 * updateTimeAccessibility then derives a description from that text, loadAvatar swaps the image
 * load kept in imageLoadHandle, and updateAccessibility labels the action icon.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.Date;

public abstract class ItemViewHolder3 extends BaseItemViewHolder {
    public final ItemViewContext viewContext;

    public final TextView timeView;

    public final ImageView imageView;

    public final ImageView actionView;

    /**
     * Load started by the last loadAvatar call; kept so the next call can dispose it before
     * starting another.
     */
    public ImageLoadHandle imageLoadHandle;

    public ItemViewHolder3(ItemViewContext viewContext, View itemView, int kind) {
        super(kind);
        this.viewContext = viewContext;
        this.timeView = (TextView) ViewBindingUtils.findView(2131428495, itemView);
        // The image and action views may be absent from a layout, so findViewById can return null
        // here and the methods below check for that; the time view is used without such a check.
        this.imageView = (ImageView) itemView.findViewById(2131432963);
        this.actionView = (ImageView) itemView.findViewById(2131428474);
    }

    public abstract void bindItem(ItemState item, ItemModel model);

    /**
     * Chooses the action icon's description in a fixed order: the checked text when isChecked is
     * true, otherwise one of two texts depending on whether viewContext.accessibility is enabled,
     * and passes the same resource id on to ViewFocusHelper.
     */
    public final void updateAccessibility(boolean isChecked) {
        ImageView actionView = this.actionView;
        if (actionView == null) {
            return;
        }
        ItemViewContext viewContext = this.viewContext;
        int id;
        if (isChecked) {
            id = 2132085195;
        } else if (viewContext.accessibility.isEnabled()) {
            id = 2132085235;
        } else {
            id = 2132085196;
        }
        actionView.setContentDescription(viewContext.context.getString(id));
        ViewFocusHelper.applyAccessibility(id, ToastMessage2.actionHint, actionView);
    }

    /**
     * Runs only while the time view is VISIBLE (0), so call it after showTime; it marks the label
     * as a heading and wraps its current text in a formatted description.
     */
    public final void updateTimeAccessibility() {
        TextView timeView = this.timeView;
        if (timeView.getVisibility() != 0) {
            return;
        }
        ViewCompatCache.setAccessibilityHeading(timeView, true);
        String string = this.viewContext.context.getString(2132085250, timeView.getText());
        timeView.setContentDescription(string);
    }

    /**
     * A reused holder may still own an earlier load, so that handle is disposed first and the new
     * one replaces it; coverUri must be non-null because toString is called on it.
     */
    public final void loadAvatar(ItemModel item, BackgroundStyle background) {
        ImageView imageView = this.imageView;
        if (imageView == null) {
            return;
        }
        Uri coverUri = item.coverUri;
        ImageLoadHandle loadHandle = this.imageLoadHandle;
        if (loadHandle != null) {
            loadHandle.dispose();
        }
        Context context = imageView.getContext();
        // Size of 16 dp, converted to pixels for the current context's density before the load is
        // requested.
        int sizePx = CoroutineLauncher2.dpToPx(context, 16);

        ImageLoadHandle loadHandle2 = this.viewContext.imageLoader.load(
                coverUri.toString(),
                sizePx,
                imageView,
                false,
                true
        );
        this.imageLoadHandle = loadHandle2;
        if (background != null) {
            imageView.setBackgroundResource(background.backgroundResId);
        }
    }

    /**
     * The label appears only when the shared time setting is enabled and the caller asks for it;
     * if either is false it is set to GONE (8), which takes no layout space.
     */
    public final void showTime(ItemModel model, boolean shouldShow) {
        ItemViewContext viewContext = this.viewContext;
        boolean isEnabled = viewContext.timeSettings.enabled;
        TextView timeView = this.timeView;
        if (isEnabled && shouldShow) {
            timeView.setVisibility(0);
            // timestampMs is read as milliseconds since the epoch and formatted with the shared
            // timeFormat.
            Date date = new Date(model.timestampMs);
            String text = viewContext.timeFormat.format(date);
            timeView.setText(text);
            return;
        }
        timeView.setVisibility(8);
    }
}
