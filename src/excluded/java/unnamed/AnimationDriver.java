/*
 * Pushes progress values to a list of AnimationCallback listeners while keeping the last progress,
 * a running flag and a state that each path resets to DEFAULT. The constructor builds an
 * AnimatorWrapper on the main looper, wires in an AnimatorListenerImpl that points back to this
 * driver, and registers the driver with the AppScope. dispose detaches that listener and cancels
 * the animator.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public final class AnimationDriver implements AnimationListener {
    public final AnimatorWrapper animation;
    public final AnimationCallbacks callbacks;
    public final HandlerProvider host;
    public boolean running;
    public float progress = 0.0f;
    public AnimationStateEnum state = AnimationStateEnum.DEFAULT;

    public AnimationDriver(MainHandler2 mainHandler2, AnimationCallbacks animationCallbacks, AppScope appScope) {
        AnimatorListenerImpl animatorListenerImpl = new AnimatorListenerImpl();
        animatorListenerImpl.driver = this;
        Logger6.trace();
        this.callbacks = animationCallbacks;
        this.host = mainHandler2;
        AnimatorWrapper animatorWrapper = new AnimatorWrapper();
        animatorWrapper.handler = new Handler(Looper.getMainLooper());
        animatorWrapper.addListener(animatorWrapper);
        animatorWrapper.addUpdateListener(animatorWrapper);
        Logger6.trace();
        this.animation = animatorWrapper;
        animatorWrapper.listener = animatorListenerImpl;
        appScope.register(this);
    }

    /**
     * Stores the float progress but passes it to callbacks truncated to int, so 2.9f reaches
     * onProgressSet as 2. The running flag is cleared before the callbacks run.
     */
    public final void setProgress(float f) {
        this.progress = f;
        int i = (int) f;
        this.running = false;
        ItemIterator itemIterator = new ItemIterator(this.callbacks.items);
        while (itemIterator.hasNext()) {
            ((AnimationCallback) itemIterator.next()).onProgressSet(i);
        }
        this.state = AnimationStateEnum.DEFAULT;
    }

    /**
     * Only i2 is used. If an update is already running, the animator is cancelled and the value is
     * applied through setProgress. Otherwise callbacks get onProgressUpdated(i2) while running is
     * true, and afterwards running is false again.
     */
    public final void update(int i, int i2) {
        boolean z = this.running;
        this.running = true;
        if (z) {
            this.animation.cancel();
            setProgress(i2);
            return;
        }
        this.running = true;
        this.progress = i2;
        ItemIterator itemIterator = new ItemIterator(this.callbacks.items);
        while (itemIterator.hasNext()) {
            ((AnimationCallback) itemIterator.next()).onProgressUpdated(i2);
        }
        this.running = false;
        this.state = AnimationStateEnum.DEFAULT;
    }

    @Override // unnamed.AnimationListener
    public final void dispose() {
        AnimatorWrapper animatorWrapper = this.animation;
        animatorWrapper.listener = null;
        animatorWrapper.cancel();
    }
}
