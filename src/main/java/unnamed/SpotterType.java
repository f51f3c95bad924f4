package unnamed;

/**
 * What a voice spotter model listens for: its activation phrase.
 */
public enum SpotterType {
    ACTIVATION
}
