/*
 * Matches a directive only when it is named and has name2 as its name. The name given to the
 * superclass does not affect matches.
 */
package unnamed;

public final class NamedDirectiveMatcher extends NamedDirectiveFilter {

    public final String name2;

    public NamedDirectiveMatcher(String name, String name2) {
        super(name);
        this.name2 = name2;
    }

    @Override
    public final boolean matches(DirectiveNode directive) {
        return directive.isNamed()
                && directive.hasName(this.name2);
    }
}
