/*
 * On each call, gets the browser component from the referenced initializer and returns its title
 * holder's current title.
 */
package unnamed;

public final class PresenterTitle implements TitleSource {
    public BrowserInitializer presenterRef;

    @Override
    public final String getTitle() {
        return ((AppComponent2) this.presenterRef.getBrowserComponent()).titleHolder().title;
    }
}
