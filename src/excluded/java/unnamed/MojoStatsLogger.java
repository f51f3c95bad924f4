/*
 * Serves two uses, chosen by construction. The four-argument constructor fills the fields for
 * accept, which turns parallel key and count arrays into a map and sends it, with the total and
 * the period, as a mojo stats event to the main logger. The byte constructor leaves the fields for
 * the caller to set. invoke then passes a track, content and two longs to an overlay drawable:
 * kind 0 through applyRange, any other kind through applyRangeLive. The primary, secondary and two
 * long fields change meaning between these uses.
 */
package unnamed;

import java.io.Serializable;
import java.util.HashMap;

public final class MojoStatsLogger implements Consumer2, Callback3 {
    public final byte kind;
    public Object primary;
    public Serializable secondary;
    public long firstValue;
    public long secondValue;
    
    public MojoStatsLogger(byte tag) {
        this.kind = tag;
    }
    
    /**
     * Kind is fixed at 2 for the stats path. values must be at least as long as keys, since both
     * are read by the same index.
     */
    public MojoStatsLogger(String[] keys, long[] values, long total, long elapsed) {
        this.kind = (byte) 2;
        this.primary = keys;
        this.secondary = values;
        this.firstValue = total;
        this.secondValue = elapsed;
    }
    
    @Override
    public void accept(final Object arg) {
        String[] names = (String[]) primary;
        long[] counts = (long[]) secondary;
        long total = firstValue;
        long elapsed = secondValue;
        final StatsBuilder builder = (StatsBuilder) arg;
        builder.getClass();
        int count = names.length;
        int expected = counts.length;
        final HashMap<String, String> map = new HashMap<>(names.length);
        int i = 0;
        // Each key maps to its count as decimal text, and a repeated key keeps the last count.
        while (i < names.length) {
            map.put(names[i], Long.toString(counts[i]));
            i++;
        }
        final StatsPayload payload = new StatsPayload();
        payload.put("messages_total", Long.toString(total));
        payload.put("period_sec", Long.toString(elapsed));
        payload.putMap("messages_top", map);
        final StatsConfig config = Constants.defaultStatsConfig;
        final GetOrCreateLogger logger = LoggerFactory.get("main");
        logger.send("mojo stats", payload);
    }
    
    @Override
    public void invoke(final Object arg) {
        switch (kind) {
            case 0: {
                final TrackInfo track = (TrackInfo) primary;
                String content = (String) secondary;
                final long offset = firstValue;
                final long duration = secondValue;
                final OverlayDrawable drawable = (OverlayDrawable) arg;
                drawable.getClass();
                // secondValue is passed before firstValue, so the drawable receives the duration
                // and then the offset.
                drawable.applyRange(track, content, duration, offset);
                return;
            }
            default: {
                final TrackInfo track = (TrackInfo) primary;
                final String content = (String) secondary;
                final long offset = firstValue;
                final long duration = secondValue;
                final OverlayDrawable drawable = (OverlayDrawable) arg;
                drawable.getClass();
                drawable.applyRangeLive(track, content, duration, offset);
            }
        }
    }
}
