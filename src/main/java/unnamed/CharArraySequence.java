/*
 * CharSequence over a char buffer in which only the first count chars are content.
 */
package unnamed;

public final class CharArraySequence implements CharSequence {
    public char[] chars;
    public int count;

    @Override
    public final char charAt(int index) {
        // Index is checked only against the array bounds, not against count.
        return this.chars[index];
    }

    @Override
    public final int length() {
        return this.count;
    }

    @Override
    public final CharSequence subSequence(int startIndex, int endIndex) {
        // endIndex is clamped to count. Example: with count 3, subSequence(1, 10) returns a new
        // String of chars 1 to 2.
        return kotlin.text.StringsKt.concatToString(this.chars, startIndex, Math.min(endIndex, this.count));
    }

    @Override
    public final String toString() {
        int i = this.count;
        return kotlin.text.StringsKt.concatToString(this.chars, 0, Math.min(i, i));
    }
}
