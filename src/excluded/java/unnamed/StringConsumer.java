/*
 * Consumer of strings whose kind byte picks the action. Kind 0 reports the text to the owner's
 * input tracker with the current input context id. Every other kind wraps the text in an unhandled
 * TextEvent and passes it to the owner's event handler. owner must be assigned before accept runs.
 */
package unnamed;

import androidx.core.util.Consumer;

public final class StringConsumer implements Consumer {
    public BuildString05 owner;
    public final byte kind;

    public StringConsumer(byte kind) {
        this.kind = kind;
    }

    @Override
    public final void accept(Object o) {
        byte kind = this.kind;
        BuildString05 owner = this.owner;
        String text = (String) o;
        switch (kind) {
            case 0:
                {
                    InputTracker tracker = owner.dependencies.inputTracker;
                    InputContext value = (InputContext) owner.inputContext.getValue();
                    // A missing input context still records the text, with a null id.
                    tracker.track(value != null ? value.getId() : null, text);
                    return;
                }
            default:
                {
                    TextEvent event = new TextEvent();
                    event.text = text;
                    event.handled = false;
                    ((TextEventHandler) owner.getEventHandler()).handle(event);
                    return;
                }
        }
    }
}
