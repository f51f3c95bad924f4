package unnamed;

/**
 * The browser's components as the extension menu holds them; ExtensionMenuHelper keeps one and
 * calls nothing on it.
 */
public final class BrowserComponents {
}
