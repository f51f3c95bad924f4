package unnamed;

/**
 * The source that the omnibox modes' configuration is read from.
 */
public final class ActionHolder3 {
}
