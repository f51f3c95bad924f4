/*
 * Builds the animated color for one item inside a composable transition. Colors always come from
 * items: when a state is true, the color of the stop chosen by CollectionsKt.b0 from the palette
 * of the entry chosen by b0; when false, S makes both picks. The method reads the selected value,
 * the current state and the target state, maps each to a color, and passes the current and target
 * colors, a cached color converter and a spec built by invoker to u8w.B, whose result it returns.
 * Each composer a0 call is closed by a q(false) call.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class AnimatedContentRender extends ComposableItem {

    @Override
    public final tgc0 compose(d0h0 state, String label, int index,
                              Composer composer, int changed) {
        b0n composerImpl = (b0n) composer;
        composerImpl.a0(-2133734837);
        TransitionSpecLambda invoker =
                new TransitionSpecLambda((byte) 1);
        invoker.owner = this;
        invoker.index = index;
        ConstructionHooks.onCreated();
        // Bits 1-3 of changed stay in place and bits 4-6 move to bits 7-9; for changed = 4, iBits
        // = 4 | (32 & 896) = 4.
        int iBits = changed & 14 | (changed << 3) & 896;
        // The selected value only decides the color space of the converter cached below; the
        // animated endpoints come from the current and target states.
        boolean selected = (Boolean) ((xeb0) state.d).getValue();
        ArrayList selectedVariants =
                this.items;
        composerImpl.a0(1880460593);
        long colorTarget =
                selected
                        ? ((w1a) ((ColorStop) CollectionsKt.b0(
                                ((Palette) ((PaletteEntry) CollectionsKt.b0(selectedVariants)).palette).stops)).color).a
                        : ((w1a) ((ColorStop) CollectionsKt.S(
                                ((Palette) ((PaletteEntry) CollectionsKt.S(selectedVariants)).palette).stops)).color).a;
        composerImpl.q(false);
        q3a colorSpace = w1a.f(colorTarget);
        boolean spaceChanged = composerImpl.f(colorSpace);
        Object converterSlot = composerImpl.O();
        s9a empty = hra.a;
        // The converter is rebuilt only when the color space differs from the last composition or
        // the slot still holds the hra.a sentinel, and is then stored back with k0.
        if (spaceChanged || converterSlot == empty) {
            converterSlot = dli0.a(x30.I, new ConverterLambda(
                    (byte) 8, colorSpace));
            composerImpl.k0(converterSlot);
        }
        umh0 colorTwoWay = (umh0) converterSlot;
        // For iBits = 4, flags = (32 & 7168) | 4 = 4; for iBits = 6, flags = 6.
        int flags = (iBits << 3) & 7168 | iBits & 14;
        Object currentSlot;
        // When state.h() is false the current value is cached in a slot and recomputed only on
        // change; otherwise it is read fresh on every call.
        if (!state.h()) {
            composerImpl.a0(1666573488);
            // With flags & 14 equal to 4 the state counts as changed without a comparison, with 6
            // it counts as unchanged, and with 0 the test (0 ^ 6) = 6 > 4 lets
            // composerImpl.f(state) decide.
            boolean stateChanged = ((flags & 14) ^ 6) > 4 &&
                    composerImpl.f(state) || (flags & 6) == 4;
            currentSlot = composerImpl.O();
            if (stateChanged || currentSlot == empty) {
                // Read the current state without registering snapshot observers.
                beb0 localSnapshot = fzr.x();
                Function1 readObserver =
                        localSnapshot != null ? localSnapshot.e() : null;
                beb0 localSnapshot2 = fzr.T(localSnapshot);
                try {
                    currentSlot = state.c();
                } finally {
                    fzr.a0(localSnapshot, localSnapshot2,
                            readObserver);
                }
                composerImpl.k0(currentSlot);
            }
            composerImpl.q(false);
        } else {
            composerImpl.a0(1666827533);
            composerImpl.q(false);
            currentSlot = state.c();
        }
        boolean currentSelected = (Boolean) currentSlot;
        ArrayList selectedVariants2 =
                this.items;
        composerImpl.a0(1880460593);
        long currentColor = currentSelected
                ? ((w1a) ((ColorStop) CollectionsKt.b0(
                        ((Palette) ((PaletteEntry) CollectionsKt.b0(selectedVariants2)).palette).stops)).color).a
                : ((w1a) ((ColorStop) CollectionsKt.S(
                        ((Palette) ((PaletteEntry) CollectionsKt.S(selectedVariants2)).palette).stops)).color).a;
        composerImpl.q(false);
        w1a initialValue = w1a.a(currentColor);
        int stateBits = flags & 14;
        int stateBitsToggled = stateBits ^ 6;
        boolean targetChanged = stateBitsToggled > 4 &&
                composerImpl.f(state) || (flags & 6) == 4;
        Object targetSlot = composerImpl.O();
        // Target and segment values are each built once by bfb0.b around a TransitionStateLambda
        // bound to state, and rebuilt under the same change test as the current value.
        if (targetChanged || targetSlot == empty) {
            TransitionStateLambda targetLambda =
                    new TransitionStateLambda((byte) 0);
            targetLambda.transition = state;
            ConstructionHooks.onCreated();
            targetSlot = bfb0.b(targetLambda);
            composerImpl.k0(targetSlot);
        }
        boolean targetSelected = (Boolean) ((tgc0) targetSlot).getValue();
        ArrayList selectedVariants3 =
                this.items;
        composerImpl.a0(1880460593);
        long targetColor = targetSelected
                ? ((w1a) ((ColorStop) CollectionsKt.b0(
                        ((Palette) ((PaletteEntry) CollectionsKt.b0(selectedVariants3)).palette).stops)).color).a
                : ((w1a) ((ColorStop) CollectionsKt.S(
                        ((Palette) ((PaletteEntry) CollectionsKt.S(selectedVariants3)).palette).stops)).color).a;
        composerImpl.q(false);
        w1a targetValue = w1a.a(targetColor);
        boolean segmentChanged = stateBitsToggled > 4 &&
                composerImpl.f(state) || (flags & 6) == 4;
        Object segmentSlot = composerImpl.O();
        if (segmentChanged || segmentSlot == empty) {
            TransitionStateLambda segmentLambda =
                    new TransitionStateLambda((byte) 1);
            segmentLambda.transition = state;
            ConstructionHooks.onCreated();
            segmentSlot = bfb0.b(segmentLambda);
            composerImpl.k0(segmentSlot);
        }
        tgc0 snapshotState = (tgc0) segmentSlot;
        // The spec is the segment value passed through invoker, which carries this item and its
        // index.
        kll transformSpec =
                (kll) invoker.invoke(snapshotState.getValue(), composerImpl, 0);
        // Flags bits under 7168 shift into the 458752 mask beside the state bits; for flags = 4
        // that shifted part is 0, so the argument is 4.
        zzg0 target =
                u8w.B(state, initialValue, targetValue, transformSpec, colorTwoWay, composerImpl,
                        stateBits | ((flags << 6) & 458752));
        composerImpl.q(false);
        return target;
    }
}
