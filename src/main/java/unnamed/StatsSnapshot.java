/*
 * Plain mutable record of five task counters and a timestamp, each with a getter. Nothing here
 * keeps the counts non-negative or makes them add up to total.
 */
package unnamed;

/**
 * Снимок набора счётчиков с отметкой времени.
 */
public final class StatsSnapshot {

    public int total;

    public int active;

    public int completed;

    public int failed;

    public int cancelled;

    public long timestamp;

    public final long getTimestamp() {
        return this.timestamp;
    }

    public final int getCompleted() {
        return this.completed;
    }

    public final int getFailed() {
        return this.failed;
    }

    public final int getTotal() {
        return this.total;
    }

    public final int getActive() {
        return this.active;
    }

    public final int getCancelled() {
        return this.cancelled;
    }
}
