package unnamed;

/**
 * An event that an overlay item receives.
 */
public final class ConfigurationUtils {
}
