/*
 * Plain mutable holder that groups a source, a target, a flag and a progress value.
 */
package unnamed;

public final class HoldingState {
    public HoldingSource source;
    public FrameMetricsCollector target;
    public boolean flag;
    public float progress;
}
