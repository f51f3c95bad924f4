package unnamed;

/**
 * Characters to read, held as given: CharArrayInput is one over a char array.
 */
public class CharInput {
    public final char[] source;

    public CharInput(char[] source) {
        this.source = source;
    }
}
