/*
 * Text value subtype whose string is an error message, passed unchanged to TextValue.
 */
package unnamed;

public final class ErrorMessage extends TextValue {

    public ErrorMessage(String message) {
        super(message);
    }
}
