package unnamed;

import android.content.Context;

/**
 * Uses the discovery popup layout. The host and index are passed unchanged to
 * WidgetActionViewHolder.
 */
public final class ActionLayoutFactory extends BaseActionLayoutFactory {
    @Override
    public final int getLayoutResId() {
        return R.layout.layout_widget_discovery_popup;
    }

    @Override
    public final ActionViewHolder createHolder(Context context, ActionHost host, int index) {
        return new WidgetActionViewHolder(context, host, index);
    }

    public ActionLayoutFactory(ActionHost host, int index) {
        super(host, index);
    }
}
