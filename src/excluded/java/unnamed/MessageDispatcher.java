/*
 * Fans input and lifecycle callbacks out to every listener registered on the hub, passing a small
 * action object to forEachListener for each call. Submitted input goes to every listener first.
 * Then, only if it is non-empty, it is posted to the hub's action handler as a user prompt.
 */
package unnamed;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;

public final class MessageDispatcher implements InputCallbacks {
    public InputHub hub;

    public final void forEachListener(Function1 action) {
        Iterator iterator = this.hub.listeners.iterator();

        while(iterator.hasNext()) {
            Object listener = iterator.next();
            action.invoke(listener);
        }

    }

    public void reset() {
    }

    public final void onResume() {
        this.forEachListener(new ListenerAction((byte) 25));
    }

    public final void onPause() {
        this.forEachListener(new ListenerAction((byte) 26));
    }

    @Override
    public final void onInputChanged(String query) {
        DatabaseActionFunction action = new DatabaseActionFunction((byte) 29);
        action.argument = query;
        Logger8.trace();
        this.forEachListener(action);
    }

    @Override
    public final void onInputSubmitted(String input) {
        InputHub hub = this.hub;
        Iterator iterator = hub.listeners.iterator();

        while(true) {
            if (!iterator.hasNext()) {
                // Only non-empty input is forwarded as a user message.
                if (input == null || input.length() == 0) {
                    return;
                }

                hub.actionHandler.submit(FragmentUtils.createPrompt(input, MessageAuthor.USER, null, "", 12));
                return;
            }

            // Every listener here must be a RecognitionBaseListener, or the cast throws
            // ClassCastException before the prompt is posted.
            Object listener = iterator.next();
            ((RecognitionBaseListener)listener).onInput(input);
        }
    }

    public final void onEvent(InputEvent event) {
        EventForwarder forwarder = new EventForwarder((byte) 17);
        forwarder.event = event;
        Logger8.trace();
        this.forEachListener(forwarder);
    }
}
