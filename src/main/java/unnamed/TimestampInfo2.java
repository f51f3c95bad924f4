package unnamed;

/**
 * When something happened, as one of its kinds (ActualTimestamp: a known time in milliseconds).
 * TimestampInfo is another class, a media sample's start, end and duration.
 */
public interface TimestampInfo2 {
}
