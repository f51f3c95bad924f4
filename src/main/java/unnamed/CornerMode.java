package unnamed;

/**
 * Which corners RoundedCornerOutlineProvider rounds: the top ones, the bottom ones, all four, or
 * none (the outline is then a plain rectangle).
 */
public enum CornerMode {
    TOP,
    BOTTOM,
    ALL,
    NONE
}
