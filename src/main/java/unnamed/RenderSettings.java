/*
 * Plain mutable bag of render settings with no logic.
 */
package unnamed;

public final class RenderSettings {
    public boolean enabled;
    public int[] indices;
    public float[] weights;
    public double ratio;
    public long duration;
    public long startTime;
    public long endTime;
    public int count;
    public Integer label;
    public VisibilityActionTask extra;
}
