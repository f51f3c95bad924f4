/*
 * Finds the span of text on one line before or after a position in the String held as
 * capturedFirst, skipping runs of newlines. Each direction first steps over newlines and then
 * scans to the edge of the line it reached. Both pass start and end indices to rangeOf and return
 * null when no text character is found.
 */
package unnamed;

public final class TextLineFinder extends ParameterizedValue {
    public static TextLineFinder instance;

    @Override
    public final int[] lineRangeBefore(int position) {
        String text = (String) this.capturedFirst;
        int len = text.length();
        // Nothing lies before position 0 or in empty text; a position past the end is clamped to
        // the length.
        if (len <= 0 || position <= 0) {
            return null;
        }
        int effectivePos = (position <= len) ? position : len;
        // Steps back over newline characters only, since isLineStart is false whenever the
        // preceding character is a newline; e.g. in "ab\ncd" position 3 moves to 2.
        while (effectivePos > 0) {
            char c = ((String) this.capturedFirst).charAt(effectivePos - 1);
            if (c != '\n' || isLineStart(effectivePos)) {
                break;
            }
            effectivePos--;
        }
        if (effectivePos <= 0) {
            return null;
        }
        // Walks back to the line's first character, stopping at 0 at the latest; the range runs
        // from there to effectivePos, e.g. 0 and 2 in that example.
        int lineStart = effectivePos - 1;
        while (lineStart > 0) {
            if (isLineEnd(lineStart)) {
                break;
            }
            lineStart--;
        }
        return rangeOf(lineStart, effectivePos);
    }

    // True where the character before index is text and index is a newline or the end.
    public final boolean isLineStart(int index) {
        boolean result = false;
        if (index > 0
                && ((String) this.capturedFirst).charAt(index - 1) != '\n') {
            if (index != ((String) this.capturedFirst).length()
                    && ((String) this.capturedFirst).charAt(index) != '\n') {
                return result;
            }
            result = true;
        }
        return result;
    }

    // True where index is text that follows the start or a newline.
    public final boolean isLineEnd(int index) {
        return ((String) this.capturedFirst).charAt(index) != '\n'
                && (index == 0
                || ((String) this.capturedFirst).charAt(index - 1) == '\n');
    }

    @Override
    public final int[] lineRangeAfter(int position) {
        String text = (String) this.capturedFirst;
        int len = text.length();
        if (len <= 0 || position >= len) {
            return null;
        }
        // A negative position starts at 0. Newlines are then skipped forward and the scan runs to
        // the end of that line, so "ab\ncd" from position 2 gives 3 and 5.
        int effectivePos = (position >= 0) ? position : 0;
        while (effectivePos < len) {
            char c = ((String) this.capturedFirst).charAt(effectivePos);
            if (c != '\n' || isLineEnd(effectivePos)) {
                break;
            }
            effectivePos++;
        }
        if (effectivePos >= len) {
            return null;
        }
        int lineEnd = effectivePos + 1;
        while (lineEnd < len) {
            if (isLineStart(lineEnd)) {
                break;
            }
            lineEnd++;
        }
        return rangeOf(effectivePos, lineEnd);
    }

    public TextLineFinder(byte b) {
        super(b);
    }
}
