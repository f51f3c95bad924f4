/*
 * Finds the text range of the laid-out line just before or just after an offset, using the text
 * and line layout that setText must supply first. Each search maps the offset to a line through
 * the layout's paragraphs and may step one line, depending on whether the offset sits on that
 * line's boundary. It returns the line's two boundaries through range, or null when no such line
 * exists.
 */
package unnamed;

public final class BidiLayoutHelper extends ParameterizedValue {
    public static BidiLayoutHelper instance;
    public static final BidiDirection START_DIRECTION = BidiDirection.Rtl;
    public static final BidiDirection END_DIRECTION = BidiDirection.Ltr;

    public StateChange layout;

    @Override
    public final int[] preceding(int pos) {
        int n = ((String) text).length();
        if (n <= 0 || pos <= 0) {
            return null;
        }

        int lineIdx;
        StateChange sce = layout;
        // An offset past the end is treated as the end of the text, so the last line is used.
        if (pos > n) {
            lineIdx = sce.paragraphs.lineForOffset(((String) text).length());
        } else {
            lineIdx = sce.paragraphs.lineForOffset(pos);
            if (getLineBoundary(lineIdx, END_DIRECTION) + 1 != pos) {
                lineIdx--;
            }
        }

        if (lineIdx < 0) {
            return null;
        } else {
            return range(getLineBoundary(lineIdx, START_DIRECTION), getLineBoundary(lineIdx, END_DIRECTION) + 1);
        }
    }

    // Offset of the line's edge in the given direction, taking the paragraph direction into account.
    public final int getLineBoundary(int lineIdx, BidiDirection dir) {
        // When dir differs from the line's own direction this returns lineStart, else lineEnd - 1;
        // so on an Ltr line START_DIRECTION gives lineStart and END_DIRECTION gives lineEnd - 1,
        // and an Rtl line swaps the two.
        BidiDirection h = layout.directionAt(layout.lineStart(lineIdx));
        if (dir != h) {
            return layout.lineStart(lineIdx);
        } else {
            return StateChange.lineEnd(layout, lineIdx) - 1;
        }
    }

    public BidiLayoutHelper(byte mode) {
        super(mode);
    }

    public final void setText(String text, StateChange layout) {
        this.text = text;
        this.layout = layout;
    }

    @Override
    public final int[] following(int pos) {
        int n = ((String) text).length();
        if (n <= 0 || pos >= n) {
            return null;
        }

        int lineIdx;
        StateChange hpf = layout;
        if (pos < 0) {
            lineIdx = hpf.paragraphs.lineForOffset(0);
        } else {
            lineIdx = hpf.paragraphs.lineForOffset(pos);
            // The line is kept only when pos is exactly its start boundary; otherwise the next
            // line is taken, and stepping past the last line gives null.
            if (getLineBoundary(lineIdx, START_DIRECTION) != pos) {
                lineIdx++;
            }
        }

        StateChange sce = layout;
        if (lineIdx >= sce.paragraphs.lineCount) {
            return null;
        } else {
            return range(getLineBoundary(lineIdx, START_DIRECTION), getLineBoundary(lineIdx, END_DIRECTION) + 1);
        }
    }

}
