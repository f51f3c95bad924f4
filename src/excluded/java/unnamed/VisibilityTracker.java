/*
 * Deactivates or resumes a player from how much of its view is on screen, allowing a
 * three-callback grace period before deactivating.
 */
package unnamed;

import android.view.View;

public final class VisibilityTracker implements TimeRangeListener {
  public BarcodeResultAdapter viewProvider;
  public ResultCallbacks controller;
  public int invisibleCount;

  @Override
  public final void onRangeChanged(long start, long end) {
    final ResultCallbacks controller = this.controller;

    ControllerState state = (ControllerState) controller.target;

    BarcodeResultAdapter holder = (BarcodeResultAdapter) viewProvider.delegate;
    View videoView = ((ViewHolder) holder.delegate).getView();

    final int MIN_VISIBLE_PERCENT = 50;
    final int HIDDEN_THRESHOLD = 3;

    // Ready means a non-null, non-hidden view that is at least 50 percent visible.
    boolean isReady = videoView != null && !ViewUtils.isHidden(videoView) && ViewUtils.visiblePercent(videoView) >= MIN_VISIBLE_PERCENT;
    if (!isReady) {
      invisibleCount++;
      // Deactivation needs three not-ready callbacks in a row; two misses followed by a ready one
      // reset the count to zero.
      if (invisibleCount >= HIDDEN_THRESHOLD && controller.isVisible() && !state.isDisabled) {
        PlayerController player = state.player;
        player.setActive(false);
      }
      return;
    }

    invisibleCount = 0;
    if (!controller.isVisible() && !state.isDisabled && !state.isLocked) {
      PlayerController player = state.player;
      player.prepare();

      PlayerConfig config = player.config;
      // Only config mode 1 starts playback. Other modes are prepared and activated without play.
      if (config.mode == 1) {
        player.play();
      }
      player.setActive(true);
    }
  }
}
