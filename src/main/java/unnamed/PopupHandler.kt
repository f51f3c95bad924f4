package unnamed

import android.os.Handler
import android.os.Looper

/**
 * The market popup's main-thread handler. The popup queues message 2 when it is paused soon after
 * it started and removes it when it stops; nothing in this program tells what that message does,
 * so it is handled as Handler handles any message.
 */
class PopupHandler(looper: Looper) : Handler(looper)
