/*
 * IOException subtype with no message or cause, created through the no-argument constructor.
 */
package unnamed;

import java.io.IOException;

public final class StreamException2 extends IOException {
    public StreamException2() {
        super();
    }
}
