/*
 * Passes subject and body to TwoStringBase and adds no further behavior.
 */
package unnamed;

public final class StringPairException extends TwoStringBase {

    public StringPairException(String subject, String body) {
        super(subject, body);
    }
}
