package unnamed;

/**
 * The browser component role that is handed to StatusBarInsetListener; the listener reads none of
 * its members (BrowserComponentHub is a merged class of another shape).
 */
public final class BrowserComponentHub2 {
}
