package unnamed;

/**
 * The browser's runtime that TimerHolder holds; no member of it is called yet.
 */
public class BrowserRuntime {
}
