package unnamed;

/**
 * The direction that a layout runs in: left to right, or right to left.
 */
public enum Rect2 {
    Ltr,
    Rtl
}
