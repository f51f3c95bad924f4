package unnamed;

/**
 * Receives a window's new start and end as long values.
 */
public interface TimeRangeListener {
    void onRangeChanged(long windowStart, long windowEnd);
}
