/*
 * Tracks a window of text around the cursor, built up from successive composing-text updates, and
 * counts words between the cursor and a range. updateComposingText grows text at either end when
 * new composing text reaches past it. It drops all tracking when the new text is neither adjacent
 * to the old composing text nor in agreement with it on their overlap. computeWordCounts walks a
 * word BreakIterator over text, skipping whitespace-only segments, and turns the range ends into
 * signed word distances from cursorPosition. Positions are absolute; textOffset and
 * composingOffset map them into the strings.
 */
package unnamed;

import java.text.BreakIterator;
import java.util.regex.Pattern;

public final class WordBoundaryTracker
{
    /**
     * Word segments made only of these characters are not counted as words.
     */
    public static final Pattern WHITESPACE_PATTERN = Pattern.compile("[\\p{javaSpaceChar}\\s]+");
    
    /**
     * Null until the first update, and again after a mismatch resets tracking.
     */
    public String text;
    
    public int textOffset;
    
    public String composingText;
    
    public int composingOffset;
    
    public int cursorPosition;
    
    // Counts the non-whitespace words between the cursor and each end of the range; negative counts lie before the cursor.
    public final boolean computeWordCounts(int start, int end, int[] counts) {
        String txt = this.text;
        int endCount = 0;
        counts[1] = 0;
        counts[0] = 0;
        int offset = this.textOffset;
        // The range is rebased to indices in text. It must be non-empty and lie within text;
        // otherwise the method returns false with both counts 0.
        int startIndex = start - offset;
        int endIndex = end - offset;
        if (startIndex >= endIndex ||
                startIndex < 0 ||
                startIndex >= txt.length() ||
                endIndex <= 0 ||
                endIndex > this.text.length()) {
            return false;
        }
        // cursorPosition is rebased in the same way but is not range-checked.
        int cursorIndex = cursorPosition - this.textOffset;
        BreakIterator wordInstance = BreakIterator.getWordInstance();
        wordInstance.setText(this.text);
        Pattern whitespacePattern = WHITESPACE_PATTERN;

        // When start is at or before the cursor, the loop steps forward by word boundaries up to
        // the cursor, counts non-blank segments and stores the negated count. Example: text "ab
        // cd", start 0 and cursor 5 give segments "ab", " " and "cd", so counts[0] = -2.
        if (startIndex <= cursorIndex) {
            int startCount = 0;
            int following;
            for (; startIndex < cursorIndex; startIndex = following) {
                following = wordInstance.following(startIndex);

                if (!whitespacePattern.matcher(this.text.substring(startIndex, following)).matches()) {
                    startCount++;
                }
            }
            counts[0] = -startCount;
        }
        else {
            int startCount = 0;
            int preceding;
            for (int pos = startIndex; pos > cursorIndex; pos = preceding) {
                preceding = wordInstance.preceding(pos);

                if (!whitespacePattern.matcher(this.text.substring(preceding, pos)).matches()) {
                    startCount++;
                }
            }
            counts[0] = startCount;

            // A start inside a word had that word counted while walking back, so it is subtracted
            // again. Example: text "abcd", cursor 0 and start 2 give 1 - 1 = 0.
            if (!wordInstance.isBoundary(startIndex)) {
                int wordStart = wordInstance.preceding(startIndex);
                int following = wordInstance.following(startIndex);

                if (!whitespacePattern.matcher(this.text.substring(wordStart, following)).matches()) {
                    counts[0]--;
                }
            }
        }
        // The end is handled the same way, without the mid-word adjustment.
        if (endIndex <= cursorIndex) {
            int following;
            for (; endIndex < cursorIndex; endIndex = following) {
                following = wordInstance.following(endIndex);

                if (!whitespacePattern.matcher(this.text.substring(endIndex, following)).matches()) {
                    endCount++;
                }
            }
            counts[1] = -endCount;
            return true;
        }
        int preceding;
        for (; endIndex > cursorIndex; endIndex = preceding) {
            preceding = wordInstance.preceding(endIndex);

            if (!whitespacePattern.matcher(this.text.substring(preceding, endIndex)).matches()) {
                endCount++;
            }
        }
        counts[1] = endCount;
        return true;
    }

    public final void setCursorPosition(int cursorPosition) {
        this.cursorPosition = cursorPosition;
    }

    // Merges the new composing text into the tracked text; resets tracking when it contradicts the previous composing text.
    public final boolean updateComposingText(int offset, String str) {
        if (this.text == null) {
            this.composingText = str;
            this.composingOffset = offset;
            this.text = str;
            this.textOffset = offset;
            return true;
        }
        // The two intervals, new [offset, end) and old [composingStart, composingEnd), overlap.
        // Where they do, the shared part must be equal in both strings.
        int end = str.length() + offset;
        int composingEnd = this.composingText.length() + this.composingOffset;
        int composingStart = this.composingOffset;
        boolean regionMatches;
        if (composingStart <= offset ? offset < composingEnd : end > composingStart) {
            int max = Math.max(composingStart, offset);
            int min = Math.min(composingEnd, end);
            regionMatches = this.composingText.regionMatches(max - this.composingOffset, str, max - offset, min - max);
        } else {
            regionMatches = false;
        }
        // Tracking resets unless the new text touches the old composing text end to start or
        // matches it on the overlap. Example: old "hello" at 10 with new "help" at 10 compares
        // "hell" with "help" and resets; new "hel" at 10 is accepted.
        if (this.composingOffset == end || composingEnd == offset ? false : !regionMatches) {
            this.text = null;
            this.composingText = null;
            return false;
        }
        this.composingText = str;
        this.composingOffset = offset;
        int newEnd = str.length() + offset;
        int textEnd = this.text.length() + this.textOffset;
        int textStart = this.textOffset;
        // Text only grows: the part of str before textStart is prepended, and the part beyond the
        // old textEnd is appended. Example: text "cd" at 2 with str "abcdef" at 0 becomes "abcd"
        // at 0, then "abcdef".
        if (offset < textStart) {
            this.text = StringFormat.concat(str.substring(0, textStart - offset), this.text);
            this.textOffset = offset;
        }
        if (newEnd > textEnd) {
            this.text = StringFormat.concat(this.text, str.substring(textEnd - offset, str.length()));
        }
        return true;
    }
}
