/*
 * Recolors a themed view's background when the theme changes or the view is bound, either at once
 * or through a 300 ms color animation. Both callbacks first cancel and drop any animator kept on
 * the shared BackgroundThemer, so at most one animation runs and a stale one cannot overwrite a
 * newer theme. When animating, the start color is the themer's stored startColor, else the view's
 * current ColorDrawable color, else the target color itself.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

public final class BackgroundColorAnimator implements ThemeChangeListener, ViewBoundListener {
    public BackgroundThemer themer;

    @Override // unnamed.ThemeChangeListener
    public final void onThemeChanged(ThemeHolder themeHolder, boolean animate) {
        BackgroundThemer themer = this.themer;
        ViewHolderBase target = themer.target;
        ValueAnimator valueAnimator = themer.animator;
        Integer none = null;
        if (valueAnimator != null) {
            valueAnimator.cancel();
            themer.animator = null;
        }
        // An unready target gets no color, but any earlier animation has already been cancelled
        // above.
        if (!target.isReady()) {
            return;
        }
        if (animate) {
            View view = target.getView();
            int color = themeHolder.color;
            Integer startColor = themer.startColor;
            if (startColor == null) {
                int defaultColor = ColorDefaults.NONE;
                // Start from the view's current solid background, if it has one.
                Drawable background = view.getBackground();
                startColor = background instanceof ColorDrawable ? Integer.valueOf(((ColorDrawable) background).getColor())
                        : none;
            }
            // Example: no stored start and a non-ColorDrawable background leave startColor null,
            // so the animator runs from the target color to itself.
            themer.animator = ColorAnimators.animateColor(startColor == null ? color : startColor, color, true, 300L,
                    new InterpolatorKind((byte) 4), new ThemeApplyingListener(themer, themeHolder),
                    new BackgroundColorUpdater(view));
            return;
        }
        themer.applyTheme(themeHolder);
    }

    @Override // unnamed.ViewBoundListener
    public final void onViewBound(ViewHolderBase viewHolderBase) {
        BackgroundThemer themer = this.themer;
        ValueAnimator valueAnimator = themer.animator;
        if (valueAnimator != null) {
            valueAnimator.cancel();
            themer.animator = null;
        }
        // Binding always applies the theme source's current theme immediately, never animated.
        themer.applyTheme(themer.themeSource.current().theme);
    }
}
