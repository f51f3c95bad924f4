/*
 * Declares one factory method that builds a CreatedNode from a source, a config and an owner.
 */
package unnamed;

public interface NodeFactory {
    CreatedNode create(NodeSource source, NodeConfig config, NodeOwner owner);
}
