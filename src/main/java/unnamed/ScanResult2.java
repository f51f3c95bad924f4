package unnamed;

/** The result of a scan. */
public interface ScanResult2 {
}
