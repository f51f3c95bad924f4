/*
 * A Function1 whose kind picks how it drives the MultiTouchHandler in handler, which must be set
 * before invoke. Kind 0 takes a Float, picks state 13 or 17, stores it and calls update. Other
 * kinds take an Integer: 4 sets state 17 and updates, 5 hides the context search bottom sheet, and
 * other values do nothing. Every path returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StateFunction implements Function1 {
    public final byte kind;
    public MultiTouchHandler handler;

    public StateFunction(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        int i;
        switch (this.kind) {
            case 0:
                // A positive value with an active element gives 17, and with a null or inactive
                // one gives 13. Zero or a negative value always gives 17; for example, 0.5 with no
                // element gives 13.
                if (((Float) obj).floatValue() > 0.0f) {
                    ActiveElement element = (ActiveElement) ((ActionHolder3) this.handler.holder).value;
                    i = (element == null || !element.isActive()) ? 13 : 17;
                } else {
                    i = 17;
                }
                MultiTouchHandler multiTouchHandler = this.handler;
                multiTouchHandler.state = i;
                multiTouchHandler.update();
                return Unit.INSTANCE;
            default:
                int intValue = ((Integer) obj).intValue();
                // Only codes 4 and 5 have effects; 4 changes the handler state, while 5 touches
                // only the screen store.
                if (intValue != 4) {
                    if (intValue == 5) {
                        ((DivScreenStore) this.handler.screenStore).setVisible(DivScreenId.CONTEXT_SEARCH_BOTTOM_SHEET, false);
                    }
                } else {
                    MultiTouchHandler multiTouchHandler2 = this.handler;
                    multiTouchHandler2.state = 17;
                    multiTouchHandler2.update();
                }
                return Unit.INSTANCE;
        }
    }
}
