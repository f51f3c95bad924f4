/*
 * Writes smart-camera query parameters into a UrlBuilder. utm_source and utm_campaign always
 * receive fixed values. The theme and cbir_tabs parameters are added only when isSmartCam is set.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.collections.CollectionsKt;

public final class SmartCamUrlParams {
    public String utmSource;
    public TabsConfig cbirTabs;
    public boolean isSmartCam;
    public Lazy lazyParams;

    static {
        TabsConfig defaults = TabsConfig.DEFAULT;
    }

    public final void applyParams(UrlBuilder builder) {
        builder.bufferSink.set("utm_source", "search_app");
        builder.bufferSink.set("utm_campaign", "smartcam");
        // cbirTabs must be non-null whenever isSmartCam is true, because its tabs are read to
        // build cbir_tabs.
        if (this.isSmartCam) {
            builder.bufferSink.set("theme", "smartcam");
            builder.bufferSink.set("cbir_tabs", CollectionsKt.Z((Iterable) this.cbirTabs.tabs, null, null, null, new MultiCaseMapper((byte) 25), 31));
        }
    }
}
