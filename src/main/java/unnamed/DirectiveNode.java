package unnamed;

/**
 * A directive that a matcher tests: whether it carries a name, and whether that name is the given one.
 */
public interface DirectiveNode {
    boolean isNamed();

    boolean hasName(String name);
}
