package unnamed;

/**
 * The base class that TextValue names; no member of it is called in the build yet.
 */
public abstract class ValueNode {
}
