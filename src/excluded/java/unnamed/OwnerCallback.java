/*
 * Callback on a presenter's text state. Kind 0 pushes the stored text to the view whenever an
 * event arrives, and any other kind stores an incoming string as the new text.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class OwnerCallback implements Function1 {
    public Presenter owner;
    public final byte kind;

    public OwnerCallback(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object o) {
        byte kind = this.kind;
        Presenter owner = this.owner;
        switch (kind) {
            case 0:
                {
                    Event event = (Event) o;
                    // The event's contents play no part; the view gets whatever text was last
                    // stored.
                    owner.view.updateText(((TextState) owner.state).text);
                    return Unit.INSTANCE;
                }
            default:
                {
                    String text = (String) o;
                    ((TextState) owner.state).text = text;
                    return Unit.INSTANCE;
                }
        }
    }
}
