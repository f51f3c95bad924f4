/*
 * Sink whose ten handlers cover records, updates, attachments, batches, values, notifications,
 * levels, flushes, clears and resets. Every one of them returns without doing anything. One
 * instance is created in the static initializer and shared through INSTANCE.
 */
package unnamed;

import java.util.LinkedHashSet;
import java.util.List;

public final class NoopSink {
    public static final NoopSink INSTANCE;

    static {
        NoopSink sink = new NoopSink();
        new RetryPolicy((byte) 14);
        new LinkedHashSet<>();
        INSTANCE = sink;
    }

    public final void onRecord(Record record, Context2 context) {
    }

    public final void onClear() {
    }

    public final void onBatch(List list) {
    }

    public final void onFlush() {
    }

    public final void onNotify(Object obj) {
    }

    public final void onValue(Object obj) {
    }

    public final void onUpdate(Record record, Context2 context) {
    }

    public final void onLevel(int i) {
    }

    public final void onAttach(Record record, Object obj) {
    }

    public final void onReset() {
    }
}
