/*
 * Zero-argument function that passes the stored action, key and value to owner.perform when it is
 * invoked, then returns Unit. All four are fixed at construction, so each invocation repeats the
 * same call.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OwnerActionTask extends kotlin.jvm.internal.Lambda implements Function0 {
    public final ActionOwner owner;
    public final Function0 action;
    public final ViewOptions key;
    public final Rect2 value;

    public OwnerActionTask(ActionOwner owner, Function0 action, ViewOptions key, Rect2 value) {
        super(0);
        this.owner = owner;
        this.action = action;
        this.key = key;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        ViewOptions key = this.key;
        Rect2 value = this.value;
        owner.perform(action, key, value);
        return Unit.INSTANCE;
    }
}
