package unnamed;

import java.io.IOException;

/**
 * Unchecked wrapper of an IOException met while a tab group id is written as bytes
 * (WebTabGroupId.toByteArray).
 */
public final class TabGroupIoException extends RuntimeException {
    public TabGroupIoException(IOException cause) {
        super(cause);
    }
}
