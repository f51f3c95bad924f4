/*
 * A text view that hosts a Compose view through a delegate and passes its lifecycle on to it.
 * Attaching creates the Compose view and requests layout and redraw, and detaching disposes the
 * composition and clears the delegate's state. Drawing, layout and measuring are routed to the
 * delegate, and the normal text view measuring is used when the delegate returns no view.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.compose.ui.platform.ComposeView;

public class ComposeAwareTextView extends AppCompatTextView {
    public final ComposeViewDelegate helper;

    public ComposeAwareTextView(Context context) {
        super(context);
        helper = new ComposeViewDelegate(this);
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        helper.attachComposeView();
        View host = (View) helper.host;
        host.requestLayout();
        host.invalidate();
    }

    @Override
    public final void onDetachedFromWindow() {
        ComposeViewDelegate helper = this.helper;
        ComposeView composeView = (ComposeView) helper.state;
        if (composeView != null) {
            composeView.disposeComposition();
        }
        // state is set to null even when no Compose view existed, so detaching always leaves the
        // delegate empty.
        helper.state = null;
        super.onDetachedFromWindow();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // super.onDraw is not called, so the text view paints none of its own content here and
        // only the delegate draws.
        helper.drawComposeView(canvas);
    }

    @Override
    public final void onLayout(boolean z, int i, int i2, int i3, int i4) {
        super.onLayout(z, i, i2, i3, i4);
        int width = getWidth();
        int height = getHeight();
        helper.layoutComposeView(width, height);
    }

    @Override
    public final void onMeasure(int i, int i2) {
        View composeView = helper.measureComposeView(i, i2);
        if (composeView == null) {
            super.onMeasure(i, i2);
            return;
        }
        // Padding is added to the Compose view's measured size, and the larger of that and the
        // suggested minimum is then resolved against the parent's spec; for example, padding of 8
        // on each side and a child width of 100 ask for 116.
        int contentWidth = getPaddingRight() + getPaddingLeft();
        int contentHeight = getPaddingTop() + getPaddingBottom();
        int width = View.resolveSizeAndState(Math.max(contentWidth + composeView.getMeasuredWidth(), getSuggestedMinimumWidth()), i, composeView.getMeasuredState());
        // The child state is shifted by 16 so that resolveSizeAndState reads its height state
        // bits, which matches View's measured height state shift.
        int height = View.resolveSizeAndState(Math.max(contentHeight + composeView.getMeasuredHeight(), getSuggestedMinimumHeight()), i2, composeView.getMeasuredState() << 16);
        setMeasuredDimension(width, height);
    }
}
