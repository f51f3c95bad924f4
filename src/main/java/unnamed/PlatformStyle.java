package unnamed;

/**
 * Platform-specific paragraph settings; FormatOverrides compares them with equals.
 */
public final class PlatformStyle {
}
