/*
 * Declares two shared constant instances, NONE and ALL, which carry no state of their own.
 */
package unnamed;

public final class InsetsPair extends DrmSecurity {

    public static final InsetsPair NONE = new InsetsPair();

    public static final InsetsPair ALL = new InsetsPair();
}
