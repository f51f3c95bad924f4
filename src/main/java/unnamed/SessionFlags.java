/*
 * Two process-wide atomic switches, both starting true, plus a per-instance timestamp and atomic
 * pending and ready flags.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class SessionFlags {
    public static final AtomicBoolean ENABLED = new AtomicBoolean(true);
    public static final AtomicBoolean ACTIVE = new AtomicBoolean(true);
    public long timestamp;
    public AtomicBoolean pending;
    public AtomicBoolean ready;
}
