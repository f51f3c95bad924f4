package unnamed;

/** Where content sits across: at the start, in the centre or at the end. */
public enum HorizontalAlignment {
    LEFT,
    CENTER,
    RIGHT
}
