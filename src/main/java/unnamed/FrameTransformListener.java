/*
 * Receives timestamped float-array transform updates and clear calls.
 */
package unnamed;

public interface FrameTransformListener {
    void updateTransform(long timestamp, float[] cometIds);

    void clear();
}
