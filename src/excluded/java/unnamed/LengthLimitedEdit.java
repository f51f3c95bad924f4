package unnamed;

public final class LengthLimitedEdit implements EditFilter {
    public int maxLength;

    @Override
    public final void applySemantics(ActionSignal actionSignal) {
        int i = this.maxLength;
        Descriptor2[] descriptor2Arr = ActionSignalHandler.properties;
        SemanticsKey key = SemanticsKeys.MAX_LENGTH;
        Descriptor2 descriptor2 = ActionSignalHandler.properties[29];
        actionSignal.set(key, i);
    }

    @Override
    public final void transform(EditingBuffer editingBuffer) {
        ViewTransition changes = editingBuffer.getChanges();
        TextBuffer textBuffer = editingBuffer.text;
        // Ranges are handled from last to first, so cutting a later range leaves the offsets of
        // earlier ones valid.
        for (int index = ((NodeList) changes.ranges).size - 1; -1 < index; index--) {
            long range = editingBuffer.getChanges().getRange(index);
            // Room left for this change. Example: with maxLength 10, text length 12 and a change
            // of 5, the room is 10 − 7 = 3, so the last 2 inserted chars are removed.
            int length = this.maxLength - (textBuffer.length() - TextRangeValue.lengthOf(range));
            if (length < 0) {
                // The text is already over the limit without this change, so all of it is dropped.
                length = 0;
            }
            if (TextRangeValue.lengthOf(range) > length) {
                int start = TextRangeValue.getStart(range) + length;
                // Do not cut a surrogate pair in half.
                if (start > TextRangeValue.getStart(range) && Character.isHighSurrogate(textBuffer.charAt(start - 1))) {
                    start--;
                }
                editingBuffer.replace(start, TextRangeValue.getEnd(range), "");
            }
        }
    }
}
