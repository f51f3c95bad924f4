// Replaces the FBReader text engine (org.fbreader, not served): a highlighting of a fixed range.
package org.fbreader.text.view;

import org.fbreader.text.Position;

public abstract class SimpleHighlighting extends Highlighting {
    private final Position start;
    private final Position end;

    protected SimpleHighlighting(Position start, Position end) {
        this.start = start;
        this.end = end;
    }

    @Override
    public Position getStartPosition() {
        return start;
    }

    @Override
    public Position getEndPosition() {
        return end;
    }
}
