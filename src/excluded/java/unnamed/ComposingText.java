/*
 * Tracks text being edited through a keyboard controller. The text field holds the whole string,
 * start..end marks the composing or cursor range, and originalText with originalStart record the
 * state before the first edit. updateText sends new text to the editor, either composing or
 * committed, reads the cursor back and splices the result into text. isMatching commits a whole
 * replacement, and getSession reports the change once composing has ended. backtrackPath reads the
 * same untyped fields as int arrays, a point list and an entry list, so an instance works for only
 * one of these two uses.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.UUID;

import kotlin.text.StringsKt;

public final class ComposingText implements SessionSource {
    public Object host;
    public Object originalStart;
    public Object originalText;
    public Serializable text;
    public boolean composing;
    public int start;
    public int end;

    public ComposingText(int start, String host, String text, int end,
                          boolean composing, ScanResultHolder originalText, UUID originalStart) {
        this.start = start;
        this.host = host;
        this.text = text;
        this.end = end;
        this.composing = composing;
        this.originalText = originalText;
        this.originalStart = originalStart;
    }

    /**
     * Finds the last entry whose originalOffset equals cursorIndex and whose accepted flag equals
     * forward, and removes it. Every later entry then has its offset shifted by +1 for forward or
     * -1 otherwise. It returns null and leaves the list unchanged when nothing matches. Example:
     * with four entries and a forward match at index 1, entries 2 and 3 move to indexes 1 and 2
     * and each offset grows by 1.
     */
    public static EditEntry takeEntry(int cursorIndex, ArrayList<EditEntry> entries, boolean forward) {
        for (int i = entries.size() - 1; i >= 0; i--) {
            EditEntry entry = entries.get(i);
            if (entry.originalOffset != cursorIndex) continue;
            if (entry.accepted != forward) continue;

            // Found the entry
            entries.remove(i);
            // The loop starts at i because the removal has already moved the following entries
            // down one place.
            for (int j = i; j < entries.size(); j++) {
                int delta = forward ? 1 : -1;
                entries.get(j).offset += delta;
            }
            return entry;
        }
        return null;
    }

    @Override
    public boolean canOpen(String expectedText) {
        // Commits through updateText, so the result is false when no keyboard helper is attached.
        return updateText(expectedText, true);
    }

    @Override
    public ComposingTextSession getSession() {
        // There is no session while composing, before any edit has been recorded, or when the
        // cursor ended where the first edit began.
        Integer origStart = (Integer) originalStart;
        if (origStart == null || composing || origStart == start) {
            return null;
        }
        return new ComposingTextSession((String) text, origStart, start, (String) originalText);
    }

    @Override
    public String getDisplayName() {
        return (String) text;
    }

    @Override
    public boolean isMatching(String actualText) {
        TextInputController controller = (TextInputController) this.host;
        // A refused commit leaves all state unchanged. On success the text becomes actualText with
        // an empty range at its end, so "abc" gives start = end = 3, and the recorded edit is
        // dropped.
        if (!controller.commitComposingText(actualText)) return false;
        this.text = actualText;
        this.originalText = actualText;
        this.originalStart = null;
        this.start = actualText.length();
        this.end = actualText.length();
        this.composing = false;
        return true;
    }

    @Override
    public boolean isBlocked(String inputText) {
        // Composing blocks this call: it logs and returns false. Otherwise an input that differs
        // from text is first committed through isMatching.
        if (composing) {
            Logger3.error("Check failed.");
            return false;
        }
        if (!inputText.equals(text)) {
            if (!isMatching(inputText)) return false;
        }
        // Clearing the record makes getSession return null until the next edit.
        originalStart = null;
        return true;
    }

    @Override
    public boolean isReady() {
        return composing && start < end;
    }

    @Override
    public boolean isAllowed(String inputText) {
        // Allow if the input differs from the currently composing text
        if (composing
                && end - start == inputText.length()
                && ((String) text).regionMatches(start, inputText, 0, inputText.length())) {
            // Example: text "hello wor" with range 6..9 and input "wor" means the range already
            // holds that input, so the editor is not called.
            return false;
        }
        return updateText(inputText, false);
    }

    /**
     * Walks the BacktrackEntry list from editIndex down to 0 and searches inside each entry's
     * range for a point equal to the fixed side. On the first match it writes cross-references
     * into both arrays and stops; if no entry matches, nothing is written. Each value packs an
     * index shifted left by 5 with low bits, so index 3 with 0x10 gives 96 | 16 = 112.
     */
    public void backtrackPath(int pathIndexA, int pathIndexB, int editIndex, boolean insertMode) {
        int[] matrix = (int[]) text;
        int[] reverseMatrix = (int[]) originalText;
        PathPointList points = (PathPointList) originalStart;

        // Insert mode steps the second index back by one and keeps the first; the other mode does
        // the reverse.
        int x = insertMode ? pathIndexA : pathIndexA - 1;
        int y = insertMode ? pathIndexB - 1 : pathIndexB;

        for (int i = editIndex; i >= 0; i--) {
            BacktrackEntry entry = (BacktrackEntry) ((ArrayList) host).get(i);
            // The search stops at start plus length (or end plus length), so it looks only at
            // positions past this entry's own run.
            int startA = entry.start + entry.length;
            int startB = entry.end + entry.length;

            if (insertMode) {
                int j = x - 1;
                while (j >= startA) {
                    if (points.areItemsEqual(j, y)) {
                        // The low bits are 4, or 8 when isDifferentItem also reports the pair.
                        int cost = 4 + (points.isDifferentItem(j, y) ? 4 : 0);
                        reverseMatrix[y] = (j << 5) | 0x10;
                        matrix[j] = (y << 5) | cost;
                        return;
                    }
                    j--;
                }
            } else {
                int j = y - 1;
                while (j >= startB) {
                    if (points.areItemsEqual(pathIndexA - 1, j)) {
                        int cost = 4 + (points.isDifferentItem(pathIndexA - 1, j) ? 4 : 0);
                        matrix[pathIndexA - 1] = (j << 5) | 0x10;
                        reverseMatrix[j] = ((pathIndexA - 1) << 5) | cost;
                        return;
                    }
                    j--;
                }
            }

            // Moving to this entry's start, and to its end outside insert mode, keeps the next,
            // earlier entry's search below this one.
            x = entry.start;
            if (!insertMode) {
                y = entry.end;
            }
        }
    }

    /**
     * Returns false without changing any field when the owner has no keyboard helper or the
     * connection returns no cursor.
     */
    public boolean updateText(String newText, boolean isCommit) {
        TextInputController controller = (TextInputController) this.host;
        InputOwner owner = (InputOwner) controller.owner;
        ActionHolder holder = (ActionHolder) controller.handler;

        Integer finalCursor = null;
        if (isCommit) {
            if (owner.keyboardHelper != null) {
                ((CompositeCallback) holder.callback).sendText(newText, true, false, false);
                TextEditor editor = holder.getEditor();
                finalCursor = editor.connection.getCursorPosition();
            }
        } else {
            ThemeKeyboardHelper keyboard = owner.keyboardHelper;
            if (keyboard != null) {
                TextEditor editor = holder.getEditor();
                if (4 == editor.mode && !newText.isEmpty() && editor.accepts(keyboard)) {
                    editor.mode = 0;
                }
                editor.connection.setComposingText(newText, 1);
                TextEditor editor2 = holder.getEditor();
                finalCursor = editor2.connection.getCursorPosition();
            }
        }

        if (finalCursor == null) return false;

        // The new text is taken to end at the cursor. Example: cursor 6 and "wor" give 3, which
        // leaves the composing range 3..6, or the empty range 6..6 after a commit.
        int appliedIndex = finalCursor - newText.length();
        // The old start..end range is replaced by this padding followed by newText.
        String padding = kotlin.text.b.p(appliedIndex - this.start, " ");
        String updatedText = StringsKt.replaceRange(
                (String) text, start, end, padding + newText
        ).toString();

        // Only the first edit records the earlier text and start, so getSession compares against
        // the state before any edit.
        Integer initialStart = (Integer) originalStart;
        if (initialStart == null) {
            this.originalText = (String) this.text;
            this.originalStart = appliedIndex;
        }

        this.text = updatedText;
        this.start = isCommit ? finalCursor.intValue() : appliedIndex;
        this.end = finalCursor;
        this.composing = !isCommit;
        return true;
    }

    public ComposingText() {
    }
}
