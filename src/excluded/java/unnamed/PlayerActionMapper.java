/*
 * Provides thirty shared function objects that differ only in their mode byte, which invoke
 * switches on. Modes 0 and 22 to 26 start view animations with fixed values on an
 * AnimationTargets. Modes 1, 3 and 21 throw an element taken from a list. Mode 2 quotes a string,
 * mode 6 unwraps a holder, mode 7 checks a type and mode 8 reads a player's current item. Modes 4,
 * 5, 9 to 20 and 27 to 29 return the argument unchanged. Every throwable, checked or not, leaves
 * through rethrowUnchecked, so invoke can throw IOException without declaring it.
 */
package unnamed;

import java.io.IOException;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

// Shared function object; the mode selects which behaviour invoke runs.
public final class PlayerActionMapper implements Function1 {

    /**
     * Mode 0 animates e to 123 with flag 4, and d and f to 0 with flag 6.
     */
    public static final PlayerActionMapper ANIMATE_ENTRY_START = new PlayerActionMapper((byte) 0);

    /**
     * Modes 1 and 3 run the same code: the list element is unwrapped before it is thrown.
     */
    public static final PlayerActionMapper RETHROW_FIRST_ERROR = new PlayerActionMapper((byte) 1);

    public static final PlayerActionMapper QUOTE_STRING = new PlayerActionMapper((byte) 2);

    public static final PlayerActionMapper THROW_FIRST_LIST_ERROR = new PlayerActionMapper((byte) 3);

    public static final PlayerActionMapper PASS_THROUGH_A = new PlayerActionMapper((byte) 4);

    public static final PlayerActionMapper PASS_THROUGH_B = new PlayerActionMapper((byte) 5);

    public static final PlayerActionMapper UNWRAP_VALUE = new PlayerActionMapper((byte) 6);

    public static final PlayerActionMapper IS_INSTANCE_CHECK = new PlayerActionMapper((byte) 7);

    public static final PlayerActionMapper CURRENT_BUILD_CHECK = new PlayerActionMapper((byte) 8);

    public static final PlayerActionMapper PASS_THROUGH_C = new PlayerActionMapper((byte) 9);

    public static final PlayerActionMapper PASS_THROUGH_D = new PlayerActionMapper((byte) 10);

    public static final PlayerActionMapper PASS_THROUGH_E = new PlayerActionMapper((byte) 11);

    public static final PlayerActionMapper PASS_THROUGH_F = new PlayerActionMapper((byte) 12);

    public static final PlayerActionMapper PASS_THROUGH_G = new PlayerActionMapper((byte) 13);

    public static final PlayerActionMapper PASS_THROUGH_H = new PlayerActionMapper((byte) 14);

    public static final PlayerActionMapper PASS_THROUGH_I = new PlayerActionMapper((byte) 15);

    public static final PlayerActionMapper PASS_THROUGH_J = new PlayerActionMapper((byte) 16);

    public static final PlayerActionMapper PASS_THROUGH_K = new PlayerActionMapper((byte) 17);

    public static final PlayerActionMapper PASS_THROUGH_L = new PlayerActionMapper((byte) 18);

    public static final PlayerActionMapper PASS_THROUGH_M = new PlayerActionMapper((byte) 19);

    public static final PlayerActionMapper PASS_THROUGH_N = new PlayerActionMapper((byte) 20);

    /**
     * Mode 21 throws the element as it is, without unwrapping, and it may be any Throwable rather
     * than only an IOException.
     */
    public static final PlayerActionMapper THROW_LIST_ERROR = new PlayerActionMapper((byte) 21);

    public static final PlayerActionMapper ANIMATE_SCALE_A = new PlayerActionMapper((byte) 22);

    public static final PlayerActionMapper ANIMATE_SCALE_B = new PlayerActionMapper((byte) 23);

    public static final PlayerActionMapper ANIMATE_SCALE_C = new PlayerActionMapper((byte) 24);

    public static final PlayerActionMapper ANIMATE_SCALE_D = new PlayerActionMapper((byte) 25);

    public static final PlayerActionMapper ANIMATE_SCALE_E = new PlayerActionMapper((byte) 26);

    /**
     * Modes 27 to 29 have no case of their own, so they reach default and return the argument
     * unchanged.
     */
    public static final PlayerActionMapper ANIMATE_EXTRA_A = new PlayerActionMapper((byte) 27);

    public static final PlayerActionMapper ANIMATE_EXTRA_B = new PlayerActionMapper((byte) 28);

    public static final PlayerActionMapper ANIMATE_EXTRA_C = new PlayerActionMapper((byte) 29);

    public final byte mode;

    public PlayerActionMapper(final byte mode) {
        this.mode = mode;
    }

    @Override
    public final Object invoke(final Object obj) {
        try {
            switch (mode) {
                case 0: {
                    AnimationTargets target = (AnimationTargets) obj;
                    ViewAnimator animXy = target.e;
                    AnimationConfig2 cfg = target.c;
                    // Each of these calls passes the matching AnimationConfig2 field for its
                    // target together with a fixed float and an int flag.
                    ViewAnimator.s(animXy, cfg.d, 123.0F, 4);
                    ViewTransition.D(target.d, cfg.c, 0.0F, 6);
                    ViewTransition.D(target.f, cfg.e, 0.0F, 6);
                    return Unit.INSTANCE;
                }
                case 1: {
                    // The element chosen by CollectionsKt.b0 must be an IOException, or the cast
                    // throws ClassCastException before anything is rethrown.
                    IOException ex = (IOException) CollectionsKt.b0((java.util.List) obj);
                    // If the exception is a WrappedException4, its inner field a is thrown
                    // instead, so callers see the wrapped exception rather than the wrapper.
                    throw ex instanceof WrappedException4 ? ((WrappedException4) ex).a : ex;
                }
                case 2: {
                    String name = (String) obj;
                    // The name is passed to Strings.v between two single-quote strings.
                    return Strings.v("'", name, "'");
                }
                case 3: {
                    IOException ex = (IOException) CollectionsKt.b0((java.util.List) obj);
                    throw ex instanceof WrappedException4 ? ((WrappedException4) ex).a : ex;
                }
                // Mode 4 falls through to mode 5, and both return the argument unchanged.
                case 4: // fallthrough
                case 5: {
                    return obj;
                }
                case 6: {
                    ResultHolder5 holder = (ResultHolder5) obj;
                    return holder.a;
                }
                case 7: {
                    // The result is a boxed Boolean, and a null argument gives false.
                    return obj instanceof SupportMarker;
                }
                case 8: {
                    PlayerHolder holder = (PlayerHolder) obj;
                    // The current item is read from holder.a.getCurrent(), and its b() is passed
                    // to PlayableId.create.
                    return PlayableId.create(holder.a.getCurrent().b());
                }
                // default sits before the later cases, but Java matches only values with no case,
                // which here are 9 to 20 and 27 to 29.
                default: {
                    return obj;
                }
                case 21: {
                    java.util.List errors = (java.util.List) obj;
                    // Any element type that is not a Throwable fails the cast with
                    // ClassCastException.
                    throw (Throwable) CollectionsKt.b0(errors);
                }
                case 22: {
                    AnimationTargets target = (AnimationTargets) obj;
                    ViewTransition tOne = target.d;
                    AnimationConfig2 cfg = target.c;
                    // Mode 22 moves d and e to 16 with flag 4 and leaves f and g alone.
                    ViewTransition.D(tOne, cfg.c, 16.0F, 4);
                    ViewAnimator xy = target.e;
                    ViewAnimator.s(xy, cfg.d, 16.0F, 4);
                    return Unit.INSTANCE;
                }
                case 23: {
                    AnimationTargets target = (AnimationTargets) obj;
                    ViewTransition tOne = target.d;
                    AnimationConfig2 cfg = target.c;
                    ViewTransition.D(tOne, cfg.c, 0.0F, 6);
                    ViewTransition tTwo = target.f;
                    ViewTransition.D(tTwo, cfg.e, 0.0F, 6);
                    ViewAnimator extra = target.g;
                    // Modes 23, 24 and 25 differ only in the value given to g, which is 66, 100
                    // and 16 respectively.
                    ViewAnimator.s(extra, cfg.f, 66.0F, 4);
                    return Unit.INSTANCE;
                }
                case 24: {
                    AnimationTargets target = (AnimationTargets) obj;
                    ViewTransition tOne = target.d;
                    AnimationConfig2 cfg = target.c;
                    ViewTransition.D(tOne, cfg.c, 0.0F, 6);
                    ViewTransition tTwo = target.f;
                    ViewTransition.D(tTwo, cfg.e, 0.0F, 6);
                    ViewAnimator extra = target.g;
                    ViewAnimator.s(extra, cfg.f, 100.0F, 4);
                    return Unit.INSTANCE;
                }
                case 25: {
                    AnimationTargets target = (AnimationTargets) obj;
                    ViewTransition tOne = target.d;
                    AnimationConfig2 cfg = target.c;
                    ViewTransition.D(tOne, cfg.c, 0.0F, 6);
                    ViewTransition tTwo = target.f;
                    ViewTransition.D(tTwo, cfg.e, 0.0F, 6);
                    ViewAnimator extra = target.g;
                    ViewAnimator.s(extra, cfg.f, 16.0F, 4);
                    return Unit.INSTANCE;
                }
                case 26: {
                    AnimationTargets target = (AnimationTargets) obj;
                    ViewTransition tOne = target.d;
                    AnimationConfig2 cfg = target.c;
                    // Mode 26 moves d, f and e to 16, all with flag 4.
                    ViewTransition.D(tOne, cfg.c, 16.0F, 4);
                    ViewTransition tTwo = target.f;
                    ViewTransition.D(tTwo, cfg.e, 16.0F, 4);
                    ViewAnimator xy = target.e;
                    ViewAnimator.s(xy, cfg.d, 16.0F, 4);
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable thrown) {
            // rethrowUnchecked never returns. Its RuntimeException return type only lets this line
            // be written as a throw so that invoke compiles.
            throw rethrowUnchecked(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The generic cast is erased at run time, so the original throwable, checked or not,
        // propagates unchanged.
        throw (T) thrown;
    }
}
