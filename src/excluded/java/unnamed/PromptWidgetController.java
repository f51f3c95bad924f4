/*
 * Offers a prompt widget only in two page lifecycle states and only while the feature toggle is
 * on, creating the widget lazily on first demand.
 */
package unnamed;

import android.app.Activity;

import com.yandex.browser.YandexBrowserMainActivity;

import kotlin.Lazy;

public final class PromptWidgetController extends WidgetProvider {
    public final Activity activity;
    public final PageContext lifecycle;
    public final FeatureToggle featureToggle;
    public final Lazy promptHandler;

    public PromptWidgetController(final YandexBrowserMainActivity activity, final PageContext lifecycle, final PromptFeatureToggle featureToggle) {
        super(ThemeVariant.PROMPT);
        this.activity = activity;
        this.lifecycle = lifecycle;
        this.featureToggle = featureToggle;
        // NONE adds no synchronization, so the lazy initializer may run more than once if
        // getWidget is first called from several threads at once.
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.NONE;
        ComponentTaskFunction initializer = new ComponentTaskFunction((byte) 29);
        initializer.owner = this;
        InitHooks.afterInit();
        this.promptHandler = LazyKt.lazy(mode, initializer);
        StateObserver observer = new StateObserver((byte) 1);
        observer.owner = this;
        InitHooks.afterInit();
        lifecycle.addObserver(observer);
    }

    @Override // unnamed.WidgetProvider
    public final Widget getWidget() {
        PageContext lifecycle = this.lifecycle;
        int ordinal = lifecycle.state.ordinal();
        // Only ordinals 9 and 10 of the state enum allow a widget; any other state or a disabled
        // toggle returns null without creating it.
        if (ordinal != 9 && ordinal != 10 || !this.featureToggle.isEnabled()) {
            return null;
        }
        return (Widget) this.promptHandler.getValue();
    }
}
