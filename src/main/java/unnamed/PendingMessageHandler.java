/*
 * Handler that acts only on message 1 carrying a Key; other what values go to the default
 * handling. It drops any other queued messages with what 1. If the touch handler's current key
 * matches the message's key, it calls onKeyAction with that current key.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

public final class PendingMessageHandler extends Handler {
  public HoverProcessorFactory host;
  public long lastPostTime;


  @Override
  public final void handleMessage(Message msg) {
    if (msg.what != 1) {
      super.handleMessage(msg);
    } else {
      // Clears every still-queued message with what 1, so this delivery is the only one acted on.
      removeMessages(1);

      Object msgObj = msg.obj;
      if (msgObj instanceof Key) {
        HoverProcessorFactory host = this.host;
        Key pendingKey = (Key) msgObj;
        TouchInteractionHandler touchHandler = (TouchInteractionHandler) host.target;
        Key key = touchHandler.currentKey;

        if (key != null) {
          // The touch handler's own current key is passed on, not the message's key, and only when
          // isSameKey reports a match.
          Key matchedKey = TouchInteractionHandler.isSameKey(key, pendingKey) ? key : null;
          if (matchedKey != null) {
            touchHandler.onKeyAction.invoke(matchedKey);
          }
        }
      }
    }
  }
}
