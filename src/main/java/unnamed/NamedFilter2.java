package unnamed;

/**
 * A named test on a directive, such as NamedDirectiveMatcher.
 */
public abstract class NamedFilter2 {
    public final String name;

    public NamedFilter2(String name) {
        this.name = name;
    }

    public abstract boolean matches(DirectiveNode directive);
}
