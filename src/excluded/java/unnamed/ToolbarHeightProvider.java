/*
 * Computes the toolbar area height as base padding plus the metrics height, plus extraWhenActive
 * while visible and not expanded, capped by maxHeight when it is positive.
 */
package unnamed;

import com.yandex.browser.YandexBrowserMainActivity;

public final class ToolbarHeightProvider extends HeightProvider {
    public YandexBrowserMainActivity activity;
    public ToolbarState stateHolder;
    public ToolbarMetrics metrics;
    public TopBarController tryState;

    public int maxHeight;
    public int basePadding;
    public boolean expanded;
    public int extraWhenActive;

    @Override
    public final int getHeight() {
        boolean visible = (Boolean) this.stateHolder.visible.getValue();
        if (!visible) {
            // Hiding resets expanded, so the next visible pass adds extraWhenActive again.
            this.expanded = false;
        }

        int total = this.basePadding + this.metrics.height;
        if (visible && !this.expanded) {
            total += this.extraWhenActive;
        }

        int max = this.maxHeight;
        // For example, padding 8, height 56, extra 24 and max 80 give min(88, 80) = 80.
        return max > 0 ? Math.min(total, max) : total;
    }


    @Override
    public final boolean isOverlaying() {
        return false;
    }

    public ToolbarHeightProvider(ScreenContext context) {
        super(context);
    }
}
