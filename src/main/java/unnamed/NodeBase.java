package unnamed;

/**
 * The base class that TextHolder6 names; no member of it is called in the build yet.
 */
public abstract class NodeBase {
}
