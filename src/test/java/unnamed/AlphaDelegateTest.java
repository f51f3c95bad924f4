package unnamed;

import static org.junit.Assert.assertEquals;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import org.junit.Test;

/** The padding delegate, which answers from the padding its state holds now. */
public class AlphaDelegateTest {
    @Test
    public void paddingDelegateAnswersFromTheProviderItsStateHoldsNow() {
        MutableState state = SnapshotStateKt.mutableStateOf(new AbsolutePaddingValues(1f, 2f, 3f, 4f), SnapshotStateKt.structuralEqualityPolicy());
        // Absolute padding ignores the layout direction, so none is given.
        AlphaDelegate delegate = new AlphaDelegate();
        delegate.delegate = state;
        assertEquals(1f, delegate.getLeft(null), 0f);
        assertEquals(2f, delegate.getTop(), 0f);
        assertEquals(3f, delegate.getRight(null), 0f);
        assertEquals(4f, delegate.getBottom(), 0f);
        state.setValue(new AbsolutePaddingValues(5f, 6f, 7f, 8f));
        assertEquals(5f, delegate.getLeft(null), 0f);
        assertEquals(8f, delegate.getBottom(), 0f);
    }
}
