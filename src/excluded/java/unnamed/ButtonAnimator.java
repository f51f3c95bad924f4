/*
 * On show, runs the host's ButtonTransition on the host's ImageButton with a new
 * ButtonAnimationCallback bound to the same host; host must be set before show is called.
 */
package unnamed;

import android.widget.ImageButton;

public final class ButtonAnimator implements Showable {
    public ButtonHost host;

    @Override
    public final void show() {
        final ButtonHost host = this.host;
        final ButtonTransition transition = host.animator;
        final ImageButton button = host.button;
        final ButtonAnimationCallback callback = new ButtonAnimationCallback();
        callback.host = host;
        ConstructionHook.onConstructed();
        transition.animate(button, null, 0, callback, null);
    }
}
