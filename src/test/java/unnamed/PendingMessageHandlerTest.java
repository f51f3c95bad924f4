/*
 * Builds a chain of handler, host and touch handler, where the touch handler holds the current key
 * and a callback that records each key acted on. Messages with what set to 1 carry a key in obj,
 * and only the key equal to the current one reaches the callback.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Message;
import kotlin.Unit;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** PendingMessageHandler acts on a pending key only while it is the current key, and drops the messages still queued. */
@RunWith(RobolectricTestRunner.class)
public class PendingMessageHandlerTest {
    @Test
    public void pendingKeyActsOnlyWhileItIsTheCurrentKey() {
        Key current = new Key() {};
        List<Object> acted = new ArrayList<>();
        TouchInteractionHandler touch = new TouchInteractionHandler();
        touch.currentKey = current;
        touch.onKeyAction = key -> {
            acted.add(key);
            return Unit.INSTANCE;
        };
        HoverProcessorFactory host = new HoverProcessorFactory();
        host.target = touch;
        PendingMessageHandler handler = new PendingMessageHandler();
        handler.host = host;

        // A message whose key is not the current key does nothing.
        handler.handleMessage(Message.obtain(handler, 1, new Key() {}));
        assertTrue(acted.isEmpty());
        // A delayed copy is queued first, so the test can see that handling the current key also
        // removes queued messages with what 1.
        handler.sendMessageDelayed(Message.obtain(handler, 1, current), 1000);
        handler.handleMessage(Message.obtain(handler, 1, current));
        // The callback received the current key exactly once.
        assertEquals(List.of(current), acted);
        assertFalse(handler.hasMessages(1));
    }
}
