/*
 * One Function2 class serves two roles picked by kind, with key as its only data. Kind 0 treats
 * the arguments as a Composer and an ignored Integer, renders key through TokenTypes.render and
 * returns Unit. Any other kind checks that both arguments are AnimatedStateValue instances and
 * returns an animation spec built from key.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeLambda4 implements Function2 {
    public final byte kind;
    public int key;

    public ComposeLambda4(byte b) {
        this.kind = b;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        int i2 = this.key;
        switch (i) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                TokenTypes.render(i2, composer, ViewUtils5.interleaveBits(1));
                Unit unit = Unit.INSTANCE;
                return unit;
            default:
                AnimatedStateValue first = (AnimatedStateValue) obj;
                AnimatedStateValue second = (AnimatedStateValue) obj2;
                return AliceUtils.createAnimationSpec(i2, 0, null, 6);
        }
    }
}
