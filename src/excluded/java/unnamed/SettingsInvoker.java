/*
 * A Function1 whose kind selects one of several small behaviors, all reading or writing one shared
 * boolean holder. Every branch dereferences holder, so an instance made with the kind-only
 * constructor needs holder assigned before invoke.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SettingsInvoker implements Function1 {
    public kotlin.jvm.internal.Ref.BooleanRef holder;
    public final byte kind;

    public SettingsInvoker(kotlin.jvm.internal.Ref.BooleanRef holder, byte kind) {
        this.kind = kind;
        this.holder = holder;
    }

    public SettingsInvoker(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        byte type = kind;
        kotlin.jvm.internal.Ref.BooleanRef holder = this.holder;
        switch (type) {
            // Kinds 0 and 1 behave the same, storing the Boolean argument; a null argument throws
            // on unboxing.
            case 0: {
                holder.element = (Boolean) value;
                return Unit.INSTANCE;
            }
            case 1: {
                holder.element = (Boolean) value;
                return Unit.INSTANCE;
            }
            case 2: {
                // Returns 0 once just after the flag was set, clearing it, and 100 otherwise; for
                // example, flag true gives 0L, and the next call gives 100L.
                long delay = 100L;
                if (holder.element) {
                    holder.element = false;
                    delay = 0L;
                }
                return delay;
            }
            case 3: {
                float scrollPosition = (Float) value;
                // Past halfway, e.g. 0.6, the teaser is marked shown and persisted once; the flag
                // stops repeated writes.
                if (scrollPosition > 0.5f && !holder.element) {
                    holder.element = true;
                    Prefs.putBoolPref("omnibox_scrolling_teaser_shown", true);
                }
                return Unit.INSTANCE;
            }
            default:
                // Any non-empty input text clears the flag; empty text leaves it unchanged.
                if (((InputState) value).editor.buffer.value.text.length() > 0) {
                    holder.element = false;
                }
                return Unit.INSTANCE;
        }
    }
}
