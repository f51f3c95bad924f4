package unnamed;

/**
 * How a paragraph's text moves; FormatOverrides compares it with equals.
 */
public final class MotionSpec {
}
