/*
 * Keeps an edit when kotlin.text.b.k(text, original.text) holds or filter returns true for the new
 * text; otherwise it reverts the buffer.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class InputTextValidator implements TextInputTransform {

    public Function1 filter;

    @Override
    public final void applyInputFilter(final EditingBuffer editingBuffer) {
        final TextBuffer text = editingBuffer.text;
        final TextState original = editingBuffer.original;
        if (kotlin.text.b.k(text, original.text) || (Boolean) filter.invoke(text.toString())) {
            return;
        }
        // Rejected input: restore the original text and selection.
        editingBuffer.replace(0, text.length(), original.text.toString());
        editingBuffer.setSelection(original.selection);
        // Clearing the changes after the revert leaves no record of the rejected edit.
        editingBuffer.getChanges().clear();
    }
}
