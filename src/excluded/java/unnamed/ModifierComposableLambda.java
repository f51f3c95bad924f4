/*
 * Stores every argument of one AppUtils5.RoundedButton call and replays that call when invoked
 * with a Composer and an Integer, returning Unit. Fields are copied to locals and read as they
 * stand at invocation time.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ModifierComposableLambda implements Function2 {
    public int changed;
    public byte changedTwo;
    public float cornerRadius;
    public Modifier modifier;
    public Function0 onClick;
    public Function0 onLongClick;
    public byte shape;
    public String subtitle;
    public ButtonStyle style;
    public String title;

    @Override
    public final Object invoke(Object obj, Object changedArg) {
        Modifier modifier = this.modifier;
        String title = this.title;
        String subtitle = this.subtitle;
        ButtonStyle style = this.style;
        float cornerRadius = this.cornerRadius;
        byte shape = this.shape;
        Function0 onClick = this.onClick;
        Function0 onLongClick = this.onLongClick;
        int changed = this.changed;
        byte changedTwo = this.changedTwo;
        // The Integer is only cast, never read. Any other type throws ClassCastException, and null
        // passes the cast but fails on getClass.
        Composer composer = (Composer) obj;
        ((Integer) changedArg).getClass();
        // The value 1 is ORed into the stored changed flags and the result passed through
        // updateChangedFlags, while changedTwo goes through as stored.
        AppUtils5.RoundedButton(modifier, title, subtitle, style, cornerRadius, shape, onClick, onLongClick, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1), changedTwo);
        return Unit.INSTANCE;
    }
}
