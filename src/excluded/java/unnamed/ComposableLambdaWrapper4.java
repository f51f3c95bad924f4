/*
 * Replays a composable render call: invoke passes the captured index, value, modifier, three
 * flags, bits and kind to SessionState2.render, along with the Composer it receives as its first
 * argument, and returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableLambdaWrapper4 implements Function2 {
    public Integer index;
    public Object value;
    public Modifier modifier;
    public boolean firstFlag;
    public boolean secondFlag;
    public boolean thirdFlag;
    public int bits;
    public byte kind;

    @Override
    public final Object invoke(Object object, Object object2) {
        ((Number)object2).intValue();
        Integer index = this.index;
        Object value = this.value;
        Modifier modifier = this.modifier;
        boolean firstFlag = this.firstFlag;
        boolean bolean = this.secondFlag;
        boolean bolean2 = this.thirdFlag;
        int i = this.bits;
        byte kind = this.kind;
        Composer composer = (Composer)object;
        // bits is or-ed with 1 before updateChangedFlags.
        SessionState2.render(index, value, modifier, firstFlag, bolean, bolean2, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(i | 1), kind);
        return Unit.INSTANCE;
    }
}
