/*
 * Reacts to media player events for a tutorial controller by changing its shared state. An error
 * hides the status overlay, removes the preview image and placeholder, and reports the code. It
 * then swaps in a fresh CacheStore state and re-renders. Prepared starts playback and seeds
 * progress tracking with the current position and total playlist duration. Rendering start enters
 * an ActivePlaybackState, seeks, shows the current page, drops the preview views and moves
 * accessibility focus to the overlay message.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

public final class TutorialMediaListener implements MediaPlayerListener {
    public final TutorialPlayerController host;

    public TutorialMediaListener(TutorialPlayerController controller) {
        this.host = controller;
    }

    @Override
    public final void onError(int errorCode) {
        TutorialPlayerController controller = this.host;
        controller.statusOverlay.hide();
        ImageView imageView = controller.previewImage;
        // A view is removed only when both it and the container exist; the field is nulled either
        // way, so later passes skip it.
        if (imageView != null) {
            ViewGroup container = controller.getContainer();
            if (container != null) {
                container.removeView(imageView);
            }
        }
        controller.previewImage = null;
        View view = controller.placeholder;
        if (view != null) {
            ViewGroup container2 = controller.getContainer();
            if (container2 != null) {
                container2.removeView(view);
            }
        }
        controller.placeholder = null;
        AnalyticsReporter.forChannel("main").reportEvent("tutorial2 media player error", "error code", String.valueOf(errorCode));
        controller.state = new CacheStore(0);
        controller.render();
    }

    @Override
    public final void onPrepared() {
        TutorialPlayerController controller = this.host;
        controller.playerHolder.start();
        PlaylistProgress progress = controller.progress;
        Playlist playlist = progress.playlist;
        PlayerHolder holder = progress.playerHolder;
        // segmentStart and lastPosition both begin at the same current player position.
        progress.segmentStart = ((MediaPlayerWrapper) holder.mediaPlayer).getCurrentPosition();
        progress.lastPosition = ((MediaPlayerWrapper) holder.mediaPlayer).getCurrentPosition();
        // Reset before summing so a repeated prepare never adds onto an old total. Example: page
        // durations 1000, 2000, 3000 with lastIndex 2 give 5000, because page 0 is not counted.
        progress.playlistDuration = 0L;
        int lastIndex = playlist.lastIndex;
        // Pages are summed from index 1 through lastIndex inclusive.
        for (int i = 1; i <= lastIndex; i++) {
            progress.playlistDuration += (long) ((PageInfo3) playlist.pages.get(i)).duration;
        }
    }

    @Override
    public final void onRenderingStarted() {
        TutorialPlayerController controller = this.host;
        StatusOverlay overlay = controller.statusOverlay;
        overlay.hide();
        if (controller.currentPage == 0) {
            controller.settings.getClass();
        }
        ActivePlaybackState playbackState = new ActivePlaybackState();
        playbackState.controller = controller;
        Logger6.trace();
        controller.state = playbackState;
        PlayerHolder holder = controller.playerHolder;
        // The current page's duration value is what gets passed to seekTo as the target position.
        int duration = ((PageInfo3) controller.pages.get(controller.currentPage)).duration;
        ((MediaPlayerWrapper) holder.mediaPlayer).seekTo(duration);
        int page = controller.currentPage;
        controller.showPage(page, true, new TutorialCallbacks((byte) 23));
        // After showPage, pendingSeek is cleared, currentPage stored again and the progress page
        // listener told about the same page.
        controller.pendingSeek = false;
        controller.currentPage = page;
        controller.progress.pageListener.onPageSelected(page);
        ImageView imageView = controller.previewImage;
        if (imageView != null) {
            ViewGroup container = controller.getContainer();
            if (container != null) {
                container.removeView(imageView);
            }
        }
        controller.previewImage = null;
        View view = controller.placeholder;
        if (view != null) {
            ViewGroup container2 = controller.getContainer();
            if (container2 != null) {
                container2.removeView(view);
            }
        }
        controller.placeholder = null;
        TextView textView = (TextView) overlay.messageView;
        ViewFocusHelper.requestAccessibilityFocus(textView);
        // Live region 1 is ACCESSIBILITY_LIVE_REGION_POLITE, so later message changes are
        // announced without interrupting.
        textView.setAccessibilityLiveRegion(1);
    }
}
