package unnamed;

/**
 * Declares no members; everything comes from BrowserUtils2.
 */
public abstract class AbstractBase3 extends BrowserUtils2 {
}
