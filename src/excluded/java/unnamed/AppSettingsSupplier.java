/*
 * Each get returns the request queue of the AppComponent2 held by BrowserInitializer.instance.
 */
package unnamed;

public final class AppSettingsSupplier implements ReferenceHolder {
    @Override
    public final Object get() {
        return ((AppComponent2) BrowserInitializer.instance.get()).getRequestQueue();
    }
}
