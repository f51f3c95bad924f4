package unnamed;

/**
 * A test on an input string that may let an empty input pass: EmptyOrMatchFilter checks it by a
 * regex or a supplier, ListBackedComponent by a list of items.
 */
public abstract class StringFilter2 {
    public final boolean allowEmpty2;

    public StringFilter2(boolean allowEmpty) {
        this.allowEmpty2 = allowEmpty;
    }

    public abstract boolean accepts(String input);
}
