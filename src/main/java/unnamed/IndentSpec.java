package unnamed;

/**
 * A paragraph's text indent; FormatOverrides compares it with equals.
 */
public final class IndentSpec {
}
