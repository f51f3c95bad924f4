package unnamed;

/**
 * Runs once a frame's render request has been committed (HardwareRenderer's frame commit callback).
 */
public interface FrameCommitTask extends Runnable {
}
