package unnamed;

import java.util.NoSuchElementException;

/**
 * The Cursor2 part of BrowserBridge2: the empty cursor that Cursor2.DEFAULT_INSTANCE is. It has no
 * element, so next() is false and asking for the offset or size throws.
 */
public final class EmptyCursor implements Cursor2 {
    @Override
    public final long getOffset() {
        throw new NoSuchElementException();
    }

    @Override
    public final long getSize() {
        throw new NoSuchElementException();
    }

    @Override
    public final boolean next() {
        return false;
    }
}
