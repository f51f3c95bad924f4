/*
 * Shows an overlay view in the main activity. It appears right away in onCreate, or, when the
 * feature gate is enabled, onCreate instead registers topObserver on the welcome flow's
 * observable. The constructor registers with the app scope, attaches the observer registry to the
 * tab helper and builds two observers that point back to this controller. onDestroy removes what
 * onCreate and the constructor added. showOverlay finds or inflates the view once and, on later
 * calls, only makes it visible again.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.fragment.app.FragmentActivity;

import com.yandex.browser.YandexBrowserMainActivity;

public final class OverlayController implements OverlayHost, AppScopeObserver {
    public final ActivityContext activity;
    public final FragmentActivity activity2;
    public final WelcomeFlow lifecycleSource;
    public final FeatureGate featureGate;
    public final ObserverRegistry observerRegistry;
    public final TabHelper registry;
    public final LifecycleHost lifecycle;
    public final TopObserver topObserver;
    public final BottomObserver bottomObserver;
    /**
     * Set on the first showOverlay call even when no view was found, so the view is never looked
     * up or inflated a second time.
     */
    public boolean overlayShown;
    /**
     * The view from the first showOverlay call, or null if none was found.
     */
    public View overlayView;

    public OverlayController(ActivityContext context,
                             YandexBrowserMainActivity mainActivity,
                             WelcomeFlow welcomeFlow,
                             DefaultFeatureGate fg,
                             AppScope reg,
                             ObserverRegistry wt,
                             TabHelper reg2,
                             LifecycleHost ld) {
        this.activity = context;
        this.activity2 = mainActivity;
        this.lifecycleSource = welcomeFlow;
        this.featureGate = fg;
        this.observerRegistry = wt;
        this.registry = reg2;
        this.lifecycle = ld;
        reg.register(this);
        reg2.attach(wt);
        TopObserver top = new TopObserver();
        top.controller = this;
        Logger6.log();
        this.topObserver = top;
        BottomObserver bottom = new BottomObserver((byte) 0);
        bottom.controller = this;
        Logger6.log();
        this.bottomObserver = bottom;
    }

    @Override
    public final void onCreate(Intent intent, Bundle savedState) {
        if (featureGate.isEnabled()) {
            lifecycleSource.observable.addObserver(topObserver);
        } else {
            showOverlay();
        }
        // The bottom observer is added whichever way the gate goes.
        lifecycle.addObserver(bottomObserver);
    }

    public final void showOverlay() {
        // A repeat call only restores the existing view's visibility; when no view was found, it
        // does nothing.
        if (overlayShown) {
            View existing = overlayView;
            if (existing != null) {
                existing.setVisibility(View.VISIBLE);
                return;
            }
        } else {
            overlayShown = true;
            ViewGroup root = (ViewGroup) activity2.findViewById(2131428925);
            View stub = root.findViewById(2131430186);
            View v;
            // If the stub id is no longer found, the view is looked up by a second id instead of
            // being inflated.
            if (stub == null) {
                v = root.findViewById(2131434517);
            } else {
                ViewStub vs = (ViewStub) stub;
                vs.setLayoutResource(2131626353);
                v = vs.inflate();
            }
            if (v != null) {
                v.setVisibility(View.VISIBLE);
                v.setOnTouchListener(new TouchBlocker());
                ClickHandler clickHandler = new ClickHandler((byte) 22);
                clickHandler.target = this;
                Logger6.log();
                v.setOnClickListener(LazyKeys.wrap(clickHandler));
                // Raises the view's z-order within its parent, so it draws above its siblings and
                // gets touches before them.
                v.bringToFront();
                overlayView = v;
            }
        }
    }

    @Override
    public final void onDestroy() {
        // Reverses the onCreate registrations and the constructor's attach call, in that order.
        TopObserver t = topObserver;
        lifecycleSource.observable.removeObserver(t);
        registry.detach(observerRegistry);
        BottomObserver b = bottomObserver;
        lifecycle.removeObserver(b);
    }
}
