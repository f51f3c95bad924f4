/*
 * The constructor chooses the navigator when the mode LiveData holds 1 and the panel otherwise. It
 * observes that LiveData for the activity's lifecycle, adds an observer to the observable and
 * registers itself with the app scope. detach removes only the observable's observer.
 */
package unnamed;

import androidx.lifecycle.LiveData;

import com.yandex.browser.YandexBrowserMainActivity;

/**
 * Forwards calls to one of two dispatchers, picked by the current mode setting.
 */
public final class ToolbarModeSwitcher
    implements Dispatcher, AppScopeObserver {

    public final ObserverLambda observer;
    public final NavigatorDispatcher navigator;
    public final PanelDispatcher panel;
    public final ModeObservable observable;
    public final ModeSettings modeSource;

    /**
     * Each forwarding method reads this field at call time, so replacing it redirects every later
     * call.
     */
    public Dispatcher activeMode;

    public ToolbarModeSwitcher(YandexBrowserMainActivity activity,
                               AppScope lifecycle,
                               NavigatorDispatcher navigator,
                               PanelDispatcher panel,
                               ModeObservable observable,
                               ModeSettings source) {
        ObserverLambda modeObserver = new ObserverLambda((byte) 5);
        modeObserver.target = this;
        CodeMarker.mark();
        this.observer = modeObserver;
        this.navigator = navigator;
        this.panel = panel;
        this.observable = observable;
        this.modeSource = source;
        // Mode 1 selects the navigator, and 0 or any other value selects the panel. The LiveData
        // must already hold a value, because a null Integer fails on unboxing.
        this.activeMode = ((Integer) source.mode.getValue()).intValue() != 1 ? panel : navigator;
        LiveData mode = source.mode;
        ObserverDispatcher2 modeListener = new ObserverDispatcher2((byte) 22);
        modeListener.target = this;
        CodeMarker.mark();
        mode.observe(activity, modeListener);
        observable.addObserver(this.observer);
        lifecycle.register(this);
    }

    @Override
    public void start() {
        this.activeMode.start();
    }

    @Override
    public void stop() {
        this.activeMode.stop();
    }

    @Override
    public void setMode(int mode) {
        this.activeMode.setMode(mode);
    }

    @Override
    public void applyMode(int mode, MultiCallbackAdapter2 listener) {
        this.activeMode.applyMode(mode, listener);
    }

    /**
     * Only the observable's observer is removed. The LiveData observer ends with the activity's
     * lifecycle, and the app-scope registration is left in place.
     */
    @Override
    public void detach() {
        this.observable.removeObserver(this.observer);
    }
}
