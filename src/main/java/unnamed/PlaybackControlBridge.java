/*
 * Bridges playback control calls to the view layer. Visibility changes are posted through the
 * dispatcher, and state updates also go to the session manager.
 */
package unnamed;

import android.view.View;

public final class PlaybackControlBridge implements PlaybackControl {
    public SessionManager sessionManager;
    public ViewDispatcher dispatcher;
    public PlaybackController controller;

    @Override
    public final void hide() {
        ViewDispatcher viewDispatcher = this.dispatcher;
        VisibilityUpdate update = new VisibilityUpdate();
        update.bridge = this;
        // Both visibilities are applied through the dispatcher.
        update.visibility = View.GONE;
        Logger6.log();
        viewDispatcher.post(update);
    }

    @Override
    public final void onUpdate(ControlState state) {
        ViewDispatcher viewDispatcher = this.dispatcher;
        VisibilityUpdate update = new VisibilityUpdate();
        update.bridge = this;
        update.visibility = View.VISIBLE;
        Logger6.log();
        viewDispatcher.post(update);
        this.sessionManager.update(state);
    }
}
