package unnamed;

/** The scan status of a device. */
public interface ScanMetadata {
}
