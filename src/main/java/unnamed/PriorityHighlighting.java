/*
 * Highlighting whose ordering puts higher priorities first, with fixed -1 background and outline
 * colours; subclasses supply the priority.
 */
package unnamed;

import org.fbreader.text.Position;
import org.fbreader.text.view.Highlighting;
import org.fbreader.text.view.SimpleHighlighting;

public abstract class PriorityHighlighting extends SimpleHighlighting {
    public int getPriority() {
        return 0;
    }

    @Override
    public final int compareTo(Highlighting hl) {
        if (hl instanceof PriorityHighlighting) {
            PriorityHighlighting p = (PriorityHighlighting)hl;
            if(p.getPriority() != this.getPriority()) {
                // Example: other priority 5 and this priority 2 give 3, so this sorts after the
                // other; equal priorities, or a highlighting without a priority, fall back to the
                // base comparison.
                return p.getPriority() - this.getPriority();
            }
        }
        return super.compareTo(hl);
    }

    @Override
    public final long getBackgroundColor() {
        return -1L;
    }

    @Override
    public final long getOutlineColor() {
        return -1L;
    }

    public PriorityHighlighting(Position start, Position end) {
        super(start, end);
    }
}
