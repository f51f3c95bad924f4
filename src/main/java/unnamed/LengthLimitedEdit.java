/*
 * Input transformation that limits a text field to maxLength characters. It trims each pending
 * change so the buffer never exceeds the limit, and it reports the limit to accessibility through
 * semantics.
 */
package unnamed;

import androidx.compose.foundation.text.input.InputTransformation;
import androidx.compose.foundation.text.input.TextFieldBuffer;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.semantics.SemanticsPropertyKey;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

public final class LengthLimitedEdit implements InputTransformation {
    public int maxLength;

    @Override
    public final void applySemantics(SemanticsPropertyReceiver actionSignal) {
        // Publishes the same maxLength that transformInput enforces.
        int i = this.maxLength;
        SemanticsPropertyKey key = SemanticsProperties.INSTANCE.getMaxTextLength();
        actionSignal.set(key, i);
    }

    @Override
    public final void transformInput(TextFieldBuffer editingBuffer) {
        TextFieldBuffer.ChangeList changes = editingBuffer.getChanges();
        CharSequence textBuffer = editingBuffer.asCharSequence();
        // Walks the changes from last to first, so trimming a later range does not shift the
        // offsets of earlier ones.
        for (int index = changes.getChangeCount() - 1; -1 < index; index--) {
            long range = TextChangeRanges.rangeOf(editingBuffer.getChanges(), index);
            // This is the room left for this change once the rest of the text is counted. For
            // example, with maxLength 5 and "abcdefg" after inserting "efg", room is 5 - (7 - 3) =
            // 1, so "fg" is removed, leaving "abcde".
            int length = this.maxLength - (textBuffer.length() - TextRangeValue.getLength(range));
            if (length < 0) {
                // If the text outside the change already exceeds the limit, the whole inserted
                // range is removed.
                length = 0;
            }
            if (TextRangeValue.getLength(range) > length) {
                int start = TextRangeValue.getStart(range) + length;
                // Do not cut a surrogate pair in half.
                if (start > TextRangeValue.getStart(range) && Character.isHighSurrogate(textBuffer.charAt(start - 1))) {
                    start--;
                }
                // Deletes only the overflow tail of the changed range and keeps its first allowed
                // characters.
                editingBuffer.replace(start, TextRangeValue.getEnd(range), "");
            }
        }
    }
}
