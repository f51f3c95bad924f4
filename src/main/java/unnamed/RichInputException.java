/*
 * Checked IOException subtype for this input code, built from a message, a message and cause, or
 * only a cause.
 */
package unnamed;

import java.io.IOException;

/**
 * Exception class for the IME.
 */
public class RichInputException extends IOException {
public RichInputException(String message) {
    super(message);
}

public RichInputException(String message, Throwable cause) {
    super(message, cause);
}

public RichInputException(Throwable cause) {
    super(cause);
}
}
