// Replaces the FBReader text engine (org.fbreader, not served): a position that does not move.
package org.fbreader.text;

public final class FixedPosition extends Position {
    public final int ParagraphIndex;
    public final int ElementIndex;
    public final int CharIndex;

    public FixedPosition(int paragraphIndex, int elementIndex, int charIndex) {
        ParagraphIndex = paragraphIndex;
        ElementIndex = elementIndex;
        CharIndex = charIndex;
    }

    @Override
    public int getParagraphIndex() {
        return ParagraphIndex;
    }

    @Override
    public int getElementIndex() {
        return ElementIndex;
    }

    @Override
    public int getCharIndex() {
        return CharIndex;
    }
}
