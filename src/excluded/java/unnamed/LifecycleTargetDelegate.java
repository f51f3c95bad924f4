/*
 * Binds an image request's view target to a Lifecycle so that only one delegate stays active per
 * view. start registers this delegate and the target as observers and replaces the delegate stored
 * in the view's ViewRequestManager. To do so it cancels the previous delegate's job and
 * unregisters that delegate's observers. onDestroy disposes the manager for the view.
 * ensureAttached does the same replacement, but ends the request with a CancellationException when
 * the view is not attached to a window.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import java.util.concurrent.CancellationException;

public final class LifecycleTargetDelegate implements Playable2 {
    public final ImageLoaderRef imageLoader;
    public final RequestSpec request;
    public final ViewBoundTarget target;
    public final Lifecycle lifecycle;
    public final TaskHandle job;

    public LifecycleTargetDelegate(ImageLoaderRef imageLoader, RequestSpec request, ViewBoundTarget target, Lifecycle lifecycle, TaskHandle job) {
        this.imageLoader = imageLoader;
        this.request = request;
        this.target = target;
        this.lifecycle = lifecycle;
        this.job = job;
    }

    @Override
    public final void onDestroy(LifecycleOwner owner) {
        TargetRegistry.forView(target.getView()).dispose();
    }

    @Override
    public final void start() {
        Lifecycle lifecycle = this.lifecycle;
        lifecycle.addObserver(this);
        ViewBoundTarget target = this.target;
        // The target is removed and then re-added, so it ends up registered exactly once with this
        // lifecycle.
        lifecycle.removeObserver(target);
        lifecycle.addObserver(target);
        ViewRequestManager manager = TargetRegistry.forView(target.getView());
        LifecycleTargetDelegate previous = manager.currentDelegate;
        // Release the delegate that was previously bound to the same view.
        if (previous != null) {
            Lifecycle previousLifecycle = previous.lifecycle;
            // The old job is cancelled before its observers are detached from the lifecycle it was
            // registered with, which may differ from this one.
            previous.job.cancel(null);
            previousLifecycle.removeObserver(previous.target);
            previousLifecycle.removeObserver(previous);
        }
        manager.currentDelegate = this;
    }

    @Override
    public final void ensureAttached() {
        ViewBoundTarget target = this.target;
        // An attached view needs nothing done, and the request goes on.
        if (target.getView().isAttachedToWindow()) {
            return;
        }
        ViewRequestManager manager = TargetRegistry.forView(target.getView());
        LifecycleTargetDelegate previous = manager.currentDelegate;
        if (previous != null) {
            Lifecycle previousLifecycle = previous.lifecycle;
            previous.job.cancel(null);
            previousLifecycle.removeObserver(previous.target);
            previousLifecycle.removeObserver(previous);
        }
        manager.currentDelegate = this;
        // The throw comes after this delegate has been stored, so the manager still points at it,
        // and the next start or ensureAttached for the view cancels its job and unregisters it.
        throw new CancellationException("'ViewTarget.view' must be attached to a window.");
    }
}
