package unnamed;

/**
 * A named test on a directive, such as NamedDirectiveMatcher.
 */
public abstract class NamedDirectiveFilter {
    public final String name;

    public NamedDirectiveFilter(String name) {
        this.name = name;
    }

    public abstract boolean matches(DirectiveNode directive);
}
