package unnamed;

/**
 * A view that hosts a video player and answers for its whole subtree.
 */
public interface PlayerHostView {
    VideoPlayer getAttachedPlayer();
}
