/*
 * Formats numeric input using a configurable decimal separator, optional digit grouping and a
 * fractional precision. transformKey builds a '#' mask shaped like the key. mapKey and resolveKey
 * keep only digits and cut the fraction to precision, while normalize and normalizeChar convert
 * between '.' or ',' and the chosen separator.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public final class DigitsOnlyFormatter extends InputMaskFormatter {
    public char decimalSeparator;
    public char groupSeparator;
    public int groupSize;
    public int precision;

    public DigitsOnlyFormatter(byte b) {
        super(b);
    }

    @Override
    public final String transformKey(String key) {
        char resolvedDecimalSeparator = this.decimalSeparator;
        // The mask is grouped from the right by reversing the chunked string. For example, with
        // separator ',', groupSize 3 and group separator ' ', the key "12345,6" gives five '#'
        // chunked to "###" and "##", joined as "### ##" and reversed to "## ###". One '#' is then
        // added for each character after the separator, giving "## ###,#".
        int i = StringsKt.indexOf(key, resolvedDecimalSeparator, 0, false);
        String mask = StringsKt.repeat("#", i < 0 ? key.length() : i);
        int groupSize = this.groupSize;
        if (groupSize != 0) {
            mask = StringsKt.reversed(CollectionsKt.joinToString(StringsKt.chunked(mask, groupSize), String.valueOf(groupSeparator), "", "", -1, "...", null)).toString();
        }
        if (i < 0) {
            return mask;
        }
        return mask + resolvedDecimalSeparator + StringsKt.repeat("#", (key.length() - i) - 1);
    }

    @Override
    public final String mapKey(String key) {
        char resolvedDecimalSeparator = this.decimalSeparator;
        // If the key lacks the decimal separator, '.' is tried instead, so input typed with a dot
        // still splits into whole and fraction parts.
        return formatWithSeparator(!StringsKt.contains(key, resolvedDecimalSeparator, false) ? '.' : resolvedDecimalSeparator, key);
    }

    @Override
    public final String resolveKey(String key) {
        return formatWithSeparator(decimalSeparator, key);
    }

    @Override
    public final String normalize(String str) {
        return str.replace(decimalSeparator, '.');
    }

    @Override
    public final char normalizeChar(char c) {
        char resolvedDecimalSeparator = this.decimalSeparator;
        return (c == ',' || c == '.') ? resolvedDecimalSeparator : c;
    }

    /**
     * With precision 0 or less the separator is ignored and only digits are kept, so "1,5" gives
     * "15". Otherwise the digits before and after the first separator are kept apart and the
     * fraction is cut to precision before TextUtils2 joins them with decimalSeparator. For
     * example, precision 2 and "1a2,345" give "12" and "34".
     */
    public final String formatWithSeparator(char separator, String str) {
        int i = precision;
        int index = 0;
        int separatorIndex = i > 0 ? StringsKt.indexOf(str, separator, 0, false) : -1;
        if (separatorIndex < 0) {
            StringBuilder sb = new StringBuilder();
            int length = str.length();
            while (index < length) {
                char ch = str.charAt(index);
                if (Character.isDigit(ch)) {
                    sb.append(ch);
                }
                index++;
            }
            return sb.toString();
        }
        String integerPart = str.substring(0, separatorIndex);
        StringBuilder sb2 = new StringBuilder();
        int length2 = integerPart.length();
        for (int i2 = 0; i2 < length2; i2++) {
            char ch2 = integerPart.charAt(i2);
            if (Character.isDigit(ch2)) {
                sb2.append(ch2);
            }
        }
        String integerDigits = sb2.toString();
        String fractionPart = str.substring(separatorIndex + 1);
        StringBuilder sb3 = new StringBuilder();
        int length3 = fractionPart.length();
        while (index < length3) {
            char ch3 = fractionPart.charAt(index);
            if (Character.isDigit(ch3)) {
                sb3.append(ch3);
            }
            index++;
        }
        return TextUtils2.joinWithSeparator(decimalSeparator, integerDigits, StringsKt.take(sb3.toString(), i));
    }

    @Override
    public final boolean isPlaceholder(char c) {
        // Both '#' and the decimal separator count as mask slots.
        return c == '#' || c == decimalSeparator;
    }
}
