package unnamed;

/**
 * How line height is placed and trimmed; FormatOverrides compares it with equals.
 */
public final class LineHeightSpec {
}
