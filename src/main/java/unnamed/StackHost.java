package unnamed;

import android.animation.LayoutTransition;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;

/**
 * The container that a ViewStackManager adds its views to, with its layout transition and the
 * lifecycle that decides whether changes animate.
 */
public final class StackHost {
    public final ViewGroup container;
    public final Owner owner;
    public final LayoutTransition layoutTransition = new LayoutTransition();

    public StackHost(ViewGroup container, Lifecycle lifecycle) {
        this.container = container;
        this.owner = new Owner(lifecycle);
        container.setLayoutTransition(layoutTransition);
    }

    public final ViewGroup container() {
        return container;
    }

    public final void setViewVisibility(int visibility, View view) {
        view.setVisibility(visibility);
    }

    /**
     * The lifecycle owner of the container.
     */
    public static final class Owner {
        public final Lifecycle lifecycle;

        public Owner(Lifecycle lifecycle) {
            this.lifecycle = lifecycle;
        }

        public final boolean isStarted() {
            return lifecycle.getCurrentState().isAtLeast(Lifecycle.State.STARTED);
        }
    }
}
