/*
 * Parse exception that only passes its message to BaseParseException.
 */
package unnamed;

public final class CustomParseException extends BaseParseException {
    public static final long serialVersionUID = 1;

    public CustomParseException(String str) {
        super(str);
    }
}
