package unnamed;

/** How the recognizer runs. */
public enum RecognitionMode {
    NONE,
}
