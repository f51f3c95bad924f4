/*
 * Log entry made of a message and a millisecond timestamp, with value-based equality, hashing and
 * a readable string form.
 */
package unnamed;

public final class BasicLog extends LogEntry {

    public String message;

    public long timestampMs;

    @Override
    public final long getTimestampMs() {
        return this.timestampMs;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof BasicLog) {
                BasicLog log = (BasicLog) obj;
                // Both message and timestamp must match; message must be non-null, because equals
                // and hashCode both dereference it.
                if (this.message.equals(log.message) && this.timestampMs == log.timestampMs) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: message hash h and timestamp t give 31*h + Long.hashCode(t), which stays
        // consistent with equals.
        int i = this.message.hashCode() * 31;
        return Long.hashCode(this.timestampMs) + i;
    }

    @Override
    public final String toString() {
        return CommonUtils5.appendLongChar(new StringBuilder("BasicLog(message=").append(this.message).append(", timestampMs="), this.timestampMs, ')');
    }
}
