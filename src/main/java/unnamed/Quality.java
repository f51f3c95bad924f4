package unnamed;

/**
 * The quality of a music track, in the order MusicUtils.qualityToString maps by ordinal.
 */
public enum Quality {
    AUTO,
    LOW,
    NORMAL,
    HIGH_LEGACY,
    LOSSLESS
}
