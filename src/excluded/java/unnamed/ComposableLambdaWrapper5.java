/*
 * Holds the arguments of one row composable so that Compose can call it again. The caller fills
 * the public fields, and each invoke(composer, Integer) unpacks them and calls one of four row
 * composables with the same values. The Integer argument is only type-checked, and its value is
 * not used. The changed word passed on is computed from the stored field instead. Each call
 * returns Unit.INSTANCE.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Re-invocation callback: kind selects which composable is called again with the captured fields.
 * kind is set once, in the constructor.
 */
public final class ComposableLambdaWrapper5 implements Function2 {
    /**
     * Read by every kind. Kind 2 passes it as the first of its two actions, before arg3.
     */
    public Function0 onClick;
    public Modifier modifier;
    public boolean enabled;
    /**
     * For kind 0 this is an Item. For every other kind it is a String label.
     */
    public Object arg1;
    public Object arg2;
    public Object arg3;
    public int changed;
    public byte flags;
    public final byte kind;

    public ComposableLambdaWrapper5(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        // The fields are shared by all kinds, so arg1 to arg3 have a different type per kind. A
        // mismatched kind fails with ClassCastException.
        switch (kind) {
            case 0 -> {
                Function0 function0 = this.onClick;
                Modifier modifier = this.modifier;
                boolean z = enabled;
                Item item = (Item) arg1;
                Gener gener = (Gener) arg2;
                Function2 function2 = (Function2) arg3;
                // Bit 0 of changed is always set before being passed on, whatever value the caller
                // stored. flags is passed through unchanged.
                int i = changed | 1;
                byte b = flags;
                // o1 must be a Composer. The next line throws NullPointerException if o2 is null,
                // or ClassCastException if o2 is not an Integer.
                Composer composer = (Composer) o1;
                ((Integer) o2).getClass();
                // The stored changed gets bit 0 set and then goes through
                // ViewUtils5.interleaveBits. For example, a stored 4 becomes 5 before that call.
                ImageUrlList.ImageItem(function0, modifier, z, item, gener, function2, composer, ViewUtils5.interleaveBits(i), b);
                return Unit.INSTANCE;
            }
            case 1 -> {
                Modifier modifier = this.modifier;
                String str = (String) arg1;
                RowIcon icon = (RowIcon) arg2;
                boolean z = enabled;
                Function0 function0 = this.onClick;
                // For kind 1, arg3 must be a ComposableLambdaImpl, which is passed as the last
                // lambda argument.
                androidx.compose.runtime.internal.ComposableLambdaImpl cacheKey4 = (androidx.compose.runtime.internal.ComposableLambdaImpl) arg3;
                int i = changed | 1;
                byte b = flags;
                Composer composer = (Composer) o1;
                ((Integer) o2).getClass();
                LabeledRows.LabeledRow(modifier, str, icon, z, function0, cacheKey4, composer, ViewUtils5.interleaveBits(i), b);
                return Unit.INSTANCE;
            }
            case 2 -> {
                String str = (String) arg1;
                String str2 = (String) arg2;
                Function0 function0 = this.onClick;
                // arg3 is the second action for kind 2, so both actions come before modifier in
                // the call.
                Function0 function02 = (Function0) arg3;
                Modifier modifier = this.modifier;
                boolean z = enabled;
                int i = changed | 1;
                byte b = flags;
                Composer composer = (Composer) o1;
                ((Integer) o2).getClass();
                AppHelpers3.TwoActionRow(str, str2, function0, function02, modifier, z, composer, ViewUtils5.interleaveBits(i), b);
                return Unit.INSTANCE;
            }
            // Any kind other than 0, 1 or 2 renders SelectableRow.
            default -> {
                String str = (String) arg1;
                Function0 function0 = this.onClick;
                RowAppearance appearance = (RowAppearance) arg2;
                // arg2 and arg3 must be a RowAppearance and a SelectableRowState, in that order.
                SelectableRowState state = (SelectableRowState) arg3;
                Modifier modifier = this.modifier;
                boolean z = enabled;
                int i = changed | 1;
                byte b = flags;
                Composer composer = (Composer) o1;
                ((Integer) o2).getClass();
                SelectableRows.SelectableRow(str, function0, appearance, state, modifier, z, composer, ViewUtils5.interleaveBits(i), b);
                return Unit.INSTANCE;
            }
        }
    }
}
