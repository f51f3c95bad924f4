/*
 * Image view that forwards its attach, detach, layout, measure and draw steps to a Compose view
 * delegate. Attaching sets up the Compose view and then forces a new layout and redraw. Detaching
 * disposes the composition before the base class detaches.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.compose.ui.platform.ComposeView;

public final class ComposeImageView extends AppCompatImageView {
    public final ComposeViewDelegate composeDelegate;

    public ComposeImageView(final Context context) {
        super(context);
        this.composeDelegate = new ComposeViewDelegate((View)this);
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        final ComposeViewDelegate composeDelegate = this.composeDelegate;
        composeDelegate.attachComposeView();
        final View host = (View) composeDelegate.host;
        host.requestLayout();
        host.invalidate();
    }

    @Override
    public final void onDetachedFromWindow() {
        final ComposeViewDelegate composeDelegate = this.composeDelegate;
        final ComposeView composeView = (ComposeView) composeDelegate.state;
        if (composeView != null) {
            composeView.disposeComposition();
        }
        // The state is cleared even when no Compose view existed, so the next attach starts fresh.
        composeDelegate.state = null;
        super.onDetachedFromWindow();
    }

    @Override
    public final void onDraw(final Canvas canvas) {
        // super.onDraw isn't called, so only the delegate draws.
        this.composeDelegate.drawComposeView(canvas);
    }

    @Override
    protected final void onLayout(final boolean changed, final int left, final int top, final int right, final int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        this.composeDelegate.layoutComposeView(this.getWidth(), this.getHeight());
    }

    @Override
    protected final void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        // A null result from the delegate falls back to the standard image view measurement.
        // Otherwise the Compose view's measured size is used.
        final View measureComposeView = this.composeDelegate.measureComposeView(widthMeasureSpec, heightMeasureSpec);
        if (measureComposeView == null) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
        else {
            this.setMeasuredDimension(measureComposeView.getMeasuredWidth(), measureComposeView.getMeasuredHeight());
        }
    }
}
