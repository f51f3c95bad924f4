package unnamed;

/**
 * The component that an Alice tab holds.
 */
public final class ActionHolder {
}
