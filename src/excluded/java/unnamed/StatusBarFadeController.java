/*
 * Fades status bar visuals with scrolling. updateStatusBarFade maps a scroll offset to a fraction
 * that reaches 1 at fadeThreshold, and sets it as the alpha of a view resolved through a lazy
 * delegate. It also writes the same fraction into the alpha byte of the window's status bar color.
 */
package unnamed;

import android.view.View;
import android.view.Window;
import kotlin.reflect.KProperty;

public final class StatusBarFadeController {
    /**
     * Property references used as lookup keys for the lazy view delegates: index 0 is the
     * background view and index 1 is the coordinator container view.
     */
    public static final KProperty[] viewProperties;

    public FadeAnimation backgroundAnimator;
    public ComponentTaskFunction coordinator;
    public FadeAnimation containerAnimator;
    public CacheMetadataStore viewDelegate;
    public CacheMetadataStore containerDelegate;
    public float fadeThreshold;
    public Window window;

    static {
        viewProperties = new KProperty[]{
            new PropertyRef(StatusBarFadeController.class, "backgroundView", "getBackgroundView()Landroid/view/View;", 0),
            new PropertyRef(StatusBarFadeController.class, "containerView", "getContainerView()Landroidx/coordinatorlayout/widget/CoordinatorLayout;", 0)
        };
    }

    public final void updateStatusBarFade(int scrollY) {
        // With a threshold of 200, a scrollY of 50 gives 0.25, and any scrollY of 200 or more
        // gives exactly 1.0.
        float fraction = scrollY >= this.fadeThreshold ? 1.0f : scrollY / this.fadeThreshold;
        ((View) this.viewDelegate.lazyInit(viewProperties[0])).setAlpha(fraction);
        
        Window currentWindow = this.window;
        int statusBarColor = currentWindow.getStatusBarColor();
        float alpha = fraction;
        // Scaling to 0 to 255: 0.25 gives 63.75, which rounds to 64, and 1.0 gives 255, a fully
        // opaque bar.
        float alphaWithFraction = alpha * 255.0f;
        // keep the color's RGB, replace its alpha byte with the fade fraction
        currentWindow.setStatusBarColor((Math.round(alphaWithFraction) << 24) | (statusBarColor & 16777215));
    }
}
