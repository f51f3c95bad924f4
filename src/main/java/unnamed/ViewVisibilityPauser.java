/*
 * Pauses a view's animation whenever the user paused it or the view is not both shown and
 * attached, and resumes it otherwise. The view is held weakly. Attach, detach and state-change
 * callbacks re-check visibility, and once the view has been collected the player is stopped and
 * the host disposed.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;

import java.lang.ref.WeakReference;

public final class ViewVisibilityPauser implements DrawableViewCallback {
    public AnimationHost host;
    public WeakReference<View> viewRef;
    public boolean pausedByUser;
    public boolean hidden;

    @Override
    public final void onDrawableSet(Drawable drawable) {
    }

    @Override
    public final void onStateChanged() {
        this.refreshVisibility();
    }

    @Override
    public final void onActiveChanged(boolean active) {
    }

    public final void updatePlayback() {
        AnimationPlayer player = this.host.player;
        if (this.pausedByUser || this.hidden) {
            player.animator.pause();
        } else if (player.animator.isPaused()) {
            player.animator.resume();
        }
    }

    public final void refreshVisibility() {
        View view = this.viewRef.get();
        if (view == null) {
            AnimationHost host = this.host;
            host.player.stop();
            host.dispose();
        } else {
            // hidden changes only on a real transition: it clears when the view is both shown and
            // attached, and sets when either condition fails.
            if (this.hidden && view.isShown() && view.isAttachedToWindow()) {
                this.hidden = false;
            } else if (!this.hidden && (!view.isShown() || !view.isAttachedToWindow())) {
                this.hidden = true;
            }
            this.updatePlayback();
        }
    }

    @Override
    public final Drawable invalidateDrawable(Drawable drawable) {
        return drawable;
    }

    @Override
    public final void onAttachedToWindow() {
        this.refreshVisibility();
    }

    @Override
    public final void onDetachedFromWindow() {
        this.refreshVisibility();
    }
}
