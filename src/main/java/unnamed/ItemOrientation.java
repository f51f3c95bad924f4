package unnamed;

/** The direction a SpacingLayout lays its items out in. */
public enum ItemOrientation {
    HORIZONTAL,
    VERTICAL
}
