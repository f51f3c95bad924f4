/*
 * Base for controllers that drive an animation through start, main and end phases, keeping the
 * current phase in state (starting at 1) along with a scale factor. startMain drops the start
 * animator, builds and starts the main one, then sets state to 2. Subclasses that reach startMain
 * must override createMainAnimator, because the base version throws.
 */
package unnamed;

import android.animation.Animator;

public abstract class StateAnimationController {
    public StateAnimator endAnimator;
    public StateAnimator mainAnimator;
    public StateAnimator startAnimator;
    public int state = 1;
    public float scale = 1.0f;

    public abstract StateAnimator createEndAnimator(AnimationTarget target);

    public abstract StateAnimator createStartAnimator(AnimationTarget target);

    public StateAnimator createMainAnimator() {
        throw new IllegalStateException("createMainAnimator was called in StaticStateAnimationController");
    }

    public void startMain() {
        this.startAnimator = null;
        StateAnimator createMainAnimator = createMainAnimator();
        this.mainAnimator = createMainAnimator;
        createMainAnimator.start();
        this.state = 2;
    }

    /**
     * Only the main animator is cancelled and cleared; the start and end animators are left as
     * they are.
     */
    public void cancel() {
        Animator animator = this.mainAnimator;
        if (animator != null) {
            animator.cancel();
            this.mainAnimator = null;
        }
    }

    public void setScale(float f) {
    }
}
