package unnamed;

import java.io.IOException;

/**
 * A viewport card whose JSON isn't the card the adapter reads.
 */
public class ParseFailureException extends IOException {
    public ParseFailureException(String message) {
        super(message);
    }
}
