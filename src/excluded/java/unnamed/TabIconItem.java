/*
 * A toolbar button that opens the tab switcher. It has fixed padding, offset and badge count, a
 * highlight driven by badge state, and an icon chosen from feature flags and the selection.
 */
package unnamed;

import android.view.View;

public final class TabIconItem extends ToolbarButton {

    public TabButtonState iconHolder;
    public TabButtonState holder;
    public TabModel tabModel;
    public TabSwitcher tabController;
    public boolean selected;

    @Override
    public final void onClick(View view) {
        // Any popup from holder that is showing is dismissed before the switcher opens.
        PopupController popup = this.holder.popup;
        if (popup.isShowing()) {
            popup.dismiss();
        }
        this.tabController.open();
    }

    @Override
    public final float getIconPadding() {
        return 7.5f;
    }

    @Override
    public final float getIconOffset() {
        return 0.0f;
    }

    @Override
    public final int getBadgeCount() {
        return 0;
    }

    @Override
    public final boolean isHighlighted() {
        TabButtonState tabHolder = this.holder;
        boolean isInitialized = BadgeFeature.isEnabled();
        boolean result = false;
        // All three conditions must hold: BadgeFeature enabled, availability true and the badge
        // visible. If not, the result is false and badgeProvider is never read.
        if (isInitialized && tabHolder.availability.isAvailable()) {
            result = ((BadgeState) tabHolder.badgeProvider.get()).isVisible();
        }
        return result;
    }

    @Override
    public final int getIconResId() {
        // The checks run in order: the coral_icon_on_tab flag (false when unset), then
        // TabIconFeature, then iconHolder.modeSwitch, which is read only for a selected tab. For
        // example, flag off, feature off, selected and modeSwitch on gives 2131232728; the same
        // with the tab unselected gives 2131234133.
        boolean iconsOnTabsEnabled = AppUtils2.getBooleanWithDefault(FeatureConfig.INSTANCE, "coral_icon_on_tab", false);

        if (iconsOnTabsEnabled) {
            if (selected) {
                return 2131231566;
            }
            return 2131231565;
        } else {
            TabIconFeature iconFeature = TabIconFeature.INSTANCE;
            boolean isIconFeatureEnabled = iconFeature.isEnabled();

            if (isIconFeatureEnabled) {
                if (selected) {
                    return 2131232726;
                }
                return 2131231884;
            }

            if (selected) {
                if (iconHolder.modeSwitch.isEnabled()) {
                    return 2131232728;
                }
                return 2131232727;
            }
            return 2131234133;
        }
    }

}
