/*
 * When run, springs a RecyclerView's translation to the negative of offset; host, recyclerView and
 * offset must be set first. A fresh update listener tracks progress with new state objects and the
 * offset. An end listener receives the view and host.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public final class ScrollAnimationTask implements Runnable {
    public OverscrollHandler host;
    public RecyclerView recyclerView;
    public float offset;

    @Override
    public final void run() {
        OverscrollHandler host = this.host;
        RecyclerView recyclerView = this.recyclerView;
        float offset = this.offset;
        // Fails here with a NullPointerException if host has no config, before any animation is
        // created.
        host.config.getClass();
        SpringAnimator animator = new SpringAnimator(recyclerView, SpringAnimator.TRANSLATION, -offset);
        // A damping ratio below 1 lets the spring overshoot slightly before settling, and
        // stiffness 50 keeps the motion slow.
        animator.spring.setDampingRatio(0.75F);
        animator.spring.setStiffness(50.0F);
        animator.setMinimumVisibleChange(1.0F);
        PositionState positionState = new PositionState(0);
        ActionState actionState = new ActionState(0);
        SpringUpdateListener request = new SpringUpdateListener();
        request.state = actionState;
        request.position = positionState;
        request.view = recyclerView;
        request.offset = offset;
        Logger6.mark();
        animator.addUpdateListener(request);
        SpringEndListener callback = new SpringEndListener();
        callback.view = recyclerView;
        callback.host = host;
        Logger6.mark();
        animator.addEndListener(callback);
        animator.start();
    }
}
