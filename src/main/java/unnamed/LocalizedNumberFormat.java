/*
 * Formats ratings and rating counts with shared symbols: a non-breaking space for grouping and a
 * comma for decimals. formatRatingOrPlaceholder shows a rating with one decimal, or a placeholder.
 * formatBookInfo turns a count into a plain or thousands-abbreviated string, optionally after a
 * prefix.
 */
package unnamed;

import android.content.res.Resources;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;

public abstract class LocalizedNumberFormat {
    public static final DecimalFormatSymbols symbols;
    public static final DecimalFormat decimalFormat;

    static {
        DecimalFormatSymbols formatSymbols = new DecimalFormatSymbols();
        formatSymbols.setGroupingSeparator('\u00A0');
        formatSymbols.setDecimalSeparator(',');
        symbols = formatSymbols;
        DecimalFormat format = new DecimalFormat();
        format.setDecimalFormatSymbols(symbols);
        format.setGroupingUsed(true);
        // Exactly one fraction digit is shown, so both 4.0 and 3.96 print as "4,0".
        format.setMinimumFractionDigits(1);
        format.setMaximumFractionDigits(1);
        decimalFormat = format;
    }

    public static String formatRatingOrPlaceholder(Double rating, int genreCount, Resources resources) {
        // A missing rating yields null when genreCount is positive, and the placeholder string
        // only when genreCount is 0 or negative.
        if (rating == null && genreCount > 0) return null;
        if (rating == null) return resources.getString(2132087843);
        return decimalFormat.format(rating.doubleValue());
    }

    public static String formatBookInfo(RatingInfo bookInfo, Resources resources, String prefix) {
        String formatted;
        int ratingCount = bookInfo.ratingCount;
        if (ratingCount == 0) {
            formatted = resources.getString(2132087844);
        } else {
            // A new format is built on each call, because its fraction digits depend on the count;
            // it shares the same symbols object.
            DecimalFormat countFormat = new DecimalFormat();
            countFormat.setDecimalFormatSymbols(symbols);
            countFormat.setGroupingUsed(true);

            if (ratingCount >= 1000) {
                double thousands = (double) ratingCount / 1000.0;
                // One decimal is shown only when the thousands value has a fractional part of at
                // least 0.1: 1500 gives "1,5", while 1050 and 2000 give "1" and "2".
                boolean hasFraction = thousands % 1.0 >= 0.1;
                countFormat.setMinimumFractionDigits(hasFraction ? 1 : 0);
                countFormat.setMaximumFractionDigits(countFormat.getMinimumFractionDigits());
                formatted = resources.getString(2132087845, countFormat.format(thousands));
            } else {
                countFormat.setMinimumFractionDigits(0);
                countFormat.setMaximumFractionDigits(0);
                // Counts from 1 to 999, and any negative count, use the plural resource selected
                // by the count itself.
                formatted = resources.getQuantityString(2131951648, ratingCount,
                        countFormat.format(Integer.valueOf(ratingCount)));
            }
        }

        if (prefix == null) {
            return formatted;
        }
        // A prefix is joined to the text by two spaces, a middle dot and two more spaces.
        return Strings.concat(prefix, "  \u00b7  ", formatted);
    }
}
