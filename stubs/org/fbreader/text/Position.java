// Replaces the FBReader text engine (org.fbreader, not served): a position in a text: paragraph, element and character; positions order by these.
package org.fbreader.text;

public abstract class Position implements Comparable<Position> {
    public abstract int getParagraphIndex();

    public abstract int getElementIndex();

    public abstract int getCharIndex();

    @Override
    public int compareTo(Position other) {
        int diff = getParagraphIndex() - other.getParagraphIndex();
        if (diff == 0) {
            diff = getElementIndex() - other.getElementIndex();
        }
        return diff != 0 ? diff : getCharIndex() - other.getCharIndex();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Position && compareTo((Position) other) == 0;
    }

    @Override
    public int hashCode() {
        return (getParagraphIndex() * 31 + getElementIndex()) * 31 + getCharIndex();
    }

    @Override
    public String toString() {
        return getParagraphIndex() + " " + getElementIndex() + " " + getCharIndex();
    }
}
