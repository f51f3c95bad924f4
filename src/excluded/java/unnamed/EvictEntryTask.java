/*
 * Queued task that resets one stream and forgets its pending push request. evict writes a reset
 * for entryId with the value 9 through the connection's writer, then removes entryId from
 * pushRequests while holding the connection's monitor; both kind branches do the same. It returns
 * -1 on every path. If the write throws IOException, the map entry stays in place.
 */
package unnamed;

import java.io.IOException;

public final class EvictEntryTask extends QueuedTask {
    public EvictEntryTask(String str, StreamConnection connection, int i, byte b) {
        super(str);
        this.kind = b;
        this.owner = connection;
        this.entryId = i;
    }

    @Override
    public final long evict() {
        switch (this.kind) {
            case 0:
                StreamConnection connection = this.owner;
                try {
                    connection.writer.resetStream(this.entryId, 9);
                    synchronized (this.owner) {
                        this.owner.pushRequests.remove(this.entryId);
                    }
                    return -1L;
                } catch (IOException unused) {
                    return -1L;
                }
            default:
                StreamConnection connection2 = this.owner;
                try {
                    connection2.writer.resetStream(this.entryId, 9);
                    synchronized (this.owner) {
                        this.owner.pushRequests.remove(this.entryId);
                    }
                    return -1L;
                } catch (IOException unused2) {
                    return -1L;
                }
        }
    }

    public final byte kind;
    public final StreamConnection owner;
    public final int entryId;
}
