/*
 * Models one item with a fixed id, a validator, an action and two observable states, one for text
 * and one for the enabled flag, each created with this item as owner.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;

public final class ObservableItem extends ItemModel {
    /**
     * Descriptors in declaration order: index 0 is text, index 1 is isEnabled.
     */
    public static final KProperty[] properties = {new PropertyRef(ObservableItem.class, "text", "getText()Ljava/lang/String;", 0), new PropertyRef(ObservableItem.class, "isEnabled", "isEnabled()Z", 0)};
    public final String id;
    public final Function1 validator;
    public final Function0 action;
    public final StateProperty textState;
    public final StateProperty enabledState;

    /**
     * The first argument is the initial text and the second is the id.
     */
    public ObservableItem(String str, String str2, Function0 function0, Function1 function1) {
        this.id = str2;
        this.action = function0;
        this.validator = function1;
        // The text state gets true as its third argument, while the enabled state below gets
        // false.
        this.textState = new StateProperty(str, this, true);
        Boolean bool = Boolean.TRUE;
        // Items always start enabled.
        this.enabledState = new StateProperty(bool, this, false);
    }

    @Override
    public final Function1 getValidator() {
        return this.validator;
    }

    @Override
    public final String getId() {
        return this.id;
    }

    @Override
    public final boolean isEnabled() {
        KProperty property = properties[1];
        // The stored value is cast and unboxed, so a non-Boolean value throws ClassCastException
        // and a null throws NullPointerException.
        return ((Boolean) this.enabledState.value).booleanValue();
    }
}
