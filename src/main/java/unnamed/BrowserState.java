package unnamed;

/**
 * The state of the browser that BrowserStateWrapper holds; no member of it is called yet.
 */
public class BrowserState {
}
