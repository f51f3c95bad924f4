/*
 * Groups keyboard locales under a normalized language key, keeps the keys in first-seen order, and
 * records the index of one locale's language among those keys. groupByLanguage clears and rebuilds
 * groupsByLanguage and languageKeys, so both must be non-null before it is called. It fails its
 * requirement on an empty list or when the computed index falls outside the keys.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class LanguageGroups {
    public int currentIndex;
    public LinkedHashMap groupsByLanguage;
    public ArrayList languageKeys;

    public static String normalizeLanguage(String value) {
        // Values of three characters or fewer pass through unchanged, so "en" or "ukr" are kept.
        // Longer listed tags map to a fixed language, and all other values go to Strings.take(2,
        // value).
        if (value.length() <= 3) {
            return value;
        }
        switch (value) {
            case "sr-Latn":
                return "sr";
            case "kazlat":
                return "tr";
            case "unklat":
                return "en";
            case "uzbcyr":
                return "ru";
            case "pt-BR":
                return "pt";
            default:
                break;
        }
        return Strings.take(2, value);
    }

    public final void groupByLanguage(ArrayList locales) {
        LinkedHashMap map = this.groupsByLanguage;
        ArrayList keys = this.languageKeys;
        // An empty list leaves the existing groups untouched and reports a failed requirement.
        if (!locales.isEmpty()) {
            keys.clear();
            map.clear();
            int size = locales.size();
            int i = 0;
            while (i < size) {
                Object item = locales.get(i);
                i++;
                KeyboardLocale next = (KeyboardLocale) item;
                String normalizeLanguage = normalizeLanguage(next.tag.getName());
                if (!map.containsKey(normalizeLanguage)) {
                    keys.add(normalizeLanguage);
                }
                Object group = map.get(normalizeLanguage);
                if (group == null) {
                    group = MapUtils.putNewList(normalizeLanguage, map);
                }
                ((List) group).add(next);
            }
            // The index comes from getCode of the locale returned by CollectionsKt.S, while
            // grouping was keyed on tag.getName. If that key is missing, indexOf gives -1, and the
            // range check below rejects it.
            this.currentIndex = keys.indexOf(normalizeLanguage(((KeyboardLocale) CollectionsKt.S(locales)).getCode()));
            int value = keys.size();
            int index = this.currentIndex;
            if (index >= 0 && index < value) {
                return;
            }
            CommunicationConstants.fail("Failed requirement.");
            return;
        }
        CommunicationConstants.fail("Failed requirement.");
    }
}
