/*
 * Replays one settings screen render with a fresh Composer once its public fields have been filled
 * in. The constructor sets only kind, so every other field has to be assigned before invoke runs,
 * and each invoke passes whatever the fields hold at that moment. invoke takes the Composer from
 * its first argument. The second argument is unboxed as an Integer, so null throws, and its value
 * is then ignored. The changed flags come from count27, and how they are built depends on kind.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda for the settings screen. It keeps twenty values, flag8, twenty-five callbacks and
 * content, so a recomposition can repeat the same render call. Kind 0 calls renderSettings with
 * content as a Function0. Any other kind calls renderSettingsAlt with content as an AlphaProvider.
 */
public final class SettingsScreenLambda2
        implements Function2 {

    /**
     * Fixed at construction. It picks the render function and the expected type of content, and a
     * zero byte is the only value that takes the renderSettings path.
     */
    public final byte kind;
    /**
     * Passed as-is in both branches, always right after value20 and before callback1.
     */
    public boolean flag8;
    /**
     * Used only as the changed flags. Kind 0 passes it unchanged as the second flags int, while
     * other kinds pass it with bit 0 forced on.
     */
    public int count27;
    /**
     * Callback and value fields alternate by number, but the calls pass them as separate groups,
     * with all twenty values first and then all twenty-five callbacks.
     */
    public Function1 callback1;
    public ValueProvider6 value1;
    public Function0 callback2;
    public ValueProvider6 value2;
    public Function1 callback3;
    public ValueProvider6 value3;
    public Function0 callback4;
    public ValueProvider6 value4;
    public Function1 callback5;
    public ValueProvider6 value5;
    public Function1 callback6;
    public ValueProvider6 value6;
    public Function0 callback7;
    public ValueProvider6 value7;
    public Function1 callback8;
    public ValueProvider6 value8;
    public Function0 callback9;
    public ValueProvider6 value9;
    public Function1 callback10;
    public ValueProvider6 value10;
    public Function0 callback11;
    public ValueProvider6 value11;
    public Function1 callback12;
    public ValueProvider6 value12;
    public Function0 callback13;
    public ValueProvider6 value13;
    public Function1 callback14;
    public ValueProvider6 value14;
    public Function1 callback15;
    public ValueProvider6 value15;
    public Function0 callback16;
    public ValueProvider6 value16;
    public Function1 callback17;
    public ValueProvider6 value17;
    public Function0 callback18;
    public ValueProvider6 value18;
    public Function1 callback19;
    public ValueProvider6 value19;
    /**
     * value20 is declared before callback20, unlike the earlier pairs. Declaration order has no
     * effect, because only the argument order in the two calls matters.
     */
    public ValueProvider6 value20;
    public Function0 callback20;
    /**
     * Callbacks 21 to 25 have no value field with the same number, and all of them are Function1.
     */
    public Function1 callback21;
    public Function1 callback22;
    public Function1 callback23;
    public Function1 callback24;
    public Function1 callback25;
    /**
     * Its type depends on kind, and the casts below throw ClassCastException on a mismatch.
     */
    public Object content;

    /**
     * No field other than kind gets a value here, so reference fields stay null and count27 stays
     * 0 until they are assigned.
     */
    public SettingsScreenLambda2(byte kind) {
        this.kind = kind;
    }

    /**
     * The first argument must be a Composer and the second an Integer, or the casts throw before
     * either render function is reached.
     */
    @Override
    public final Object invoke(Object arg1, Object arg2) {
        // Only two paths exist, so any nonzero kind runs renderSettingsAlt.
        switch (this.kind) {
            case 0: {
                // Callbacks are copied into locals and values are read from their fields inside
                // the call. Both read the same fields during this invoke, so the result is the
                // same.
                Function1 callback1 = this.callback1;
                Function0 callback2 = this.callback2;
                Function1 callback3 = this.callback3;
                Function0 callback4 = this.callback4;
                Function1 callback5 = this.callback5;
                Function1 callback6 = this.callback6;
                Function0 callback7 = this.callback7;
                Function1 callback8 = this.callback8;
                Function0 callback9 = this.callback9;
                Function1 callback10 = this.callback10;
                Function0 callback11 = this.callback11;
                Function1 callback12 = this.callback12;
                Function0 callback13 = this.callback13;
                Function1 callback14 = this.callback14;
                Function1 callback15 = this.callback15;
                Function0 callback16 = this.callback16;
                Function1 callback17 = this.callback17;
                Function0 callback18 = this.callback18;
                Function1 callback19 = this.callback19;
                Function0 callback20 = this.callback20;
                Function1 callback21 = this.callback21;
                Function1 callback22 = this.callback22;
                Function1 callback23 = this.callback23;
                Function1 callback24 = this.callback24;
                Function1 callback25 = this.callback25;
                // This cast runs only after all the callbacks have been read. If content is not a
                // Function0, the call fails here.
                Function0 contentCallback = (Function0) this.content;
                // For example, a count27 of 6 gives a first flags int from updateChangedFlags(1)
                // and a second from updateChangedFlags(6).
                int changed = this.count27;
                Composer composer = (Composer) arg1;
                ((Integer) arg2).intValue();
                // The argument order must match renderSettings exactly: values 1 to 20, flag8,
                // callbacks 1 to 25, content, composer, then two flag ints. All twenty values
                // share one type, so a misordered pair still compiles and quietly swaps two
                // settings. The same holds for neighbouring callbacks of the same arity.
                SettingsScreenParts.renderSettings(this.value1, this.value2, this.value3, this.value4, this.value5, this.value6,
                        this.value7, this.value8, this.value9, this.value10, this.value11, this.value12, this.value13, this.value14,
                        this.value15, this.value16, this.value17, this.value18, this.value19, this.value20, this.flag8,
                        callback1, callback2, callback3, callback4, callback5, callback6, callback7, callback8, callback9,
                        callback10, callback11, callback12, callback13, callback14, callback15, callback16,
                        callback17, callback18, callback19, callback20, callback21, callback22, callback23, callback24,
                        callback25, contentCallback, composer,
                        androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed));
                // Returns the Kotlin Unit singleton because Function2 has to produce an Object.
                return Unit.INSTANCE;
            }
            default: {
                // Cast first, so an AlphaProvider mismatch throws before any other field is read
                // in this branch.
                AlphaProvider alpha = (AlphaProvider) this.content;
                Function1 callback1 = this.callback1;
                Function0 callback2 = this.callback2;
                Function1 callback3 = this.callback3;
                Function0 callback4 = this.callback4;
                Function1 callback5 = this.callback5;
                Function1 callback6 = this.callback6;
                Function0 callback7 = this.callback7;
                Function1 callback8 = this.callback8;
                Function0 callback9 = this.callback9;
                Function1 callback10 = this.callback10;
                Function0 callback11 = this.callback11;
                Function1 callback12 = this.callback12;
                Function0 callback13 = this.callback13;
                Function1 callback14 = this.callback14;
                Function1 callback15 = this.callback15;
                Function0 callback16 = this.callback16;
                Function1 callback17 = this.callback17;
                Function0 callback18 = this.callback18;
                Function1 callback19 = this.callback19;
                Function0 callback20 = this.callback20;
                Function1 callback21 = this.callback21;
                Function1 callback22 = this.callback22;
                Function1 callback23 = this.callback23;
                Function1 callback24 = this.callback24;
                Function1 callback25 = this.callback25;
                // For example, a count27 of 6 becomes 7 after the OR with 1, and then goes through
                // updateChangedFlags.
                int changed = this.count27;
                Composer composer = (Composer) arg1;
                ((Integer) arg2).intValue();
                // alpha comes first here. There is no content callback, and only one flags int
                // follows the composer.
                SettingsScreenParts.renderSettingsAlt(alpha, this.value1, this.value2, this.value3, this.value4,
                        this.value5, this.value6, this.value7, this.value8, this.value9, this.value10, this.value11, this.value12,
                        this.value13, this.value14, this.value15, this.value16, this.value17, this.value18, this.value19, this.value20,
                        this.flag8, callback1, callback2, callback3, callback4, callback5, callback6, callback7, callback8,
                        callback9, callback10, callback11, callback12, callback13, callback14, callback15, callback16,
                        callback17, callback18, callback19, callback20, callback21, callback22, callback23, callback24,
                        callback25, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                // Both branches return Unit.INSTANCE, so callers cannot tell which render function
                // ran.
                return Unit.INSTANCE;
            }
        }
    }
}
