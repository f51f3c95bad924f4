/*
 * Loads site-level data for one setting and files it under per-site keys obtained from
 * SettingsHelper.getSiteSettingsKey. The constructor's variant byte picks the branch of run. Kind
 * 0 uses a remapped value and attaches SiteEntry items keyed by origin alone. Other kinds use the
 * given value and attach SiteException items under a primary pattern, an optional extra key and a
 * secondary pattern. Both branches read the bridge and profile from the helper's SearchAppCore
 * source.
 */
package unnamed;

import J.N;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.chromium.chrome.browser.profiles.Profile;
import org.chromium.components.browser_ui.site_settings.WebsitePreferenceBridge;

public final class SiteSettingsLoader extends LoaderTask {
    public final byte kind;
    public final SettingsHelper owner;
    public final int value;

    public SiteSettingsLoader(SettingsHelper helper, int code, byte variant) {
        super();
        kind = variant;
        switch(variant) {
            case 1: {
                this.owner = helper;
                this.value = code;
                return;
            }
            default: {
                this.owner = helper;
                // Codes are remapped so that 30 becomes 60 and 45 becomes 29. Any other code
                // becomes -1, which makes run's kind-0 branch return without doing anything.
                this.value = (code == 30 ? 60 : (code == 45 ? 29 : -1));
            }
        }
    }

    @Override
    public final void run() {
        byte kind = this.kind;
        SettingsHelper helper = this.owner;
        int value = this.value;
        switch(kind) {
            case 0: {
                if(value == -1) {
                    return;
                }
                SearchAppCore core = (SearchAppCore)helper.source;
                WebsitePreferenceBridge bridge = (WebsitePreferenceBridge)core.bridge;
                Profile profile = (Profile)core.profile;
                // getClass() throws NullPointerException if the bridge is null, before any list is
                // built.
                bridge.getClass();
                ArrayList entries = new ArrayList();
                N.VIOO(4, value, profile, entries);
                int count = entries.size();
                for(int index = 0; index < count; ++index) {
                    SiteEntry entry = (SiteEntry)entries.get(index);
                    String origin = entry.origin;
                    // Entries with a null origin are skipped. The rest are attached to a key built
                    // from the origin, with a null extra key and a null secondary pattern.
                    if(origin != null) {
                        org.chromium.components.browser_ui.site_settings.d site = helper.getSiteSettingsKey(origin, null, null);
                        site.h.add(entry);
                    }
                }
                return;
            }
            default: {
                SearchAppCore core = (SearchAppCore)helper.source;
                // Code 2 groups exceptions per content type instead of one per setting
                boolean grouped = SearchAppCore.classifyCode(value) == 2;
                WebsitePreferenceBridge bridge = (WebsitePreferenceBridge)core.bridge;
                Profile profile = (Profile)core.profile;
                bridge.getClass();
                ArrayList exceptions = new ArrayList();
                N.VIOO(5, value, profile, exceptions);
                // When this check returns 1, only exceptions whose source is 2 are kept for the
                // rest of this run.
                if(N.IIO(1, value, profile) == 1) {
                    ArrayList filtered = new ArrayList();
                    int count = exceptions.size();
                    for(int index = 0; index < count; ++index) {
                        Object item = exceptions.get(index);
                        if(((SiteException)item).source == 2) {
                            filtered.add(item);
                        }
                    }
                    exceptions = filtered;
                }
                int size = exceptions.size();
            nextException:
                for(int index = 0; index < size; ++index) {
                    SiteException exception = (SiteException)exceptions.get(index);
                    String primary = exception.primaryPattern;
                    String secondary = exception.secondaryPattern;
                    Integer extraKey;
                    String pattern;
                    // Key choice works in three cases. If grouped, with a category of type 0 and a
                    // concrete secondary, the key is the secondary against "*". If grouped with
                    // category type 24, the key is the primary, extraKey and "*". Otherwise the
                    // key is the primary and secondary with no extra key. Example: grouped, type
                    // 0, primary P and secondary S give the key (S, null, "*").
                    if(!grouped || secondary == null || secondary.equals("*") || core.category == null || ((SettingsCategory)core.category).type != 0) {
                        if(grouped && core.category != null && ((SettingsCategory)core.category).type == 24) {
                            extraKey = exception.extraKey;
                            pattern = "*";
                        }
                        else {
                            extraKey = null;
                            pattern = secondary;
                        }
                    }
                    else {
                        extraKey = null;
                        primary = secondary;
                        pattern = "*";
                    }
                    // An exception is skipped when the primary is null or when both primary and
                    // secondary are "*". A "*" primary with a specific secondary still passes.
                    if(primary != null && (!primary.equals(pattern) || !primary.equals("*"))) {
                        // Patterns that are neither "*" nor a "[*.]" wildcard are normalized to an
                        // origin through SiteAddress. A null or empty secondary is left as it is.
                        if(!primary.equals("*") && !primary.startsWith("[*.]")) {
                            primary = SiteAddress.parse(primary).getOrigin();
                        }
                        if(pattern != null && !pattern.isEmpty() && !pattern.equals("*") && !pattern.startsWith("[*.]")) {
                            pattern = SiteAddress.parse(pattern).getOrigin();
                        }
                        org.chromium.components.browser_ui.site_settings.d site = helper.getSiteSettingsKey(primary, extraKey, pattern);
                        if(grouped) {
                            HashMap byType = site.e;
                            int contentType = exception.contentType;
                            List existing = (List)byType.computeIfAbsent(contentType, new LambdaSwitch((byte)21));
                            // An exception counts as a duplicate when a stored one has the same
                            // content type, the same original primary pattern and the same
                            // original secondary. The comparison uses the exception's own fields
                            // and the unreassigned secondary, not the rewritten key.
                            for(SiteException other : (List<SiteException>)existing) {
                                if(other.contentType == contentType && other.primaryPattern.equals(exception.primaryPattern) && other.secondaryPattern.equals(secondary)) {
                                    continue nextException;
                                }
                            }
                            existing.add(exception);
                            continue;
                        }
                        // Ungrouped exceptions are stored under the setting value itself rather
                        // than under a content type.
                        site.c.put(value, exception);
                    }
                }
                return;
            }
        }
    }
}
