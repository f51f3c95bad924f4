/*
 * On enable, reports a search event naming the PDF viewer interceptor, flagged true, to the
 * assigned hub.
 */
package unnamed;

public final class PdfViewerInterceptorRegistrar implements SearchSourceListener {

    public SearchLibEventHub featureToggles;

    @Override
    public final void enable() {
        SearchLibEventHub searchLibEventHub = this.featureToggles;
        searchLibEventHub.reportSearchEvent("com.yandex.browser.PdfViewerInterceptor", true);
    }
}
