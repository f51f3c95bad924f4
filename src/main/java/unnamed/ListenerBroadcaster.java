/*
 * Runs each IoTask in listeners in list order. The first IOException stops the loop, so later
 * listeners do not run, and the exception propagates to the caller.
 */
package unnamed;

import java.io.IOException;
import java.util.ListIterator;

public final class ListenerBroadcaster implements IoTask {
    public ItemList5 listeners;

    @Override
    public final void execute() throws IOException {
        ListIterator it = listeners.listIterator(0);
        while (true) {
            ListIterator consumer = it;
            if (!consumer.hasNext()) break;
            IoTask listener = (IoTask) consumer.next();
            // An element that is not an IoTask throws ClassCastException before it runs.
            listener.execute();
        }
    }
}
