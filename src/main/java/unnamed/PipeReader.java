/*
 * Holds a pipe's input stream together with a flag recording whether it was closed.
 */
package unnamed;

import android.os.ParcelFileDescriptor;

public final class PipeReader {
    public ParcelFileDescriptor.AutoCloseInputStream stream;
    public boolean closed;
}
