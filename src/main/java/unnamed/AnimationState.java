/*
 * Plain mutable holder for alpha, visibility, position, scale, a timestamp, and integer size and
 * offset, with no logic.
 */
package unnamed;

public final class AnimationState {
    public float alpha;
    public boolean visible;
    public float x;
    public float y;
    public float scale;
    public long timestamp;
    public int width;
    public int height;
    public int left;
    public int top;
}
