/*
 * InputStream that forwards availability and reads straight to a byte source. On close it shuts
 * the source and then releases the connection held by the owner's call state.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

public final class ProxyInputStream extends InputStream {
    public final ByteSource source;
    public final StreamOwner owner;

    public ProxyInputStream(ByteSource source, StreamOwner owner) {
        this.source = source;
        this.owner = owner;
    }

    @Override // java.io.InputStream
    public final int available() {
        return this.source.available();
    }

    @Override // java.io.InputStream, java.io.Closeable, java.lang.AutoCloseable
    public final void close() throws IOException {
        super.close();
        this.source.close();
        // The connection is released only after the source is closed, tying its release to this
        // stream's close; a call state without a connection passes null to release.
        Connection connection = ((CallState) this.owner.call).connection;
        Connections.release(connection != null ? connection : null);
    }

    @Override // java.io.InputStream
    public final int read() {
        return this.source.read();
    }

    @Override // java.io.InputStream
    public final int read(byte[] buffer, int offset, int length) {
        return this.source.read(buffer, offset, length);
    }
}
