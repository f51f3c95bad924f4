package unnamed;

import android.os.SystemClock;
import android.view.View;

import com.google.android.material.progressindicator.CircularProgressIndicator;

/**
 * A Runnable task for indicators showing and hiding.
 */
public final class ProgressIndicatorTask implements Runnable {

  /**
   * Must be set before run is called. Mode 0 shows the indicator and any other mode hides it.
   */
  public CircularProgressIndicator indicator;
  public final byte mode;

  public ProgressIndicatorTask(byte mode) {
    this.mode = mode;
  }

  @Override
  public final void run() {
    // A null indicator fails with NullPointerException in either mode.
    switch (mode) {
      case 0:
        // Remember when the indicator was shown so it stays visible for the minimum time.
        if (indicator.minHideDelay > 0) {
          indicator.lastShowStartTime = SystemClock.uptimeMillis();
        }
        indicator.setVisibility(View.VISIBLE);
        return;
      default:
        VisibilityAnimatedDrawable progressIndicatorDrawable =
            (VisibilityAnimatedDrawable) indicator.getCurrentDrawable();
        progressIndicatorDrawable.setVisible(false, false, true);

        // Hide the view only once neither drawable is still visible.
        if (!((indicator.getProgressDrawable() != null
                && indicator.getProgressDrawable().isVisible())
            || (indicator.getIndeterminateDrawable() != null
                && indicator.getIndeterminateDrawable().isVisible()))) {
          indicator.setVisibility(View.INVISIBLE);
        }
        // The show time is cleared even when the view stays visible because another drawable is
        // still shown.
        indicator.lastShowStartTime = -1;
    }
  }
}
