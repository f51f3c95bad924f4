/*
 * Runs one cancellable extraction load. On first use it creates a data source with the given
 * priority, posts the source's name and the source to the handler, and builds a StreamInput and a
 * StreamExtractor initialised from source. The loop then applies any pending seek and reads until
 * the extractor returns -1 or cancelLoad sets the volatile canceled flag, which another thread may
 * do at any time.
 */
package unnamed;

import android.os.Handler;

import java.io.IOException;
import java.util.Objects;

public final class StreamLoader implements TransferRequest {
    public int priority;
    public StreamSpec loader;
    public StreamCallback callback;
    public TaggedAdapter source;
    public Handler handler;
    public ImageRequestUtils sourceFactory;
    public StreamDataSource dataSource;
    public StreamExtractor extractor;
    public StreamInput dataSpec;
    public volatile boolean canceled;
    public volatile long pendingSeekUs;
    public volatile long positionUs;

    @Override // unnamed.TransferRequest
    public final void load() throws IOException {
        if (this.canceled) {
            this.canceled = false;
        }
        try {
            if (this.dataSource == null) {
                String name = (this.dataSource = this.sourceFactory.create(this.priority)).getName();
                StreamDataSource dataSource = this.dataSource;
                Handler handler = this.handler;
                ActionRunnable5 actionRunnable5 = new ActionRunnable5((byte) 10);
                actionRunnable5.owner = this;
                actionRunnable5.firstArg = name;
                actionRunnable5.secondArg = dataSource;
                Logger6.mark();
                handler.post(actionRunnable5);
                this.dataSpec = new StreamInput(Objects.requireNonNull(this.dataSource), 0L, -1L);
                (this.extractor = new StreamExtractor(this.loader.extractorConfig, this.priority)).init(this.source);
            }
            // Each pass first applies any seek requested since the last read, using pendingSeekUs
            // together with positionUs, and then reads once.
            while (!this.canceled) {
                // -9223372036854775807L marks that no seek is pending
                if (this.pendingSeekUs != -9223372036854775807L) {
                    this.extractor.seek(this.positionUs, this.pendingSeekUs);
                    this.pendingSeekUs = -9223372036854775807L;
                }
                if (this.extractor.read(this.dataSpec, new TaggedValue((byte) 12)) == -1) {
                    break;
                }
            }
            // A cancellation that stopped the loop is cleared, so a later load call runs again.
            this.canceled = false;
            return;
        } finally {
            // An open data source is closed and dropped however the load ends, so the next load
            // creates a fresh one; a source that is no longer open is kept.
            StreamDataSource dataSource = this.dataSource;
            Objects.requireNonNull(dataSource);
            if (dataSource.isOpen()) {
                DebugFlags.closeSource(this.dataSource);
                this.dataSource = null;
            }
        }
    }

    @Override // unnamed.TransferRequest
    public final void cancelLoad() {
        this.canceled = true;
    }
}
