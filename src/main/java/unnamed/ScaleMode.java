package unnamed;

/** How an image is scaled into its bounds: kept at its size, fit inside, or filling them. */
public enum ScaleMode {
    NO_SCALE,
    FIT,
    FILL
}
