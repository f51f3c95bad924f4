package unnamed;

/** Where content sits up and down: at the top, in the centre or at the bottom. */
public enum VerticalAlignment {
    TOP,
    CENTER,
    BOTTOM
}
