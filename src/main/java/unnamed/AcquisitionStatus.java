package unnamed;

/**
 * The status of an acquisition SDK result; ERROR is the one the code sets, with a description.
 */
public enum AcquisitionStatus {
    ERROR
}
