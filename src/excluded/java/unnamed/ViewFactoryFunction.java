/*
 * A Function0 whose kind byte chooses what invoke builds from the TrackingScreen in host, which
 * must be set first. Kind 0 returns the host's coroutine context combined with the IO dispatcher.
 * Kind 1 finds the crop view by a fixed view id. Any other kind assembles a TrackingViewBinding
 * from the host's views and callbacks.
 */
package unnamed;

import android.content.Context;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.yandex.smartcam.tracking.view.TrackingResultsView;
import com.yandex.smartcamera.crop.CropImageView;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;

public final class ViewFactoryFunction implements Function0 {
    public final byte kind;
    public TrackingScreen host;

    public ViewFactoryFunction(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        TrackingScreen host = this.host;
        switch (kind) {
            case 0: {
                CoroutineContext exec = host.scopeHolder.coroutineContext;
                DispatcherProvider dispatchers = DispatcherProvider.instance;
                return exec.plus(IoDispatcher.instance);
            }
            case 1:
                // The cast assumes the found view is a CropImageView; a missing view gives null.
                return (CropImageView) host.rootView.findViewById(2131429643);
            default:
                Context ctx = host.rootView.getContext();
                TrackingResultsView trackingResultsView = host.trackingResultsView;
                FloatingActionButton expandButton = host.expandButton;
                ActionCallback callbackF1 = host.primaryAction;
                ActionCallback callbackF2 = host.secondaryAction;

                TrackingViewBinding rulerScope = new TrackingViewBinding();
                rulerScope.resultsView = trackingResultsView;
                rulerScope.expandButton = expandButton;
                rulerScope.primaryAction = callbackF1;
                rulerScope.secondaryAction = callbackF2;

                // LazyThreadSafetyMode.NONE skips synchronization, so both lazy resources must be
                // read from a single thread.
                kotlin.LazyThreadSafetyMode mode = kotlin.LazyThreadSafetyMode.NONE;
                // Each lazy runs its ContextLambda, kinds 25 and 26, only on first access, and
                // uses the root view's context.
                ContextLambda firstFactory = new ContextLambda((byte) 25);
                firstFactory.context = ctx;
                Logger6.mark();
                rulerScope.firstResource = kotlin.LazyKt.lazy(mode, firstFactory);

                ContextLambda secondFactory = new ContextLambda((byte) 26);
                secondFactory.context = ctx;
                Logger6.mark();
                rulerScope.secondResource = kotlin.LazyKt.lazy(mode, secondFactory);

                Logger6.mark();
                return rulerScope;
        }
    }
}
