package unnamed;

/**
 * A layout node's coordinator, as an AdEventListener receives it.
 */
public class NodeCoordinator {
}
