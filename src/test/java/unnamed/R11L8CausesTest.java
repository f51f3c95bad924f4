package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import kotlinx.serialization.json.Json;

import org.junit.Test;

/**
 * Rules of the files that came in with r11-l8: the data-less "play" action and notes capability
 * serializers, and the padding delegate that follows its state.
 */
public class R11L8CausesTest {
    @Test
    public void dataLessActionsAreWrittenAsAnEmptyObjectAndReadBack() {
        assertEquals("{}", Json.Default.encodeToString(PlaySerializer.INSTANCE, new PlayAction()));
        assertTrue(Json.Default.decodeFromString(PlaySerializer.INSTANCE, "{}") instanceof PlayAction);
        assertEquals("{}", Json.Default.encodeToString(NotesCapabilityStateSerializer.INSTANCE, new NotesCapabilityState()));
        assertTrue(Json.Default.decodeFromString(NotesCapabilityStateSerializer.INSTANCE, "{}") instanceof NotesCapabilityState);
    }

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
