/*
 * Creates a controller for each ViewStub whose view is inflated only when first needed. Inflation
 * is deferred by putting an inflater, which holds the component, activity, stub and controller,
 * into the controller's lazy field.
 */
package unnamed;

import android.view.ViewStub;

import com.yandex.browser.YandexBrowserMainActivity;

public final class MainActivityViewStubFactory implements StubControllerFactory {
    public final BrowserComponent component;
    public final YandexBrowserMainActivity activity;
    public final StubOwner owner;

    public MainActivityViewStubFactory(BrowserComponent browserComponent, YandexBrowserMainActivity yandexBrowserMainActivity, StubOwnerImpl stubOwner) {
        this.component = browserComponent;
        this.activity = yandexBrowserMainActivity;
        this.owner = stubOwner;
    }

    @Override
    public final StubController create(ViewStub viewStub) {
        LazyStubController controller = new LazyStubController();
        controller.owner = this.owner;
        LazyStubInflater inflater = new LazyStubInflater((byte) 2);
        inflater.component = this.component;
        inflater.activity = this.activity;
        inflater.stub = viewStub;
        // The inflater holds the controller it belongs to, so the two refer to each other.
        inflater.controller = controller;
        Logger6.mark();
        // NONE mode does no locking. If reached from several threads, the inflater could run more
        // than once.
        controller.lazyView = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, inflater);
        Logger6.mark();
        return controller;
    }
}
