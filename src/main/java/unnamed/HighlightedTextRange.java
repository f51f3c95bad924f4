/*
 * Highlighting range between two positions whose priority is 1 when flag is set and 0 otherwise.
 */
package unnamed;

import org.fbreader.text.Position;

public final class HighlightedTextRange extends PriorityHighlighting {
    public boolean flag;

    @Override
    public final int getPriority() {
        return this.flag ? 1 : 0;
    }

    public HighlightedTextRange(Position position, Position position2) {
        super(position, position2);
    }
}
