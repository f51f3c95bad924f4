/*
 * Value holder pairing a shortcut id with its titles map. Equality and the hash code both use
 * these two fields.
 */
package unnamed;

import java.util.Map;

public final class AppShortcutLocalization {
    public String appShortcutId;

    public Map titles;

    @Override
    public boolean equals(Object obj) {
        // Both fields must be non-null, since equals and hashCode call methods on them directly.
        // An object always equals itself.
        if (this != obj) {
            if (obj instanceof AppShortcutLocalization) {
                AppShortcutLocalization other = (AppShortcutLocalization) obj;
                if (appShortcutId.equals(other.appShortcutId) &&
                        titles.equals(other.titles)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int hash = appShortcutId.hashCode();
        // Combines as 31 times the id hash plus the titles hash; for example, an id hash of 2 and
        // a titles hash of 5 give 67.
        int h2 = 31 * hash;
        int hashcode = titles.hashCode();
        return h2 + hashcode;
    }

    @Override
    public String toString() {
        return "AppShortcutLocalizationDbEntity(appShortcutId=" + appShortcutId +
                ", titles=" + titles + ")";
    }
}
