package unnamed;

/**
 * A found device of a scan, keyed by its UUID in the scan's map; kind tells its sort.
 */
public class ScanItem {
    public int kind;
}
