/*
 * Holds a pair of strings, with EMPTY as a shared instance whose two strings are both null.
 */
package unnamed;

public final class StringPair {
    public static final StringPair EMPTY;
    public String first;
    public String second;

    static {
        StringPair stringPair = new StringPair();
        stringPair.first = null;
        stringPair.second = null;
        // Logging runs once, when the class is first initialized.
        Logger6.log();
        EMPTY = stringPair;
    }
}
