package unnamed;

import java.io.IOException;

/**
 * Thrown when data can't be parsed; tells whether the content itself is malformed and what kind of
 * data it was.
 */
public final class CueParseException extends IOException {
    public final boolean contentIsMalformed;
    public final int dataType;

    public CueParseException(String message, Throwable cause, boolean contentIsMalformed, int dataType) {
        super(message, cause);
        this.contentIsMalformed = contentIsMalformed;
        this.dataType = dataType;
    }
}
