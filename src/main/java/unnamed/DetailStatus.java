package unnamed;

/** The status of an OptionalDetails block; UNDEFINED when none is given. */
public enum DetailStatus {
    UNDEFINED
}
