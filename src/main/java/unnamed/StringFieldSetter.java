/*
 * A Function1 that stores its String argument into one field of the holder's form state, chosen by
 * $id: 0 sets first, 1 second, 2 third, and any other id fourth. It always returns Unit. holder
 * must be set before invoke, and a non-String argument fails the cast.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StringFieldSetter implements Function1 {
    public FormStateHolder holder;
    public final byte $id;

    public StringFieldSetter(byte id) {
        this.$id = id;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.$id) {
            case 0: {
                this.holder.state.first = (String) value;
                return Unit.INSTANCE;
            }
            case 1: {
                this.holder.state.second = (String) value;
                return Unit.INSTANCE;
            }
            case 2: {
                this.holder.state.third = (String) value;
                return Unit.INSTANCE;
            }
            default: {
                this.holder.state.fourth = (String) value;
                return Unit.INSTANCE;
            }
        }
    }
}
