/*
 * Abstract IOException base that only forwards a message to IOException.
 */
package unnamed;

import java.io.IOException;

public abstract class SourceIoException extends IOException {
    public SourceIoException(String str) {
        super(str);
    }
}
