/*
 * A toggle-style autofill item. When semantics are applied to a signal, it publishes its checked
 * flag as both the state and a toggle AutofillValue, sets a role, and attaches an action handler
 * that holds the same signal.
 */
package unnamed;

import android.view.autofill.AutofillValue;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Элемент Autofill, отображающий переключатель (toggle).
 */
public final class AutofillToggleItem extends PendingSlotController {
    public ActionDispatcher model;
    public boolean checked;
    public Function1 onToggle;

    @Override
    public final void applySemantics(ActionSignal b) {
        ReplyHelper.setState(b, BaseState.of(checked));

        // Указываем тип
        ReplyHelper.setRole(b, DefaultsHolder.dark);

        // Указываем состояние toggle
        boolean value = checked;
        // AutofillValue.forToggle wraps the current checked flag, so autofill reads the toggle's
        // on/off value rather than text.
        ReplyHelper.setValue(b, new ToggleValue(AutofillValue.forToggle(value)));
        ToggleCallback handler = new ToggleCallback((byte) 1);
        // The handler keeps the signal it was built for, so the action is tied to this same
        // target.
        handler.signal = b;
        Logger.log();
        ReplyHelper.setAction(b, handler);
    }

    public AutofillToggleItem(ItemContext parent, LazyProvider provider, boolean enabled, boolean visual, String selector, TextHolder text, Function0 callback) {
        super(parent, provider, enabled, visual, selector, text, callback);
    }
}
