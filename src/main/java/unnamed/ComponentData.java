package unnamed;

/**
 * The data of a custom component node.
 */
public final class ComponentData {
}
