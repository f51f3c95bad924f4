/*
 * Runs one of several fixed actions against a card-input controller when invoked as a no-argument
 * Kotlin function, picked by the action byte fixed at construction. The controller field must be
 * assigned before invoke, because every branch dereferences it. Every branch returns Unit.
 */
package unnamed;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CallbackAction implements Function0 {
    public CardInputController controller;
    public final byte action;

    public CallbackAction(byte action) {
        this.action = action;
    }

    @Override
    public final Object invoke() {
        byte action = this.action;
        CardInputController controller = this.controller;
        // Bytes 0 to 3 each pick a branch; any other byte, not only 4, falls through to the
        // secondary action.
        switch (action) {
            case 0:
                controller.codeField.clear();
                return Unit.INSTANCE;
            case 1:
                // The CVN field event fires only when the code field has no current value, and
                // only if a callback is registered; finishInput runs in both cases.
                if (controller.codeField.current() == null) {
                    EventCallback callback = controller.onEvent;
                    if (callback != null) {
                        callback.invoke(new FieldEvent(CardField.CVN));
                    }
                }
                controller.finishInput();
                return Unit.INSTANCE;
            case 2:
                View view = (CardCodeView) controller.binding.root;
                Object systemService = view.getContext().getSystemService("input_method");
                // A null or unexpected service object is turned into null here, so the keyboard
                // hide is skipped instead of throwing.
                InputMethodManager inputMethodManager = systemService instanceof InputMethodManager ? (InputMethodManager) systemService : null;
                if (inputMethodManager != null) {
                    inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
                }
                return Unit.INSTANCE;
            case 3:
                controller.onPrimaryAction();
                return Unit.INSTANCE;
            default:
                controller.onSecondaryAction();
                return Unit.INSTANCE;
        }
    }
}
