package unnamed;

/**
 * The capture settings that a session's requests start from.
 */
public final class CaptureDefaults {
}
