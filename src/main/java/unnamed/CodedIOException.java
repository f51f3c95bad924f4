/*
 * IOException with a settable int code, which stays 0 until assigned.
 */
package unnamed;

import java.io.IOException;

public final class CodedIOException extends IOException {

    public int code;

    public CodedIOException(String message) {
        super(message);
    }
}
