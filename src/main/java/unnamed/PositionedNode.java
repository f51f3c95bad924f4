package unnamed;

/** A laid-out node that maps its own positions to the root's. */
public interface PositionedNode {
    /** The packed offset in the root of the packed offset given in this node. */
    long mapToRoot(long local);
}
