package unnamed;

/**
 * A shape of a view or drawing, such as CircleShape.
 */
public abstract class ShapeSpec {
}
