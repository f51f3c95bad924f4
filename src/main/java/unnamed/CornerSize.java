package unnamed;

/**
 * The size of a shape's corner, worked out in pixels from the shape's size (a packed width and
 * height, as SizeConverter reads it) when the shape is drawn.
 */
public interface CornerSize {
    float toPx(long shapeSize, SyncSource density);
}
