/*
 * Abstract step that receives a float value and a long time and writes its output into the given
 * FrameBuffer.
 */
package unnamed;

public abstract class FrameProcessor {
    public abstract void process(float value, long time, FrameBuffer outputBuffer);
}
