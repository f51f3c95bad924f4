/*
 * Static helpers that format card numbers and names for display.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import java.util.regex.Pattern;

public abstract class TextFormatter {
   public static final Pattern GROUP_PATTERN = Pattern.compile(".{4}(?!$)");

   public static String formatLastFour(Context context, String card) {
      // Cards shorter than 4 characters give an empty string; "1234567890" passes "7890" into the
      // resource string.
      return card.length() < 4 ? "" : context.getString(2132084819, new Object[]{card.substring(card.length() - 4)});
   }

   public static String formatMaskedNumber(String first4, String card) {
      // Only the card's last two characters follow the slash: first4 "12" and card "0325" give
      // "12/25".
      return !TextUtils.isEmpty(first4) && card.length() >= 4 ? StringFormat.concat(first4, "/", card.substring(card.length() - 2)) : "";
   }

   public static String shortenName(int max, String fullName) {
      // Only names longer than max that split into exactly two space-separated parts are
      // shortened, e.g. "Xy Zw" with max 3 becomes "X. Zw".
      if (fullName.length() > max) {
         String[] parts = fullName.trim().split(" ");
         if (parts.length == 2) {
            TextUtils.isEmpty(parts[0]);
            return String.format("%1$s %2$s", parts[0].substring(0, 1).concat("."), parts[1]);
         }
      }

      return fullName;
   }
}
