package unnamed;

/** An animation with its player and the properties its step listeners update. */
public final class AnimationHost {
    public final AnimationProperties properties = new AnimationProperties();
    public AnimationPlayer player;

    public AnimationHost(AnimationPlayer player) {
        this.player = player;
    }

    /** Detaches every listener from the animator, so nothing runs on it any more. */
    public final void dispose() {
        this.player.animator.removeAllListeners();
        this.player.animator.removeAllUpdateListeners();
    }
}
