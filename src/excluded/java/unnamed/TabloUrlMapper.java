/*
 * Reports URL mappings for tablo items once per key. keyOf derives a key from the item's display
 * name. reportMapped takes the pending mapping for that key out of the map and logs it to the
 * "main" logger. The key is then added to the set, so later mappings for it are dropped without a
 * report.
 */
package unnamed;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.text.StringsKt;

public final class TabloUrlMapper {
    /**
     * Pending mappings by key. Each entry is removed when reportMapped sees its key.
     */
    public LinkedHashMap traceEnabled;
    /**
     * Keys already reported.
     */
    public LinkedHashSet warnEnabled;

    public static String keyOf(TabloItem tabloItem) {
        String j = AppUtils5.getDisplayName(tabloItem);
        // Names passing the S check are transformed by x0 with '/', and others are used as they
        // are.
        if (StringsKt.S(j, '/')) {
            return StringsKt.x0('/', j);
        }
        return j;
    }

    public final void reportMapped(TabloItem tabloItem) {
        String str;
        Set linkedHashSet = this.warnEnabled;
        LinkedHashMap linkedHashMap = this.traceEnabled;
        String key = keyOf(tabloItem);
        // The mapping is removed even when its key was already reported, so it is discarded
        // silently.
        UrlMapping remove = (UrlMapping) linkedHashMap.remove(key);
        if (remove != null && !linkedHashSet.contains(key)) {
            HashMap hashMap = new HashMap();
            hashMap.put("old url", remove.getOldUrl());
            hashMap.put("new url", remove.getNewUrl());
            hashMap.put("rule", remove.getRule());
            hashMap.put("source", remove.getSource());
            // A position of -1 means none, and the "position" entry is left out. For example, 3 is
            // logged as "3".
            if (remove.getPosition() != -1) {
                str = String.valueOf(remove.getPosition());
            } else {
                str = null;
            }
            if (str != null) {
                hashMap.put("position", str);
            }
            LoggerFactory.get("main").report("tablo mapped", hashMap);
            linkedHashSet.add(key);
        }
    }
}
