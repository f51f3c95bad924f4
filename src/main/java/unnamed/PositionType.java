package unnamed;

/**
 * A relative radius of a radial gradient: to the nearest or farthest corner or side.
 */
public enum PositionType {
    NEAREST_CORNER,
    FARTHEST_CORNER,
    NEAREST_SIDE,
    FARTHEST_SIDE
}
