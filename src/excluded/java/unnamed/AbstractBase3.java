package unnamed;

/**
 * Declares no members; everything comes from BrowserUtils.
 */
public abstract class AbstractBase3 extends BrowserUtils {
}
