package unnamed;

/**
 * A running preload of the new tab page.
 */
public class PreloadTask {
}
