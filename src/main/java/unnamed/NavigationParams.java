package unnamed;

/**
 * The parameters of a navigation, which BrowserTabSettings extends; no member of it is called yet.
 */
public interface NavigationParams {
}
