package unnamed;

/**
 * Marks the Application that builds the browser's components. Services that need those components
 * check the application for it before they build their own.
 */
public interface BrowserInitializerHolder {
}
