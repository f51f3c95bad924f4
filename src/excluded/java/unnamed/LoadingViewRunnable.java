/*
 * Performs one of two actions on loadingView, chosen by kind: kind 0 shows the view, and any other
 * kind hides it. loadingView must be set before run is called.
 */
package unnamed;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;

import java.util.Iterator;

import org.chromium.ui.widget.LoadingView;

public final class LoadingViewRunnable implements Runnable {
    public LoadingView loadingView;
    public final byte kind;

    public LoadingViewRunnable(byte kind) {
        this.kind = kind;
    }

    @Override // java.lang.Runnable
    public final void run() {
        boolean animationsDisabled;
        switch (this.kind) {
            case 0:
                LoadingView loadingView = this.loadingView;
                // Nothing is shown unless loadingView.d is true. When it is, a gets the current
                // elapsedRealtime, the view becomes visible at full opacity, and an animatable
                // indeterminate drawable is started.
                if (loadingView.d) {
                    loadingView.a = SystemClock.elapsedRealtime();
                    loadingView.setVisibility(0);
                    loadingView.setAlpha(1.0f);
                    Drawable indeterminateDrawable = loadingView.getIndeterminateDrawable();
                    if (indeterminateDrawable instanceof Animatable) {
                        ((Animatable) indeterminateDrawable).start();
                    }
                    // Any element in loadingView.b makes this throw the exception that
                    // StringFormat.unexpectedElement builds, so b must be empty here.
                    Iterator it = loadingView.b.iterator();
                    if (it.hasNext()) {
                        throw StringFormat.unexpectedElement(it);
                    }
                    return;
                }
                return;
            default:
                animationsDisabled = LoadingView.f;
                LoadingView loadingView2 = this.loadingView;
                // When LoadingView.f is true, b() is called at once; otherwise the view fades to
                // alpha 0 with a kind-21 AnimatorCallback that holds this runnable.
                if (animationsDisabled) {
                    loadingView2.b();
                    return;
                } else {
                    loadingView2.animate().alpha(0.0f).setInterpolator(MotionInterpolators.fadeInterpolator).setListener(new AnimatorCallback((byte) 21, this));
                    return;
                }
        }
    }
}
