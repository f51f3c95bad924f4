/*
 * Implements a single-argument Kotlin function whose action is fixed by a byte kind given at
 * construction and picked in invoke by a switch. Most kinds only cast the argument or perform one
 * side effect on it, then return Unit. The rest build and return a value such as a model wrapper,
 * a string or a pair of transitions. The instance holds no state besides kind, so each call
 * depends only on its argument.
 */
package unnamed;

import android.net.Uri;
import androidx.compose.animation.EnterExitTransitionKt;

import com.google.gson.GsonBuilder;
import com.yandex.music.shared.generative.FeedbackResponseDto;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import ru.yandex.video.m3.player.tracking.FullscreenDataBundle;

/**
 * One function type whose behavior is chosen by kind. kind is read unsigned, so kinds 29 through
 * 255 all reach default.
 */
public final class DispatchFunction8 implements Function1 {
    /**
     * Never reassigned, so a given instance always takes the same branch of invoke.
     */
    public final byte kind;

    public DispatchFunction8(byte b) {
        this.kind = b;
    }

    @Override
    public final Object invoke(Object p0) {
        // Masking with 255 turns the signed byte into 0..255, so a byte of -1 becomes 255 and
        // falls to default instead of matching nothing.
        switch ((this.kind & 255)) {
            case 0:
                // Cast-only kinds do nothing except throw ClassCastException for a wrong argument
                // type, then return Unit.
                p0 = (StateEvent) p0;
                return Unit.INSTANCE;
            case 1:
                ActionSignalHandler.dispatch((ActionSignal) p0, 0);
                return Unit.INSTANCE;
            // Kind 15 behaves exactly like kind 1.
            case 15:
                ActionSignalHandler.dispatch((ActionSignal) p0, 0);
                return Unit.INSTANCE;
            case 2:
                p0 = (Event3) p0;
                return Unit.INSTANCE;
            case 3:
                p0 = (Event3) p0;
                return Unit.INSTANCE;
            case 4:
                p0 = (String) p0;
                return Unit.INSTANCE;
            case 5:
                ((ToggleTarget) p0).setEnabled(false);
                return Unit.INSTANCE;
            case 6:
                p0 = (EffectRequest) p0;
                // The request is ignored. The result always wraps Defaults5.FALLBACK.
                return new Effect2(Defaults5.FALLBACK);
            case 7:
                // Kinds 7 to 9 wrap the cast argument in a new model object, so each call returns
                // a distinct instance.
                return new ItemDataModel((ItemData) p0);
            case 8:
                return new FlagModel((Flag3) p0);
            case 9:
                return new FormatModel((FormatData) p0);
            case 10:
                // Returns the content field unchanged. A null argument throws
                // NullPointerException.
                return ((MessageFields) p0).content;
            case 11: {
                SourceEntry entry = (SourceEntry) p0;
                EntryWrapper wrapper = new EntryWrapper((byte) 0);
                wrapper.entry = entry;
                // The hook runs after entry is set, so it sees a fully populated wrapper.
                ObjectHooks.afterInit();
                return wrapper;
            }
            case 12:
                // Delegates entirely to the library's static factory and returns its result as is.
                return FullscreenDataBundle.a((Dimensions2) p0);
            case 13: {
                // Vararg arguments render as "vararg " plus the type's string form. Others render
                // as the bare type name.
                TypedArgument argument = (TypedArgument) p0;
                boolean isVararg = argument.isVararg;
                ArgumentType type = argument.type;
                if (isVararg) {
                    // The concatenation uses the type's toString, which need not match the name
                    // field used in the other branch.
                    p0 = "vararg " + type;
                } else {
                    p0 = type.name;
                }
                return p0;
            }
            case 14:
                ((Integer) p0).getClass();
                return Unit.INSTANCE;
            case 16:
                p0 = (String) p0;
                return Unit.INSTANCE;
            case 17:
                p0 = (TransitionScope) p0;
                // Enter combines a base transition with a scale-in at factor 0.92. Exit uses a
                // single transition.
                return ContentTransforms.of(EnterExitTransitionKt.fadeIn(AliceUtils.createAnimationSpec(300, 90, null, 4), 0.0f).plus(Transitions.scaleEnter(AliceUtils.createAnimationSpec(300, 90, null, 4), 0.92f, 0L, 4)), EnterExitTransitionKt.fadeOut(AliceUtils.createAnimationSpec(90, 0, null, 6), 0.0f));
            case 18:
                ((Boolean) p0).getClass();
                return Unit.INSTANCE;
            case 19:
                p0 = (Uri) p0;
                return Unit.INSTANCE;
            case 20:
                ((GsonBuilder) p0).registerTypeAdapter(FeedbackResponseDto.class, new FeedbackResponseDto.Deserializer());
                return Unit.INSTANCE;
            case 21:
                ((Boolean) p0).getClass();
                return Unit.INSTANCE;
            case 22:
                ((FeatureFlag3) p0).enabled = false;
                return Unit.INSTANCE;
            case 23:
                ((FeatureFlag3) p0).enabled = false;
                return Unit.INSTANCE;
            case 24:
                ((FeatureFlag3) p0).enabled = false;
                return Unit.INSTANCE;
            case 25:
                p0 = (PlaybackCallbacks) p0;
                return Unit.INSTANCE;
            case 26:
                p0 = (PlaybackCallbacks) p0;
                return Unit.INSTANCE;
            case 27:
                ((PlaybackCallbacks) p0).onStarted();
                return Unit.INSTANCE;
            case 28:
                p0 = (PlaybackCallbacks) p0;
                return Unit.INSTANCE;
            default:
                p0 = (PlaybackCallbacks) p0;
                CallbackEvent[] events = CallbackEvent.$VALUES;
                return Unit.INSTANCE;
        }
    }
}
