/*
 * Reads its TLD settings once, at class load, from the shared flag holder: the enabled state, a
 * TLD pattern and a fallback TLD, the last two defaulting to the empty string. The set of blocked
 * TLDs is built lazily on first use. replaceInvalidTlds copies a map in the same iteration order
 * and puts the fallback in place of every value that isValidTld rejects.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import kotlin.Lazy;

public abstract class TldFilterUtils {
   public static final boolean enabled;
   public static final Lazy blockedTlds;
   public static final String tldPattern;
   public static final String fallbackTld;

   static {
      BooleanFlag flags = FlagHolder.instance;
      enabled = flags.isEnabled();
      ExcludedTldsProvider provider = new ExcludedTldsProvider((byte) 20);
      // LazyThreadSafetyMode.NONE adds no locking around the first computation of the set.
      blockedTlds = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, provider);
      tldPattern = AppUtils2.getStringOption(flags, "yandex_tld_pattern", "");
      fallbackTld = AppUtils2.getStringOption(flags, "fallback_tld", "");
   }

   public static final LinkedHashMap replaceInvalidTlds(Map map) {
      // mapCapacity sizes the new map for the source's entry count, so filling it needs no
      // rehashing.
      LinkedHashMap result = new LinkedHashMap<>(kotlin.collections.MapsKt.mapCapacity(map.size()));

      for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
         Object key = entry.getKey();
         String value = (String) entry.getValue();
         // An empty value or a blocked one becomes fallbackTld. "COM" passes unless "com" is
         // blocked, since the lookup lowercases the value.
         if (!isValidTld(value)) {
            value = null;
         }

         if (value == null) {
            value = fallbackTld;
         }

         result.put(key, value);
      }

      return result;
   }

   public static final boolean isValidTld(String tld) {
      // Lowercasing with Locale.US makes the lookup case-insensitive regardless of device locale;
      // under a Turkish locale, "I" would otherwise become a dotless i.
      return tld.length() > 0 && !((Set) blockedTlds.getValue()).contains(tld.toLowerCase(Locale.US));
   }
}
