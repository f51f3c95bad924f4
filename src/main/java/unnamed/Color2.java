package unnamed;

/**
 * Companion object of the color channel specs; ColorSpec reads it before comparing channels.
 */
public final class Color2 {
}
