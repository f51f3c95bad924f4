package unnamed;

import android.graphics.Canvas;
import android.view.View;

import androidx.compose.runtime.CompositionContext;
import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.platform.ComposeViewContext;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewTreeLifecycleOwner;
import androidx.lifecycle.ViewTreeViewModelStoreOwner;
import androidx.savedstate.SavedStateRegistryOwner;
import androidx.savedstate.ViewTreeSavedStateRegistryOwner;

import kotlin.jvm.functions.Function2;

/**
 * The compose-view delegate shape of DocScannerResultPresenter that ComposeImageView and
 * ComposeAwareTextView use: host is the view that hosts the composition, state the ComposeView
 * while it exists, content and parent what it is composed from.
 */
public final class ComposeViewDelegate {
    public final Object host;
    public Object state;
    public Function2 content;
    public CompositionContext parent;

    public ComposeViewDelegate(View host) {
        this.host = host;
    }

    /** Creates the composition once content and a parent are known; a later call retries. */
    public final void attachComposeView() {
        View host = (View) this.host;
        if (state != null || content == null || parent == null) {
            return;
        }
        ComposeView view = new ComposeView(host.getContext());
        try {
            view.setLayoutDirection(host.getLayoutDirection());
            view.setParentCompositionContext(parent);
            view.setContent(content);
            // A lifecycle owner and a saved-state registry owner are required. The view model
            // store owner may be null.
            LifecycleOwner owner = ViewTreeLifecycleOwner.get(host);
            if (owner == null) {
                throw new IllegalStateException("Composed into a View which doesn't propagate ViewTreeLifecycleOwner!");
            }
            SavedStateRegistryOwner registryOwner = ViewTreeSavedStateRegistryOwner.get(host);
            if (registryOwner == null) {
                throw new IllegalStateException("Composed into a View which doesn't propagate ViewTreeSavedStateRegistryOwner!");
            }
            ComposeViewContext composeContext = new ComposeViewContext(host, parent, owner, registryOwner, ViewTreeViewModelStoreOwner.get(host));
            if (!host.isAttachedToWindow()) {
                throw new IllegalStateException("createComposition requires the ComposeViewContext's view to be attached to a window.");
            }
            view.createComposition(composeContext);
            // state is set only after createComposition succeeds.
            state = view;
        } catch (Throwable e) {
            view.disposeComposition();
            throw e;
        }
    }

    /** Measures the ComposeView inside the host padding, clamped at zero; null when there is none. */
    public final View measureComposeView(int widthSpec, int heightSpec) {
        View host = (View) this.host;
        ComposeView composeView = (ComposeView) state;
        if (composeView == null) {
            return null;
        }
        int width = View.MeasureSpec.getSize(widthSpec) - host.getPaddingLeft() - host.getPaddingRight();
        int height = View.MeasureSpec.getSize(heightSpec) - host.getPaddingTop() - host.getPaddingBottom();
        composeView.measure(
                View.MeasureSpec.makeMeasureSpec(Math.max(width, 0), View.MeasureSpec.getMode(widthSpec)),
                View.MeasureSpec.makeMeasureSpec(Math.max(height, 0), View.MeasureSpec.getMode(heightSpec)));
        return composeView;
    }

    public final void layoutComposeView(int width, int height) {
        View host = (View) this.host;
        ComposeView composeView = (ComposeView) state;
        if (composeView != null) {
            int innerWidth = width - host.getPaddingLeft() - host.getPaddingRight();
            int innerHeight = height - host.getPaddingTop() - host.getPaddingBottom();
            composeView.layout(0, 0, Math.max(innerWidth, 0), Math.max(innerHeight, 0));
        }
    }

    /** Draws the ComposeView shifted by the host padding and clipped to its size; an empty one is skipped. */
    public final void drawComposeView(Canvas canvas) {
        View host = (View) this.host;
        ComposeView composeView = (ComposeView) state;
        if (composeView == null || composeView.getWidth() <= 0 || composeView.getHeight() <= 0) {
            return;
        }
        int save = canvas.save();
        try {
            canvas.translate(host.getPaddingLeft(), host.getPaddingTop());
            canvas.clipRect(0, 0, composeView.getWidth(), composeView.getHeight());
            composeView.draw(canvas);
        } finally {
            canvas.restoreToCount(save);
        }
    }
}
