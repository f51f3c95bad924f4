/*
 * Draws and positions a tab layout's selection indicator: a drawable owned by the TabLayout whose
 * horizontal bounds mark a tab and whose vertical span is chosen at draw time. The layout's a_3
 * field holds the indicator's position, with -1 meaning none yet. setIndicatorPosition snaps to a
 * child, animateIndicatorTo moves there through an animator that drives an updater, and
 * updateIndicatorForOffset interpolates between two tabs. onLayout and onMeasure keep the
 * indicator and tab widths in step with size changes.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.material.tabs.TabLayout;

public final class TabIndicatorView extends LinearLayout {
  public final TabLayout tabLayout;

  /**
   * Kept so that a later layout pass can see whether an animation is still running and retarget
   * it.
   */
  public ValueAnimator indicatorAnimator;

  public TabIndicatorView(TabLayout tabLayout, Context context) {
    super(context);
    this.tabLayout = tabLayout;
    setWillNotDraw(false);
  }

  public final void animateIndicatorTo(int position, final int duration, boolean animationEnabled) {
    final TabLayout tabLayout = this.tabLayout;
    if (tabLayout.a_3 == position) {
      return;
    }
    View initialAnimatedView = getChildAt(tabLayout.getSelectedTabPosition());
    final View finalAnimatedView = getChildAt(position);
    // When no child exists at the target, the indicator snaps back to the selected tab instead of
    // animating.
    if (finalAnimatedView == null) {
      setIndicatorPosition(tabLayout.getSelectedTabPosition());
      return;
    }
    // Recorded before animating, so a repeated call with the same position returns early.
    tabLayout.a_3 = position;
    IndicatorUpdater updater = new IndicatorUpdater((byte) 1);
    updater.owner = this;
    updater.fromView = initialAnimatedView;
    updater.toView = finalAnimatedView;
    Logger6.log();
    if (animationEnabled) {
      ValueAnimator valueAnimator = new ValueAnimator();
      this.indicatorAnimator = valueAnimator;
      valueAnimator.setInterpolator(tabLayout.K);
      valueAnimator.setDuration(duration);
      valueAnimator.setFloatValues(0.0f, 1.0f);
      valueAnimator.addUpdateListener(updater);
      valueAnimator.start();
      return;
    }
    // This path reuses the current animator and swaps its listener for one aimed at the new
    // target, so an animator must already exist. onLayout takes this path only while an animator
    // is running.
    this.indicatorAnimator.removeAllUpdateListeners();
    this.indicatorAnimator.addUpdateListener(updater);
  }

  @Override
  public final void draw(Canvas canvas) {
    int height;
    int height3;
    final TabLayout tabLayout = this.tabLayout;
    int drawableHeight = tabLayout.o.getBounds().height();
    // A negative bounds height falls back to the drawable's intrinsic height.
    if (drawableHeight < 0) {
      drawableHeight = tabLayout.o.getIntrinsicHeight();
    }
    // vertical placement of the indicator depends on the layout's indicator gravity
    int tabSelectedIndicatorGravity = tabLayout.C;
    // Gravity 0 spans the bottom drawableHeight pixels, 1 centers the span, 2 spans the top, and 3
    // fills the whole height; any other value gives an empty span. For example, height 48 and
    // drawable 4 under gravity 1 give 22 to 26.
    if (tabSelectedIndicatorGravity != 0) {
      if (tabSelectedIndicatorGravity != 1) {
        if (tabSelectedIndicatorGravity != 2) {
          if (tabSelectedIndicatorGravity != 3) {
            height3 = 0;
            height = height3;
          } else {
            height3 = 0;
            height = getHeight();
          }
        } else {
          height3 = 0;
          height = drawableHeight;
        }
      } else {
        height3 = (getHeight() - drawableHeight) / 2;
        height = (getHeight() + drawableHeight) / 2;
      }
    } else {
      height3 = getHeight() - drawableHeight;
      height = getHeight();
    }
    // A zero-width indicator, such as the -1 to -1 bounds set for an unusable tab, is not drawn.
    // The indicator is drawn before super.draw, so the tabs paint over it.
    if (tabLayout.o.getBounds().width() > 0) {
      Rect bounds = tabLayout.o.getBounds();
      tabLayout.o.setBounds(bounds.left, height3, bounds.right, height);
      tabLayout.o.draw(canvas);
    }
    super.draw(canvas);
  }

  @Override
  public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
    int position;
    super.onLayout(changed, left, top, right, bottom);
    ValueAnimator valueAnimator = this.indicatorAnimator;
    TabLayout tabLayout = this.tabLayout;
    if (valueAnimator != null && valueAnimator.isRunning()) {
      // A running animation is retargeted to the selected tab with the existing animator rather
      // than a new one.
      this.animateIndicatorTo(tabLayout.getSelectedTabPosition(), -1, false);
      return;
    }
    position = tabLayout.a_3;
    // With no recorded position yet, the selected tab is adopted and stored.
    if (position == -1) {
      position = tabLayout.getSelectedTabPosition();
      tabLayout.a_3 = position;
    }

    this.setIndicatorPosition(position);
  }

  @Override
  public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    // Only an exact width mode (MeasureSpec.EXACTLY) is adjusted; other modes keep the default
    // measurement.
    if (View.MeasureSpec.getMode(widthMeasureSpec) != 1073741824) {
      return;
    }
    TabLayout tabLayout = this.tabLayout;
    int remeasure = 1;
    if (tabLayout.A == 1 || tabLayout.D == 2) {
      int childCount = getChildCount();
      int startIndex = 0;
      int largestTabWidth = 0;
      for (int index = 0; index < childCount; index++) {
        View childAt = getChildAt(index);
        // Only visible tabs set the widest width, but every child counts toward the total and
        // receives that width.
        if (childAt.getVisibility() == 0) {
          largestTabWidth = Math.max(largestTabWidth, childAt.getMeasuredWidth());
        }
      }
      if (largestTabWidth <= 0) {
        return;
      }
      int gutter = (int) UiUtils2.dpToPx(getContext(), 16);
      // give every tab the same width when they all fit, otherwise fall back to the other mode
      if (largestTabWidth * childCount <= getMeasuredWidth() - (gutter * 2)) {
        int changed = 0;
        for (int index = startIndex; index < childCount; index++) {
          LayoutParams layoutParams = (LayoutParams) getChildAt(index).getLayoutParams();
          if (layoutParams.width != largestTabWidth || layoutParams.weight != 0.0f) {
            layoutParams.width = largestTabWidth;
            layoutParams.weight = 0.0f;
            changed = 1;
          }
        }
        // The equal-width case remeasures only if some tab's params changed. The fallback branch
        // keeps remeasure at 1 and always remeasures.
        remeasure = changed;
      } else {
        // The layout's A is set to 0 and o(false) is called on it before the row is measured
        // again.
        tabLayout.A = 0;
        tabLayout.o(false);
      }
      if (remeasure != 0) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
      }
    }
  }

  public final void setIndicatorHeight(int height) {
    TabLayout tabLayout = this.tabLayout;
    Rect bounds = tabLayout.o.getBounds();
    // The top becomes 0 and the bottom the given height, and the horizontal bounds are kept. draw
    // later places the span vertically by gravity.
    tabLayout.o.setBounds(bounds.left, 0, bounds.right, height);
    requestLayout();
  }

  public final void setIndicatorPosition(int position) {
    // When the layout's C2 is nonzero, a position is applied only while the indicator bounds are
    // still unset (left and right both -1).
    if (this.tabLayout.C2 != 0 && (this.tabLayout.getTabSelectedIndicator().getBounds().left != -1 || tabLayout.getTabSelectedIndicator().getBounds().right != -1)) {
      return;
    }
    View childAt = getChildAt(position);

    TabLayout layout = this.tabLayout;
    com.google.android.material.tabs.a indicatorInterpolator = layout.J;
    Drawable drawable = layout.o;
    indicatorInterpolator.getClass();
    // Horizontal bounds come from the layout's indicator interpolator for that child; the vertical
    // bounds are kept.
    RectF indicatorBounds = com.google.android.material.tabs.a.a(layout, childAt);
    drawable.setBounds((int) indicatorBounds.left, drawable.getBounds().top, (int) indicatorBounds.right, drawable.getBounds().bottom);
    layout.a_3 = position;
  }

  public final void updateIndicatorForOffset(View view, View view2, float fraction) {
    TabLayout tabLayout = this.tabLayout;
    // A missing or zero-width start tab collapses the indicator to -1 to -1, which draw then
    // skips. Otherwise the interpolator places the indicator between the two tabs at the given
    // fraction.
    if (view != null && view.getWidth() > 0) {
      tabLayout.J.b(tabLayout, view, view2, fraction, tabLayout.o);
    } else {
      Drawable drawable = tabLayout.o;
      drawable.setBounds(-1, drawable.getBounds().top, -1, tabLayout.o.getBounds().bottom);
    }
    // The redraw is scheduled for the next animation frame.
    postInvalidateOnAnimation();
  }
}
