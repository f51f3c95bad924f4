/*
 * Compose content lambda whose kind byte picks one of two settings rows. Kind 0 renders a
 * StatusFactory row whose flag is whether stateHolder is set, and any other kind renders a
 * SliderFactory row over KeyOutlineBinder.range. Each row remembers a ComposeActionLambda wrapping
 * action and handler, and rebuilds it only when either one changed or the remembered slot holds
 * hra.a, so recompositions reuse the same callback.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeLambda5 implements Function2 {
    public final byte kind;
    public KeyAppearanceGroup handler;
    public Function2 action;
    public KeyAppearanceState stateHolder;

    public ComposeLambda5(byte b) {
        this.kind = b;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = kind;
        s9a obj3 = hra.a;
        switch (b) {
            case 0:
                Composer composer = (Composer) obj;
                // When the low two bits of the second argument equal 2 and B() is true, only U()
                // is called and nothing is rendered.
                if ((((Number) obj2).intValue() & 3) == 2 && ((b0n) composer).B()) {
                    ((b0n) composer).U();
                } else {
                    String text = StringRes.resolve(composer, 2132089168);
                    // The status flag only reflects whether stateHolder is non-null; its value is
                    // not read here.
                    boolean z = this.stateHolder != null;
                    b0n composerImpl = (b0n) composer;
                    composerImpl.a0(-647283610);
                    // Bitwise or rather than ||, so f is called for both action and handler on
                    // every pass.
                    boolean changed = composerImpl.f(this.action) | composerImpl.f(this.handler);
                    Object rememberedValue = composerImpl.O();
                    if (changed || rememberedValue == obj3) {
                        ComposeActionLambda actionLambda = new ComposeActionLambda((byte) 0);
                        actionLambda.action = this.action;
                        actionLambda.handler = this.handler;
                        Logger6.trace();
                        rememberedValue = actionLambda;
                        composerImpl.k0(rememberedValue);
                    }
                    composerImpl.q(false);
                    StatusFactory.render(text, null, z, (Function1) rememberedValue, null, composerImpl, 48, 16);
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && ((b0n) composer2).B()) {
                    ((b0n) composer2).U();
                } else {
                    String text2 = StringRes.resolve(composer2, 2132089170);
                    // Unlike kind 0, this branch dereferences stateHolder, so it must be set
                    // before rendering.
                    Float f = this.stateHolder.value;
                    wt9 range = KeyOutlineBinder.range;
                    // s150.h receives the stored value together with the same range that is passed
                    // to the slider.
                    float floatValue = ((Number) s150.h(f, range)).floatValue();
                    b0n composerImpl2 = (b0n) composer2;
                    composerImpl2.a0(-647244476);
                    boolean changed2 = composerImpl2.f(this.action) | composerImpl2.f(this.handler);
                    Object rememberedValue2 = composerImpl2.O();
                    if (changed2 || rememberedValue2 == obj3) {
                        ComposeActionLambda actionLambda2 = new ComposeActionLambda((byte) 1);
                        actionLambda2.action = this.action;
                        actionLambda2.handler = this.handler;
                        Logger6.trace();
                        rememberedValue2 = actionLambda2;
                        composerImpl2.k0(rememberedValue2);
                    }
                    composerImpl2.q(false);
                    SliderFactory.render(text2, floatValue, (Function1) rememberedValue2, null, range, composerImpl2, 24576, 40);
                }
                return Unit.INSTANCE;
        }
    }
}
