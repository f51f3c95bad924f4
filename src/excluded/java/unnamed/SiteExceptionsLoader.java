/*
 * Loads the site exceptions of one content-setting type for a profile through native bridge calls
 * and groups them into destination's per-site keys. The native call fills items. Each entry with a
 * pattern is then added to the key built from its primary and embedding patterns.
 */
package unnamed;

import J.N;

import java.util.ArrayList;

import org.chromium.chrome.browser.profiles.Profile;
import org.chromium.components.browser_ui.site_settings.WebsitePreferenceBridge;

public final class SiteExceptionsLoader extends LoaderTask {
    public int type;
    public SettingsHelper source;

    @Override
    public final void execute() {
        SettingsHelper destination = this.source;
        SearchAppCore appCore = (SearchAppCore) destination.source;
        WebsitePreferenceBridge bridge = (WebsitePreferenceBridge) appCore.delegate;
        Profile profile = (Profile) appCore.stateHolder;
        int exceptionType = this.type;
        // Dereferences bridge, so a null delegate fails here.
        bridge.getClass();
        ArrayList items = new ArrayList<>();
        // Only types 4, 5, 18 and 19 query the extra native flag; for all other types
        // hasUserSetting stays false.
        boolean checkUserSetting = exceptionType == 4 || exceptionType == 5 ||
                exceptionType == 18 || exceptionType == 19;

        boolean hasUserSetting = false;
        if (checkUserSetting) {
            hasUserSetting = !N.ZIO(5, exceptionType, profile);
        }
        N.VIOOZ(1,
                exceptionType, profile, items,
                hasUserSetting);

        for (int index = 0, itemCount = items.size(); index < itemCount; ++index) {
            SiteExceptionEntry site = (SiteExceptionEntry) items.get(index);
            String pattern = site.getPattern();
            if (pattern != null) {
                // For type 42 the embedder pattern is dropped, so those entries group by their
                // primary pattern alone.
                String embeddingPattern =
                        exceptionType == 42 ? null : site.getEmbedderPattern();
                CacheKey5 key = destination.getSiteSettingsKey(pattern, null, embeddingPattern);
                key.add(site);
            }
        }
    }
}
