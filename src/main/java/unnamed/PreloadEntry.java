package unnamed;

/**
 * A preloaded new tab page entry.
 */
public class PreloadEntry {
}
