package unnamed;

/**
 * PlaybackTypeHandler's range check, for files that reach no other part of PlaybackTypeHandler.
 */
public final class PlaybackTypeHandler2 {
    public static boolean isInRange(double value, float from, float to) {
        return value >= from && value < to;
    }
}
