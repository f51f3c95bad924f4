package unnamed;

import android.net.Uri;
import java.io.IOException;

/**
 * A source of bytes that is opened for a StreamSource2, read, and closed; transfer listeners
 * follow each transfer.
 */
public interface DataSource3 extends SourceEntry {
    void addTransferListener(ItemEventListener listener);

    long open(StreamSource2 source) throws IOException;

    int read(byte[] buffer, int offset, int length) throws IOException;

    Uri getUri();

    void close() throws IOException;
}
