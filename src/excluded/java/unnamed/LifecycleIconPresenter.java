/*
 * Styles an icon view and acts as its own LifecycleOwner, forwarding each callback to a
 * LifecycleRegistry as the matching event. onCreate also ties the presenter to the host lifecycle
 * reachable through the anchor view's context, and it registers a listener on an event bus.
 * onDestroy undoes both. The disposable is assigned only in onCreate, so onDestroy depends on
 * onCreate having run first.
 */
package unnamed;

import android.content.Context;
import android.graphics.PorterDuff;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

public final class LifecycleIconPresenter implements LifecycleCallbacks, LifecycleOwner {
    public String label;
    public Theme theme;
    public LifecycleRegistry lifecycleRegistry;
    public ImageView anchorView;
    public ImageView iconView;
    public ViewCallback viewCallback;
    public Sink sink;
    public EventBus bus;
    public BusListener listener;
    public Releasable disposable;

    @Override
    public final Lifecycle getLifecycle() {
        return this.lifecycleRegistry;
    }

    @Override
    public final void onCreate() {
        this.lifecycleRegistry.g(LifecycleEvent.ON_CREATE);
        View view = this.anchorView;
        // Stays null when there is no anchor view or when its context is not a LifecycleOwner.
        Lifecycle lifecycle = null;
        if (view != null) {
            Context context = view.getContext();
            if (context instanceof LifecycleOwner) {
                lifecycle = ((LifecycleOwner) context).getLifecycle();
            }
        }
        if (lifecycle == null) {
            // A no-op placeholder, so onDestroy can close the disposable the same way in both
            // cases.
            this.disposable = Releasable.NONE;
        } else {
            LifecycleObserverAdapter lifecycleObserverAdapter = new LifecycleObserverAdapter((byte) 1);
            lifecycleObserverAdapter.presenter = this;
            Logger6.record();
            lifecycle.a(lifecycleObserverAdapter);
            // Holds the lifecycle and the observer, so that closing it later detaches exactly the
            // observer added above.
            ObserverRemover observerRemover = new ObserverRemover((byte) 1);
            observerRemover.lifecycle = lifecycle;
            observerRemover.observer = lifecycleObserverAdapter;
            Logger6.record();
            this.disposable = observerRemover;
        }
        applyIconStyle();
        ((ResumableList) this.bus.listeners).add(this.listener);
    }

    @Override
    public final void onStart() {
        this.lifecycleRegistry.g(LifecycleEvent.ON_START);
    }

    @Override
    public final void onResume() {
        this.lifecycleRegistry.g(LifecycleEvent.ON_RESUME);
    }

    @Override
    public final void onPause() {
        this.lifecycleRegistry.g(LifecycleEvent.ON_PAUSE);
    }

    @Override
    public final void onStop() {
        this.lifecycleRegistry.g(LifecycleEvent.ON_STOP);
    }

    @Override
    public final void onDestroy() {
        try {
            this.lifecycleRegistry.g(LifecycleEvent.ON_DESTROY);
            // Replaces the destroyed registry with a fresh one for this owner, so getLifecycle
            // afterwards returns a new registry instead of the destroyed one.
            this.lifecycleRegistry = new LifecycleRegistry(this, true);
            this.disposable.close();
            ((ResumableList) this.bus.listeners).remove(this.listener);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public final void applyIconStyle() {
        Theme theme = this.theme;
        // These getClass calls only force a NullPointerException when theme is null; the theme's
        // contents are not otherwise read.
        theme.getClass();
        ImageView imageView = this.iconView;
        imageView.setImageResource(2131231623);
        // The background drawable is resolved against the theme of the view's context, so any
        // themed attributes in it follow that context.
        imageView.setBackground(imageView.getResources().getDrawable(2131231570, imageView.getContext().getTheme()));
        theme.getClass();
        Context context = imageView.getContext();
        theme.getClass();
        // SRC_ATOP tints only the non-transparent pixels of the icon with the resolved color.
        imageView.setColorFilter(ContextCompat.getColor(context, 2131099752), PorterDuff.Mode.SRC_ATOP);
    }

    // Rethrows checked exceptions (e.g. from close()) without wrapping them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
