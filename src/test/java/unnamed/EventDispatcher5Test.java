/*
 * Tests EventDispatcher5, an InputConnection wrapper, by wrapping a RecordingConnection and
 * watching which calls get through. Three constructor forms are covered: one with a content
 * listener, one with a view and a byte code, and one with a boolean whose blocking is driven by a
 * function set through setTarget. Listener answers are switched between steps through one-element
 * arrays, because lambdas can capture only effectively final locals and so cannot reassign them.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.ClipDescription;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputContentInfo;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The input connection wrapper that turns committed content, newlines and Enter into editor actions. */
@RunWith(RobolectricTestRunner.class)
public class EventDispatcher5Test {

    /** Records what reaches the wrapped connection. */
    private static final class RecordingConnection extends BaseInputConnection {
        /**
         * Holds text, key events and content infos in arrival order, so the tests can check both
         * what was forwarded and in what order.
         */
        final List<Object> received = new ArrayList<>();

        RecordingConnection(View view) {
            // The true argument puts BaseInputConnection in full-editor mode.
            super(view, true);
        }

        @Override
        public boolean commitText(CharSequence text, int newCursorPosition) {
            received.add(text);
            return true;
        }

        @Override
        public boolean sendKeyEvent(KeyEvent event) {
            received.add(event);
            return true;
        }

        @Override
        public boolean commitContent(InputContentInfo inputContentInfo, int flags, Bundle opts) {
            received.add(inputContentInfo);
            return true;
        }
    }

    @Test
    public void committedContentGoesToTheListenerAndOnlyADeclinedOneToTheConnection() {
        EditorTextView view = new EditorTextView(RuntimeEnvironment.getApplication());
        RecordingConnection wrapped = new RecordingConnection(view);
        List<Uri> offered = new ArrayList<>();
        boolean[] accept = {true};
        // The listener records each offered content URI and returns the current accept flag as its
        // answer.
        EventDispatcher5 dispatcher = new EventDispatcher5(wrapped, (info, flags, opts) -> {
            offered.add(info.getContentUri());
            return accept[0];
        });
        InputContentInfo content = new InputContentInfo(Uri.parse("content://images/1"),
                new ClipDescription("image", new String[] {"image/png"}));

        // Accepted content makes commitContent return true, and the wrapped connection sees
        // nothing.
        assertTrue(dispatcher.commitContent(content, 0, null));
        assertEquals(Uri.parse("content://images/1"), offered.get(0));
        assertTrue(wrapped.received.isEmpty());

        accept[0] = false;
        // Declined content is still offered to the listener first and is then passed to the
        // wrapped connection, whose true becomes the result.
        assertTrue(dispatcher.commitContent(content, 0, null));
        assertEquals(2, offered.size());
        assertSame(content, wrapped.received.get(0));
    }

    @Test
    public void newlineAndEnterRunTheEditorActionOfTheField() {
        EditorTextView view = new EditorTextView(RuntimeEnvironment.getApplication());
        view.setImeOptions(EditorInfo.IME_ACTION_SEARCH | EditorInfo.IME_FLAG_NO_EXTRACT_UI);
        List<Integer> actions = new ArrayList<>();
        boolean[] handled = {true};
        view.setOnEditorActionListener((textView, actionId, event) -> {
            actions.add(actionId);
            return handled[0];
        });
        RecordingConnection wrapped = new RecordingConnection(view);
        // Wraps the connection together with the view whose editor action a newline should
        // trigger.
        EventDispatcher5 dispatcher = new EventDispatcher5(wrapped, view, (byte) 0);

        // A handled newline is consumed; only the action id bits of imeOptions reach the listener.
        assertTrue(dispatcher.commitText("\n", 1));
        // IME_ACTION_SEARCH is 3; with IME_FLAG_NO_EXTRACT_UI (0x10000000) added, the raw
        // imeOptions would not equal it.
        assertEquals(Integer.valueOf(EditorInfo.IME_ACTION_SEARCH), actions.get(0));
        assertTrue(wrapped.received.isEmpty());

        // Other text, and a newline the listener declines, are committed as usual.
        dispatcher.commitText("a", 1);
        handled[0] = false;
        dispatcher.commitText("\n", 1);
        // The declined newline was forwarded after the listener ran, so received holds "a" and
        // then "\n" in commit order.
        assertEquals("a", wrapped.received.get(0));
        assertEquals("\n", wrapped.received.get(1));

        // Enter runs the action on key down only; the key up goes on.
        handled[0] = true;
        assertTrue(dispatcher.sendKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER)));
        // Enter on key down ran the listener a third time and was not forwarded, so received still
        // holds two items.
        assertEquals(3, actions.size());
        assertEquals(2, wrapped.received.size());
        KeyEvent up = new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER);
        dispatcher.sendKeyEvent(up);
        assertSame(up, wrapped.received.get(2));
        // Key up neither runs the action again nor is swallowed.
        assertEquals(3, actions.size());
    }

    @Test
    public void anInputElementReturnsTheListenersAnswerAndNeverForwardsTheNewline() {
        EditorView view = new EditorView(RuntimeEnvironment.getApplication(), null);
        view.setOnEditorActionListener((textView, actionId, event) -> false);
        RecordingConnection wrapped = new RecordingConnection(view);
        // With byte 3 and an EditorView, the listener's false answer becomes the return value and
        // nothing is forwarded, unlike the declined newline in the EditorTextView case.
        EventDispatcher5 dispatcher = new EventDispatcher5(wrapped, view, (byte) 3);

        assertFalse(dispatcher.commitText("\n", 1));
        // KEYCODE_NUMPAD_ENTER is treated like KEYCODE_ENTER.
        assertFalse(dispatcher.sendKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_NUMPAD_ENTER)));
        assertTrue(wrapped.received.isEmpty());
    }

    @Test
    public void theBlockingFlagSwallowsNewlinesAndEnterWhileItHolds() {
        EditorTextView view = new EditorTextView(RuntimeEnvironment.getApplication());
        RecordingConnection wrapped = new RecordingConnection(view);
        // This form has no action listener: whether newlines and Enter are swallowed depends on
        // the function given to setTarget.
        EventDispatcher5 dispatcher = new EventDispatcher5(wrapped, true);
        boolean[] block = {true};
        // The cast gives the lambda Kotlin's Function0 type; it returns the current block flag
        // each time it is called.
        dispatcher.setTarget((kotlin.jvm.functions.Function0<Boolean>) () -> block[0]);

        assertTrue(dispatcher.commitText("\n", 1));
        assertTrue(dispatcher.sendKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER)));
        assertTrue(wrapped.received.isEmpty());

        block[0] = false;
        dispatcher.commitText("\n", 1);
        // With the flag cleared, the same newline is forwarded, so the function is read on every
        // call, not once in setTarget.
        assertEquals("\n", wrapped.received.get(0));
    }
}
