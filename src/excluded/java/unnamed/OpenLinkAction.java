/*
 * When run, reads the open-link setting from BrowserSettings and reports it, together with the
 * activity name string, to the search event hub.
 */
package unnamed;

public final class OpenLinkAction implements SearchSourceListener {

    public SearchLibEventHub activityLauncher;

    @Override
    public final void run() {
        boolean isOpenLinkEnabled = BrowserSettings.INSTANCE.isOpenLinkEnabled();
        activityLauncher.reportSearchEvent("com.yandex.browser.OpenLinkActivity", isOpenLinkEnabled);
    }
}
