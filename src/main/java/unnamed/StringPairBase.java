package unnamed;

/**
 * An exception that carries two strings; the message is the first.
 */
public abstract class StringPairBase extends Exception {
    public final String first;
    public final String second;

    public StringPairBase(String first, String second) {
        super(first);
        this.first = first;
        this.second = second;
    }
}
