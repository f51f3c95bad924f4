/*
 * View holder for a dialog text item whose text view can grow or shrink smoothly when its text
 * changes. bind resets everything for a new item: it ends any running animation, clears the text
 * fields, applies padding and colour, fits the view to its measured size and picks a background by
 * persistence. animateTextChange measures the size currentText would need and animates the layout
 * size from the current size to that one over 300 ms, handing the end of the animation to
 * AnimatorCallback2.
 */
package unnamed;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;

import com.yandex.alicekit.core.views.TightTextView;

public final class AnimatedTextViewHolder extends DialogItemViewHolder {
    public ConfigHolder29 backgroundFactory;
    public View container;
    public ImageView iconView;
    public int textColor;
    public int horizontalPadding;
    public String currentText;
    public String pendingText;
    public ValueAnimator textAnimator;

    public AnimatedTextViewHolder(View view, FillRouter painterFactory, HolderDelegate holderDelegate) {
        super(view, painterFactory, holderDelegate);
    }

    public final void animateTextChange() {
        String str = this.currentText;
        // A null currentText animates toward the size of an empty string.
        if (str == null) {
            str = "";
        }
        int width = this.container.getWidth();
        AccelerateDecelerateInterpolator accelerateDecelerateInterpolator = Interpolators.ACCELERATE_DECELERATE;
        TightTextView tightTextView = this.textView;
        CharSequence text = tightTextView.getText();
        // Measure the target text size, then restore the current text before animating
        tightTextView.setText(str);
        tightTextView.measure(View.MeasureSpec.makeMeasureSpec(width, Integer.MIN_VALUE), 0);
        int measuredWidth = tightTextView.getMeasuredWidth();
        int measuredHeight = tightTextView.getMeasuredHeight();
        // Putting the old text back keeps the view unchanged until the animator starts. The start
        // size is taken from the current laid-out width and height.
        tightTextView.setText(text);
        int width2 = tightTextView.getWidth();
        int height = tightTextView.getHeight();
        ViewGroup.LayoutParams layoutParams = tightTextView.getLayoutParams();
        ValueAnimator valueAnimatorOfFloat = ValueAnimator.ofFloat(0.0f, 1.0f);
        SizeAnimationListener sizeListener = new SizeAnimationListener();
        sizeListener.layoutParams = layoutParams;
        sizeListener.startWidth = width2;
        sizeListener.endWidth = measuredWidth;
        sizeListener.startHeight = height;
        sizeListener.endHeight = measuredHeight;
        sizeListener.view = tightTextView;
        Logger8.log();
        valueAnimatorOfFloat.addUpdateListener(sizeListener);
        valueAnimatorOfFloat.setInterpolator(Interpolators.ACCELERATE_DECELERATE);
        valueAnimatorOfFloat.setDuration(300L);
        // The animator is stored so that bind can end it if the holder is rebound partway through.
        this.textAnimator = valueAnimatorOfFloat;
        valueAnimatorOfFloat.addListener(new AnimatorCallback2((byte) 9, this));
        this.textAnimator.start();
    }

    @Override
    public final void bind(DialogItem item) {
        View view = this.container;
        String text = item.card.text;
        TightTextView textView = this.textView;
        textView.setText(text);
        Animator animator = this.textAnimator;
        if (animator != null) {
            animator.end();
            this.textAnimator = null;
        }
        this.pendingText = null;
        this.currentText = null;
        // Only the right padding is replaced; the left, top and bottom padding stay as they were.
        textView.setPadding(textView.getPaddingLeft(), textView.getPaddingTop(), this.horizontalPadding, textView.getPaddingBottom());
        textView.setTextColor(this.textColor);
        // Sizing happens only once the container has been laid out; before that its width is 0 and
        // the layout params are left alone.
        if (view.getWidth() > 0) {
            ViewGroup.LayoutParams layoutParams = textView.getLayoutParams();
            textView.measure(View.MeasureSpec.makeMeasureSpec(view.getWidth(), Integer.MIN_VALUE), 0);
            layoutParams.width = textView.getMeasuredWidth();
            layoutParams.height = textView.getMeasuredHeight();
            textView.requestLayout();
        }
        // 8 is View.GONE, so the icon takes no space.
        this.iconView.setVisibility(8);
        ConfigHolder29 backgroundFactory = this.backgroundFactory;
        // Items that are not persistent pass true to the background style.
        boolean z = !item.isPersistent();
        textView.setBackground(backgroundFactory.applyStyle(view.getContext(), z, false));
    }

    @Override
    public final void onUpdate(UiUpdate uiUpdate) {
        int dType = uiUpdate.type;
    }
}
