package unnamed;

/**
 * A state of speech recognition. RecognitionError carries a failure; the named states are those of
 * a recognition button's animation: nothing yet, recognizing, paused (exit), resuming.
 */
public interface RecognitionState {
    RecognitionState NONE = new Named("NONE");
    RecognitionState RECOGNIZING = new Named("RECOGNIZING");
    RecognitionState EXIT = new Named("EXIT");
    RecognitionState RESUME = new Named("RESUME");

    /** A state known by its name alone. */
    final class Named implements RecognitionState {
        private final String name;

        Named(String name) {
            this.name = name;
        }

        @Override
        public String toString() {
            return name;
        }
    }
}
