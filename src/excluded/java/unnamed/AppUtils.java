/*
 * Static helpers for an Android app. They cover thread checks and task posting through PostTask,
 * blocking calls onto the main thread, HTTP status-line parsing, array splicing, payload trimming,
 * two Compose render functions, serial-descriptor builders, URI query editing, string filtering
 * and view-tag lookups. The posting helpers share customPriorityEnabled: when it is false, each
 * caller-supplied priority is replaced by 7, and when it is true the priority is passed through
 * clampPriority. The blocking helpers all go through runOnMainThreadOrPost, so they run inline
 * when already on the main thread. notificationsEnabledCache holds one stored answer for
 * areNotificationsEnabled.
 */
package unnamed;
import androidx.compose.runtime.MutableState;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewParent;
import android.view.animation.PathInterpolator;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.ProtocolException;
import java.net.URLEncoder;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;
import java.util.function.Supplier;

import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.descriptors.StructureKind;
import org.chromium.base.task.PostTask;

public abstract class AppUtils {

    /**
     * The twelve ID_BASE constants are assigned consecutive integers in the static block,
     * ID_BASE_0 through ID_BASE_11, each one greater than the previous.
     */
    public static final int ID_BASE_0;
    public static final int ID_BASE_1;
    public static final int ID_BASE_10;
    public static final int ID_BASE_11;
    public static final int ID_BASE_2;
    public static final int ID_BASE_3;
    public static final int ID_BASE_4;
    public static final int ID_BASE_5;
    public static final int ID_BASE_6;
    public static final int ID_BASE_7;
    public static final int ID_BASE_8;
    public static final int ID_BASE_9;
    /**
     * When false, postTask, postTaskWithPriority, postDelayedWithPriority, postDelayedFutureTask
     * and runOnMainThreadOrPost ignore the requested priority and use 7; when true they use
     * clampPriority(priority).
     */
    public static boolean customPriorityEnabled;
    /**
     * Null means not read yet; areNotificationsEnabled fills it only while the
     * CacheNotificationsEnabled flag is on, and nothing in this class clears it.
     */
    public static Boolean notificationsEnabledCache;

    static {
        ID_BASE_0 = 1836652990;
        ID_BASE_1 = 1836652991;
        ID_BASE_2 = 1836652992;
        ID_BASE_3 = 1836652993;
        ID_BASE_4 = 1836652994;
        ID_BASE_5 = 1836652995;
        ID_BASE_6 = 1836652996;
        ID_BASE_7 = 1836652997;
        ID_BASE_8 = 1836652998;
        ID_BASE_9 = 1836652999;
        ID_BASE_10 = 1836653000;
        ID_BASE_11 = 1836653001;
    }

    /**
     * Looper.myLooper() is null on a thread without a looper, so such threads compare unequal and
     * get false.
     */
    public static boolean isMainThread() {
        return Looper.getMainLooper() == Looper.myLooper();
    }

    public static WeakViewRef wrapSupplier(Supplier supplier) {
        WeakViewRef ref = new WeakViewRef((byte) 1);
        ref.supplier = supplier;
        return ref;
    }

    /**
     * Accepts either the HTTP/1.x prefix with a space at index 8, or the ICY prefix, then a
     * three-character code and an optional space plus message. Example: "HTTP/1.1 200 OK" gives
     * minor digit '1' (HTTP_1_1), code "200" from indexes 9 to 11, a space at 12 and message "OK".
     * "ICY 200 OK" reads its code from index 4 and is reported as HTTP_1_0.
     */
    public static KeyIndex parseStatusLine(String statusLine) {
        try {
            HttpProtocol protocol;
            int statusCode;
            int statusStart;
            if (kotlin.text.b.s(statusLine, "HTTP/1.", false)) {
                if (statusLine.length() < 9 || statusLine.charAt(8) != ' ') {
                    throw new ProtocolException("Unexpected status line: " + statusLine);
                }
                // Subtracting '0' turns the character at index 7 into its digit value; anything
                // other than '0' or '1', including non-digits, reaches the default case and
                // throws.
                int httpMinorVersion = statusLine.charAt(7) - '0';
                statusStart = 9;  // index of "xyz" block start
                switch (httpMinorVersion) {
                    case 0:
                        protocol = HttpProtocol.HTTP_1_0;
                        break;
                    case 1:
                        protocol = HttpProtocol.HTTP_1_1;
                        break;
                    default:
                        throw new ProtocolException("Unexpected status line: " + statusLine);
                }
            } else {
                if (!kotlin.text.b.s(statusLine, "ICY ", false)) {
                    throw new ProtocolException("Unexpected status line: " + statusLine);
                }
                protocol = HttpProtocol.HTTP_1_0;
                statusStart = 4;  // index of "xyz" block start
            }
            // The three code characters must exist after the prefix, so "HTTP/1.1 20" (length 11 <
            // 12) is rejected.
            if (statusLine.length() < statusStart + 3) {
                throw new ProtocolException("Unexpected status line: " + statusLine);
            }
            try {
                statusCode = Integer.parseInt(statusLine.substring(statusStart, statusStart + 3));
            } catch (NumberFormatException e) {
                throw new ProtocolException("Unexpected status line: " + statusLine);
            }
            String statusMessage = "";
            // A line ending right after the code, like "HTTP/1.0 404", keeps the empty message; a
            // longer line must have a space as its fourth character after the start of the code.
            if (statusLine.length() > statusStart + 3) {
                if (statusLine.charAt(statusStart + 3) != ' ') {
                    throw new ProtocolException("Unexpected status line: " + statusLine);
                }
                statusMessage = statusLine.substring(statusStart + 4);
            }
            KeyIndex ix = new KeyIndex((byte) 10);
            ix.protocol = protocol;
            ix.code = statusCode;
            ix.message = statusMessage;
            InitBarrier.afterInit();
            return ix;
        } catch (ProtocolException e) {
            // ProtocolException is checked; sneakyThrow rethrows it unchanged, so callers receive
            // it even though the method declares no throws clause.
            throw sneakyThrow(e);
        }
    }

    /**
     * On the main thread this returns without posting anything; from any other thread it hands the
     * throwable to a ReportRunnable posted on a main-looper Handler.
     */
    public static void reportOnMainThread(Throwable th) {
        if (isMainThread()) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new ReportRunnable(th));
    }

    public static void postTask(Runnable runnable) {
        postTaskWithPriority(runnable, 7);
    }

    /**
     * Example: with customPriorityEnabled true, a priority of 9 is kept and 12 becomes 7; with it
     * false, both are posted at 7.
     */
    public static void postTaskWithPriority(Runnable runnable, int priority) {
        if (customPriorityEnabled) {
            PostTask.c(runnable, clampPriority(priority));
        } else {
            PostTask.c(runnable, 7);
        }
    }

    /**
     * When the PostTask.c flag is false, the runnable goes to MAIN_HANDLER with the delay and the
     * priority is not used at all.
     */
    public static void postDelayedWithPriority(int priority, Runnable runnable, long delayMs) {
        if (!PostTask.c) {
            MainHandler.MAIN_HANDLER.postDelayed(runnable, delayMs);
        } else if (customPriorityEnabled) {
            PostTask.b(clampPriority(priority), runnable, delayMs);
        } else {
            PostTask.b(7, runnable, delayMs);
        }
    }

    /**
     * Wrapping in a FutureTask with a null result gives the caller a handle to cancel or wait on.
     * The priority is fixed: clampPriority(7) is 7, so both PostTask branches post at 7.
     */
    public static FutureTask postDelayedFutureTask(Runnable runnable, long delayMs) {
        FutureTask future = new FutureTask(runnable, null);
        if (!PostTask.c) {
            MainHandler.MAIN_HANDLER.postDelayed(future, delayMs);
        } else if (customPriorityEnabled) {
            PostTask.b(clampPriority(7), future, delayMs);
        } else {
            PostTask.b(7, future, delayMs);
        }
        return future;
    }

    /**
     * The result is two elements shorter and is filled by two ArrayUtils copies split at index n;
     * an input of length 0 or 1 makes the allocation size negative and throws
     * NegativeArraySizeException.
     */
    public static final Object[] removeTwoAt(int n, Object[] objArr) {
        Object[] objArr2 = new Object[objArr.length - 2];
        ArrayUtils.copyObjectsWithDefaults(objArr, 0, objArr2, n, 6);
        ArrayUtils.copyObjects(objArr, n, objArr2, n + 2, objArr.length);
        return objArr2;
    }

    /**
     * Same scheme as removeTwoAt but one element shorter; an empty input throws
     * NegativeArraySizeException at the allocation.
     */
    public static final Object[] removeOneAt(int n, Object[] objArr) {
        Object[] objArr2 = new Object[objArr.length - 1];
        ArrayUtils.copyObjectsWithDefaults(objArr, 0, objArr2, n, 6);
        ArrayUtils.copyObjects(objArr, n, objArr2, n + 1, objArr.length);
        return objArr2;
    }

    /**
     * The task links the callable and the returned future, runs execute(), then posts
     * task.runnable with zero delay. The given priority goes straight to PostTask.b without
     * clampPriority or the customPriorityEnabled check.
     */
    public static CallbackFuture postCallableAsFuture(Callable callable, int priority) {
        CallableTask task = new CallableTask((byte) 3);
        CallbackFuture future = new CallbackFuture();
        task.future = future;
        task.callable = callable;
        InitBarrier.afterInit();
        if (!future.isSuccess()) {
            byte b = future.state;
        }
        task.execute();
        PostTask.b(priority, task.runnable, 0L);
        return future;
    }

    public static void runOnMainThread(Runnable runnable) {
        runOnMainThreadOrPost(runnable, 7);
    }

    /**
     * On the main thread the runnable runs synchronously before this returns; otherwise it is
     * handed to PostTask.d and this returns without waiting.
     */
    public static void runOnMainThreadOrPost(Runnable runnable, int priority) {
        if (isMainThread()) {
            runnable.run();
        } else if (customPriorityEnabled) {
            PostTask.d(runnable, clampPriority(priority));
        } else {
            PostTask.d(runnable, 7);
        }
    }

    /**
     * Posts at priority 8, which stays 8 after clamping, then blocks the calling thread until the
     * callable finishes. Called on the main thread, runOnMainThreadOrPost runs the task inline, so
     * get() returns at once instead of waiting on itself.
     */
    public static Object callOnMainThreadBlocking(Callable callable) {
        FutureTask futureTask = new FutureTask(callable);
        runOnMainThreadOrPost(futureTask, 8);
        try {
            return futureTask.get();
        } catch (InterruptedException e) {
            // An interrupt is reported and turned into a null result, so callers cannot tell it
            // apart from a callable that returned null.
            Logger3.reportError("Interrupted waiting for callable", e);
            return null;
        } catch (ExecutionException e) {
            // The ExecutionException itself, still wrapping the callable's exception as its cause,
            // is rethrown unchecked.
            throw sneakyThrow(e);
        }
    }

    /**
     * Same flow as callOnMainThreadBlocking, but the main-thread case is checked first so no
     * FutureTask is built there.
     */
    public static void runOnMainThreadBlocking(Runnable runnable) {
        if (isMainThread()) {
            runnable.run();
            return;
        }
        FutureTask futureTask = new FutureTask(runnable, null);
        runOnMainThreadOrPost(futureTask, 8);
        try {
            futureTask.get();
        } catch (InterruptedException e) {
            Logger3.reportError("Interrupted waiting for callable", e);
        } catch (ExecutionException e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Only an ExecutionException is logged and turned into null; any other exception, including
     * one thrown by the callable and delivered wrapped, propagates as it was.
     */
    public static Object callBlockingSafe(Callable callable) {
        try {
            return callOnMainThreadBlocking(callable);
        } catch (Exception e) {
            // the blocking call rethrows ExecutionException without declaring it
            if (!(e instanceof ExecutionException)) {
                throw e;
            }
            Logger3.reportError("Exception occurred while waiting for runnable", e);
            return null;
        }
    }

    /**
     * Same handling as callBlockingSafe for a Runnable: ExecutionException is logged and
     * swallowed, and anything else propagates.
     */
    public static void runBlockingSafe(Runnable runnable) {
        try {
            runOnMainThreadBlocking(runnable);
        } catch (Exception e) {
            // the blocking call rethrows ExecutionException without declaring it
            if (!(e instanceof ExecutionException)) {
                throw e;
            }
            Logger3.reportError("Exception occurred while waiting for runnable", e);
        }
    }

    /**
     * Tries smaller combinations in a fixed order: the whole payload, then primary plus secondary
     * (mask 3), primary plus tertiary (mask 5), primary alone (mask 1), and finally an empty
     * payload. Missing parts count as zero bytes. Example: maxSize 100, primary 60, secondary 50,
     * tertiary 30 gives 110 > 100, then 90 <= 100, so mask 5 is returned.
     */
    public static final Payload trimPayload(Payload payload, long maxSize) {
        if (PayloadUtils.sizeOf(payload) <= maxSize) {
            return payload;
        }
        if ((long) payload.primary.length + (payload.secondary != null ? payload.secondary.length : 0) <= maxSize) {
            return Payload.withMask(payload, 3);
        }
        // Secondary is checked before tertiary, so when both would fit with primary, the secondary
        // combination wins.
        if ((long) payload.primary.length + (payload.tertiary != null ? payload.tertiary.length : 0) <= maxSize) {
            return Payload.withMask(payload, 5);
        }
        byte[] bArr = payload.primary;
        // If even primary alone exceeds maxSize, all three parts are dropped rather than
        // truncated.
        return bArr.length <= maxSize ? Payload.withMask(payload, 1) : new Payload(new byte[0], null, null);
    }

    public static final DispatchedTask wrapWithDispatcher(Dispatcher dispatcher, DispatchScope scope) {
        DispatchedTask wrapped = new DispatchedTask((byte) 1);
        wrapped.dispatcher = dispatcher;
        wrapped.scope = scope;
        InitBarrier.afterInit();
        return wrapped;
    }

    /**
     * Locale.ROOT keeps the result independent of the device locale, for example Turkish dotted-i
     * rules. When upper-casing expands to several characters, only the first stays upper case: 'ß'
     * becomes "SS" and then "Ss".
     */
    public static final String toTitleCaseChar(char ch) {
        String str = String.valueOf(ch);
        Locale locale = Locale.ROOT;
        String upper = str.toUpperCase(locale);
        if (upper.length() > 1) {
            if (ch == 329) {  // U+0149 keeps its full upper-case form
                return upper;
            }
            return upper.charAt(0) + upper.substring(1).toLowerCase(locale);
        }
        // A single-character upper-case result is discarded in favor of Character.toTitleCase,
        // which differs for digraphs such as 'ǆ', giving 'ǅ' rather than 'Ǆ'.
        return String.valueOf(Character.toTitleCase(ch));
    }

    /**
     * Maps by ordinal, so reordering the MediaKind constants changes the output: 0 gives "site", 1
     * gives "video", and any other ordinal is reported and yields null.
     */
    public static String mediaTypeName(MediaKind mediaKind) {
        int ordinal = mediaKind.ordinal();
        if (ordinal == 0) {
            return "site";
        }
        if (ordinal != 1) {
            ErrorReporter3.noWhenBranchMatched();
            return null;
        }
        return "video";
    }

    /**
     * Out-of-range values are not pulled to the nearest bound; both 5 and 10 become 7, while 6 to
     * 9 pass through.
     */
    public static int clampPriority(int priority) {
        return (priority < 6 || priority > 9) ? 7 : priority;
    }

    /**
     * Composable that animates a slider in and out. Enter uses scale, fade and slide built from
     * the first int resource, exit uses the same built from the second, and both pivot on a point
     * derived from insets. Derived values are kept in slots and rebuilt only when their inputs
     * change.
     */
    public static final void renderSlider(ToggleState7 toggle, SliderState state, SliderInsets insets,
            Modifier modifier, Composer composer, int flags) {
        b0n composer2 = (b0n) composer;
        composer2.c0(-523707817);
        // Each parameter adds two bits: toggle 4 or 2, state 32 or 16, insets 256 or 128, modifier
        // 2048 or 1024. Mask 1171 covers each parameter's lower bit plus bit 0, and the result
        // equals 1170 only when all four took their lower value and bit 0 is clear.
        int i_flags = flags | (composer2.f(toggle) ? 4 : 2) | (composer2.f(state) ? 32 : 16) | (composer2.f(insets) ? 256 : 128) | (composer2.f(modifier) ? 2048 : 1024);
        if (composer2.R(i_flags & 1, (i_flags & 1171) != 1170)) {
            float pxToDp = AppUtils7.pxToDp(composer2, R.dimen.faraway);
            DensityConverter density = (DensityConverter) composer2.j(MinSizeKey.density);
            // insetsBits is 256 only when the insets parameter contributed its 256 bit.
            int insetsBits = i_flags & 896;
            boolean changed_density = composer2.f(density) | composer2.c(pxToDp) | insetsBits == 256;
            Object mutableState_rememberedValue = composer2.O();
            EmptyValueType emptyFactory_emptyValue2 = ConfigHolder10.DEFAULT_CONFIG;
            // This check and the ones after it share a pattern: the slot is rebuilt when the flags
            // from its inputs are set or the read value is still DEFAULT_CONFIG. The slots are
            // consumed in call order, so adding, removing or reordering these blocks shifts which
            // stored value each one reads.
            if (changed_density || mutableState_rememberedValue == emptyFactory_emptyValue2) {
                // The dimension is converted once to pixels and scaled by each inset component, so
                // horizontal 0.5 at 40 px gives x = 20.
                int px = density.toPx(pxToDp);
                int x = DimensionUtils.roundToInt(insets.horizontal * px);
                int y = DimensionUtils.roundToInt(px * insets.vertical);
                // x in the high 32 bits, y in the low 32 bits
                mutableState_rememberedValue = PackedInt.pack(((x & 0xffffffffL) << 32) | (((long) y) & 0xffffffffL));
                composer2.k0(mutableState_rememberedValue);
            }
            long packedValue = ((PackedInt) mutableState_rememberedValue).packed;
            int intResource = AppUtils7.getIntResource(composer2, R.integer.persistent);
            int intResource_2 = AppUtils7.getIntResource(composer2, R.integer.oxygen);
            boolean changed_persistent = composer2.d(intResource) | composer2.d(intResource_2);
            Object rememberedValue_perSecond = composer2.O();
            if (changed_persistent || rememberedValue_perSecond == emptyFactory_emptyValue2) {
                // The smaller of the two integer resources is kept as intValue and later handed to
                // SliderContentLambda.
                rememberedValue_perSecond = Integer.valueOf(Math.min(intResource, intResource_2));
                composer2.k0(rememberedValue_perSecond);
            }
            int intValue = ((Number) rememberedValue_perSecond).intValue();
            Object rememberedValue_timeSinceStart = composer2.O();
            if ((insetsBits == 256) || rememberedValue_timeSinceStart == emptyFactory_emptyValue2) {
                // Maps each inset component from -1..1 to 0..1 with (v + 1) / 2, so -1 gives 0, 0
                // gives 0.5 and 1 gives 1; this pivot feeds both scale animations.
                long offset = ResourceUtils.createOffset((insets.horizontal + 1.0f) / 2.0f, (insets.vertical + 1.0f) / 2.0f);
                rememberedValue_timeSinceStart = syg0.a(offset);
                composer2.k0(rememberedValue_timeSinceStart);
            }
            long offsetPacked = ((syg0) rememberedValue_timeSinceStart).a;
            boolean changed_first = composer2.d(intResource);
            Object rememberedValue_current = composer2.O();
            if (changed_first || rememberedValue_current == emptyFactory_emptyValue2) {
                // Four specs are built: the first and third from intResource (enter), the second
                // and fourth from intResource_2 (exit). Each lives in its own slot, so the two
                // pairs from the same resource stay distinct instances.
                BufferConfig animationSpec = AnimationSpecs.createAnimationSpec(intResource, 0, null, 6);
                rememberedValue_current = animationSpec;
                composer2.k0(rememberedValue_current);
            }
            BufferConfig bufferConfig_0 = (BufferConfig) rememberedValue_current;
            boolean changed_second = composer2.d(intResource_2);
            Object rememberedValue_remaining = composer2.O();
            if (changed_second || rememberedValue_remaining == emptyFactory_emptyValue2) {
                BufferConfig animationSpec2 = AnimationSpecs.createAnimationSpec(intResource_2, 0, null, 6);
                rememberedValue_remaining = animationSpec2;
                composer2.k0(rememberedValue_remaining);
            }
            BufferConfig bufferConfig_1 = (BufferConfig) rememberedValue_remaining;
            boolean changed_third = composer2.d(intResource);
            Object rememberedValue_perSecond_2 = composer2.O();
            if (changed_third || rememberedValue_perSecond_2 == emptyFactory_emptyValue2) {
                BufferConfig animationSpec3 = AnimationSpecs.createAnimationSpec(intResource, 0, null, 6);
                rememberedValue_perSecond_2 = animationSpec3;
                composer2.k0(rememberedValue_perSecond_2);
            }
            BufferConfig bufferConfig_2 = (BufferConfig) rememberedValue_perSecond_2;
            boolean changed_fourth = composer2.d(intResource_2);
            Object rememberedValue_timeSinceStart_2 = composer2.O();
            if (changed_fourth || rememberedValue_timeSinceStart_2 == emptyFactory_emptyValue2) {
                BufferConfig animationSpec4 = AnimationSpecs.createAnimationSpec(intResource_2, 0, null, 6);
                rememberedValue_timeSinceStart_2 = animationSpec4;
                composer2.k0(rememberedValue_timeSinceStart_2);
            }
            BufferConfig bufferConfig_3 = (BufferConfig) rememberedValue_timeSinceStart_2;
            aoj transitionSpec = Animations.scaleIn(bufferConfig_0, 0.0f, offsetPacked, 2).a(Animations.fadeIn(bufferConfig_0, 2));
            boolean changed_packed = composer2.e(packedValue);
            Object rememberedValue_sum = composer2.O();
            if (changed_packed || rememberedValue_sum == emptyFactory_emptyValue2) {
                // Tags 15 and 16 give distinct lambdas over the same packed offset, one for the
                // slide-in and one for the slide-out; both are rebuilt when packedValue changes.
                TaggedLambda1 taggedLambda1 = new TaggedLambda1((byte) 15, packedValue);
                rememberedValue_sum = taggedLambda1;
                composer2.k0(rememberedValue_sum);
            }
            boj transitionSpec2 = transitionSpec.a(Animations.slideIn(bufferConfig_2, (Function1) rememberedValue_sum));
            f5k transitionSpec3 = Animations.scaleOut(bufferConfig_1, 0.0f, offsetPacked, 2).a(Animations.fadeOut(bufferConfig_1, 2));
            boolean changed_packed_2 = composer2.e(packedValue);
            Object rememberedValue_timeSinceStart_3 = composer2.O();
            if (changed_packed_2 || rememberedValue_timeSinceStart_3 == emptyFactory_emptyValue2) {
                TaggedLambda1 taggedLambda12 = new TaggedLambda1((byte) 16, packedValue);
                rememberedValue_timeSinceStart_3 = taggedLambda12;
                composer2.k0(rememberedValue_timeSinceStart_3);
            }
            // The flag expression forwards toggle's bits unchanged through i_flags & 14 and moves
            // modifier's bits 2048/1024 down by 6, to 32/16; 196608 is a fixed constant added to
            // them.
            FilterInput.show(toggle, modifier, transitionSpec2, transitionSpec3.a(Animations.slideOut(bufferConfig_3, (Function1) rememberedValue_timeSinceStart_3)), null, QuarkUtils.rememberValue(-389123457, new SliderContentLambda(state, intValue, insets), composer2), composer2, (i_flags & 14) | 196608 | ((i_flags >> 6) & 112), 16);
        } else {
            composer2.U();
        }
        // When the returned item is non-null, a lambda holding the same four arguments and the
        // original flags is stored in its block.
        DisposableItem endRestartGroup_scopeUpdateScope = composer2.s();
        if (endRestartGroup_scopeUpdateScope != null) {
            endRestartGroup_scopeUpdateScope.block = new ComposeContentLambda12(toggle, state, insets, modifier, flags);
        }
    }

    /**
     * Composable that shows SliderHost only while a remembered toggle has its committed or pending
     * value set. A launched effect keyed on state drives the toggle and slider state, and
     * onDismiss-style callback function is bound through AppContext2.bind.
     */
    public static final void renderDialogContent(DialogState state, Function0 function, Modifier modifier, SliderInsets insets, long packedSize, Composer composer, int flags) {
        int i_param_flags;
        b0n composer2 = (b0n) composer;
        composer2.c0(1479585604);
        // State's bits are filled in only when the caller left bits 1 and 2 clear; bit 8 then
        // chooses composer2.h over composer2.f for state.
        if ((flags & 6) == 0) {
            i_param_flags = flags | (((flags & 8) == 0 ? composer2.f(state) : composer2.h(state)) ? 4 : 2);
        } else {
            i_param_flags = flags;
        }
        if ((flags & 48) == 0) {
            i_param_flags |= composer2.h(function) ? 32 : 16;
        }
        // 384 sets the modifier's bits unconditionally, so modifier never affects the 9363/9362
        // test.
        int i_flags2 = i_param_flags | 384;
        if ((flags & 3072) == 0) {
            i_flags2 |= composer2.f(insets) ? 2048 : 1024;
        }
        if ((flags & 24576) == 0) {
            i_flags2 |= composer2.e(packedSize) ? 16384 : 8192;
        }
        Modifier modifier_defaultOrCurrent = modifier;
        // Mask 9363 is bit 0 plus the lower bit of each parameter (2, 16, 128, 1024, 8192); forced
        // 384 makes modifier's lower bit always set, so 9362 arises only when the other four
        // parameters took their lower values and bit 0 is clear.
        if (composer2.R(i_flags2 & 1, (i_flags2 & 9363) != 9362)) {
            composer2.W();
            // The passed modifier is kept only when bit 0 of flags is set and composer2.z() is
            // false; in every other case it is replaced by FeatureToggleRowHolder.modifier.
            if (((flags & 1) == 0 || composer2.z()) ? false : true) {
                composer2.U();
            } else {
                modifier_defaultOrCurrent = FeatureToggleRowHolder.modifier;
            }
            composer2.r();
            Object rememberedValue_visible = composer2.O();
            EmptyValueType modifierKey = ConfigHolder10.DEFAULT_CONFIG;
            // With no change flags, the toggle (starting FALSE) and the slider state are built
            // only on the first pass and reused afterwards.
            if (rememberedValue_visible == modifierKey) {
                ToggleState7 toggle = new ToggleState7(Boolean.FALSE);
                rememberedValue_visible = toggle;
                composer2.k0(rememberedValue_visible);
            }
            ToggleState7 toggleState = (ToggleState7) rememberedValue_visible;
            Object rememberedValue_timeSinceStart = composer2.O();
            if (rememberedValue_timeSinceStart == modifierKey) {
                SliderState sliderState = new SliderState(0, SliderDefaults.INITIAL);
                rememberedValue_timeSinceStart = androidx.compose.runtime.a.i(sliderState);
                composer2.k0(rememberedValue_timeSinceStart);
            }
            MutableState liveDataHolder2 = (MutableState) rememberedValue_timeSinceStart;
            // The effect lambda is rebuilt when state's bits equal 4, when bit 8 is set and h
            // reports state, or when h reports the toggle.
            boolean changed_state = ((i_flags2 & 14) == 4 || (i_flags2 & 8) != 0 && composer2.h(state)) | composer2.h(toggleState);
            Object rememberedValue_2 = composer2.O();
            if (changed_state || rememberedValue_2 == modifierKey) {
                rememberedValue_2 = new DialogStateEffect(state, toggleState, liveDataHolder2, null, (byte) 7);
                composer2.k0(rememberedValue_2);
            }
            Effects.launchEffect(composer2, state, (Function2) rememberedValue_2);
            boolean z = state instanceof OpenDialogState;
            Object rememberedValue_3 = composer2.O();
            // The callback wrapper is rebuilt only when function's bits equal 32; otherwise the
            // stored ThumbCallback, holding an earlier function, is reused.
            if ((i_flags2 & 112) == 32 || rememberedValue_3 == modifierKey) {
                ThumbCallback thumbCallback = new ThumbCallback((byte) 3);
                thumbCallback.onChange = function;
                InitBarrier.afterInit();
                rememberedValue_3 = thumbCallback;
                composer2.k0(rememberedValue_3);
            }
            AppContext2.bind(z, (Function0) rememberedValue_3, composer2, 0, 0);
            if ((Boolean) ((ObservableValue) toggleState.committed).getValue() || (Boolean) ((ObservableValue) toggleState.pending).getValue()) {
                // Each branch opens its own group key, -913801111 or -913258146, and closes it
                // with q(false), so the shown and hidden cases never share slots.
                composer2.a0(-913801111);
                DensityConverter density = (DensityConverter) composer2.j(MinSizeKey.density);
                // Width and height from packedSize go through density.toPx and are repacked with
                // width in the high 32 bits and height in the low 32 bits, as in renderSlider.
                int pxToDp = density.toPx(PackedSizes.width(packedSize));
                int pxToDp2 = density.toPx(PackedSizes.height(packedSize));
                DummyPRNG dummyPRNG = new DummyPRNG(30, true, false, false);
                DialogArgs callbacks = new DialogArgs((byte) 2);
                callbacks.state = toggleState;
                callbacks.insets = insets;
                callbacks.modifier = modifier_defaultOrCurrent;
                callbacks.liveData = liveDataHolder2;
                InitBarrier.afterInit();
                // (i_flags2 >> 9) & 14 moves insets' bits 2048/1024 to 4/2, and (i_flags2 << 3) &
                // 896 moves function's bits 32/16 to 256/128; 27648 is a fixed constant.
                SliderHost.render(insets, ((pxToDp & 0xffffffffL) << 32) | (pxToDp2 & 0xffffffffL), function, dummyPRNG, QuarkUtils.rememberValue(-131784292, callbacks, composer2), composer2, ((i_flags2 >> 9) & 14) | 27648 | ((i_flags2 << 3) & 896), 0);
                composer2.q(false);
            } else {
                composer2.a0(-913258146);
                composer2.q(false);
            }
        } else {
            composer2.U();
        }
        DisposableItem endRestartGroup_scopeUpdateScope = composer2.s();
        if (endRestartGroup_scopeUpdateScope != null) {
            // The restart arguments keep the original flags together with the modifier actually
            // used, which may be the substituted default.
            DialogRestartArgs o = new DialogRestartArgs();
            o.state = state;
            o.onDismiss = function;
            o.modifier = modifier_defaultOrCurrent;
            o.insets = insets;
            o.size = packedSize;
            o.flags = flags;
            InitBarrier.afterInit();
            endRestartGroup_scopeUpdateScope.block = o;
        }
    }

    /**
     * Scans every registered serializer and rejects str when any descriptor's h() equals it. The
     * cost is linear in the registry size, and a duplicate name is reported with the existing
     * serializer's class in the message.
     */
    public static final SerializerEntry createUniqueSerializer(String str, SerializerFactory serializerFactory) {
        if (StringsKt.isBlank(str)) {
            ErrorReporter3.illegalArgument("Blank serial names are prohibited");
            // The return of null here and below only matters if ErrorReporter3.illegalArgument
            // returns instead of throwing.
            return null;
        }
        for (Object value : SerializerRegistry3.SERIALIZERS.values()) {
            KSerializer kSerializer = (KSerializer) value;
            if (str.equals(kSerializer.getDescriptor().h())) {
                ErrorReporter3.illegalArgument(IndentUtils.trimIndent(CommonUtils5.concatThree("\n                The name of serial descriptor should uniquely identify associated serializer.\n                For serial name ", str, " there already exists ").append(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(kSerializer.getClass()).f()).append(".\n                Please refer to SerialDescriptor documentation for additional information.\n            ").toString()));
                return null;
            }
        }
        return new SerializerEntry(str, serializerFactory);
    }

    /**
     * Builds the request queue from a component created for the context, a CardDatabase bound to
     * networkStateProvider, and a SocketFactoryHolder wrapping the component's TLS config. The
     * database and socket factory holder are combined in a CacheHolder. Checks.ensureInitialized
     * runs on the application context before the holder is built.
     */
    public static f3n0 createRequestQueue(Context context, NetworkStateProvider networkStateProvider) {
        SdkSettings sdkSettings = SdkConfig.current;
        boolean wasLoggable = oqn0.a;
        oqn0.a = Log.isLoggable("Yandex Mobile Ads", 2);
        oqn0.a = false;
        Component component = ComponentFactory.create(context);
        CardDatabase cardDatabase = new CardDatabase(context, networkStateProvider);
        Context applicationContext = context.getApplicationContext();
        TlsSocketConfig tlsSocketConfig = component.tlsConfig();
        Checks.ensureInitialized(applicationContext);
        SocketFactoryHolder socketFactoryHolder = new SocketFactoryHolder(tlsSocketConfig);
        return new f3n0(new CacheHolder(socketFactoryHolder, cardDatabase));
    }

    /**
     * A configured cache size of 0 is treated as unset and replaced with 52428800 bytes (50 × 1024
     * × 1024). That value and 10485760 (10 MiB) go to AppHelpers2.computeCacheSize, whose long
     * result is cast to int for DiskCache.
     */
    public static final ImageQueue createVolleyCacheQueue(Context context, int i) {
        NetworkStateProvider networkStateProvider = new NetworkStateProvider(context.getApplicationContext());
        f3n0 requestQueue = createRequestQueue(context, networkStateProvider);
        File file = SdkUtils3.getCacheFile(context, "mobileads-volley-cache");
        long j = networkStateProvider.configStore.read(networkStateProvider.configKey).cacheSizeBytes;
        if (j == 0) {
            j = 52428800;
        }
        DiskCache diskCache = new DiskCache(file, (int) AppHelpers2.computeCacheSize(context, 10485760L, j));
        ImageQueue imageQueue = new ImageQueue(diskCache, requestQueue, i);
        imageQueue.setRetryPolicy(new f8n0());
        return imageQueue;
    }

    /**
     * If the key is absent it is appended at the end. Otherwise the query is rebuilt in
     * first-occurrence order of names, and every value of that key collapses to one. Example:
     * "?a=1&b=2&a=3" with a=9 becomes "?a=9&b=2". A key present with an empty value still counts
     * as present, since the lookup returns "" rather than null.
     */
    public static Uri setQueryParameter(Uri uri, String str, String str2) {
        if (uri.getQueryParameter(str) == null) {
            return uri.buildUpon().appendQueryParameter(str, str2).build();
        }
        Set<String> queryParameterNames = uri.getQueryParameterNames();
        Uri.Builder buildUponClearQuery = uri.buildUpon().clearQuery();
        for (String str3 : queryParameterNames) {
            if (str.equals(str3)) {
                buildUponClearQuery.appendQueryParameter(str3, str2);
            } else {
                for (String str4 : uri.getQueryParameters(str3)) {
                    buildUponClearQuery.appendQueryParameter(str3, str4);
                }
            }
        }
        return buildUponClearQuery.build();
    }

    /**
     * Existing names keep their position; a name with a map entry gets that single value, and any
     * other name keeps all of its values as decoded by getQueryParameterValues. Map keys not
     * already in the URI are appended afterwards in the map's iteration order.
     */
    public static Uri mergeQueryParameters(Uri uri, Map map) {
        Set<String> queryParameterNames = uri.getQueryParameterNames();
        Uri.Builder buildUponClearQuery = uri.buildUpon().clearQuery();
        for (String str : queryParameterNames) {
            String str2 = (String) map.get(str);
            if (str2 != null) {
                buildUponClearQuery.appendQueryParameter(str, str2);
            } else {
                for (String str3 : (List<String>) getQueryParameterValues(uri, str)) {
                    buildUponClearQuery.appendQueryParameter(str, str3);
                }
            }
        }
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            String str4 = (String) entry.getKey();
            String str5 = (String) entry.getValue();
            if (!queryParameterNames.contains(str4)) {
                buildUponClearQuery.appendQueryParameter(str4, str5);
            }
        }
        return buildUponClearQuery.build();
    }

    /**
     * With the CacheNotificationsEnabled flag on, only the first call queries the system and later
     * calls return the stored value, so a change in the setting is not picked up. With the flag
     * off, every call queries again.
     */
    public static boolean areNotificationsEnabled() {
        boolean z;
        if (FeatureFlags.instance.isEnabled("CacheNotificationsEnabled")) {
            Boolean bool = notificationsEnabledCache;
            if (bool == null) {
                bool = androidx.core.app.o0.e(AppUtils3.appContext).b.areNotificationsEnabled();
                notificationsEnabledCache = bool;
            }
            z = bool.booleanValue();
        } else {
            z = androidx.core.app.o0.e(AppUtils3.appContext).b.areNotificationsEnabled();
        }
        return z;
    }

    /**
     * The builder lambda runs before construction, so the element count passed in is the number of
     * elements it added to schemaBuilder.
     */
    public static final SerialDescriptorHolder buildSerialDescriptor(String str, SerialDescriptor[] serialDescriptorArr, Function1 function1) {
        if (StringsKt.isBlank(str)) {
            ErrorReporter3.illegalArgument("Blank serial names are prohibited");
            return null;
        }
        SchemaBuilder schemaBuilder = new SchemaBuilder(str);
        function1.invoke(schemaBuilder);
        return new SerialDescriptorHolder(str, StructureKind.CLASS.INSTANCE, schemaBuilder.elements.size(), ArraysKt.toList(serialDescriptorArr), schemaBuilder);
    }

    /**
     * No builder lambda runs, so the element count is that of a freshly constructed SchemaBuilder.
     */
    public static SerialDescriptorHolder buildSerialDescriptorPlain(String str, SerialDescriptor[] serialDescriptorArr) {
        if (StringsKt.isBlank(str)) {
            ErrorReporter3.illegalArgument("Blank serial names are prohibited");
            return null;
        }
        SchemaBuilder schemaBuilder = new SchemaBuilder(str);
        return new SerialDescriptorHolder(str, StructureKind.CLASS.INSTANCE, schemaBuilder.elements.size(), ArraysKt.toList(serialDescriptorArr), schemaBuilder);
    }

    /**
     * Same as buildSerialDescriptor but takes the kind from logSink, which must not equal
     * StructureKind.CLASS.INSTANCE.
     */
    public static final SerialDescriptorHolder buildSerialDescriptorOfKind(String str, LogSink logSink, SerialDescriptor[] serialDescriptorArr, Function1 function1) {
        if (StringsKt.isBlank(str)) {
            ErrorReporter3.illegalArgument("Blank serial names are prohibited");
            return null;
        }
        if (logSink.equals(StructureKind.CLASS.INSTANCE)) {
            ErrorReporter3.illegalArgument("For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead");
            return null;
        }
        SchemaBuilder schemaBuilder = new SchemaBuilder(str);
        function1.invoke(schemaBuilder);
        return new SerialDescriptorHolder(str, logSink, schemaBuilder.elements.size(), ArraysKt.toList(serialDescriptorArr), schemaBuilder);
    }

    public static SerialDescriptorHolder createSerialDescriptorOfKind(String str, LogSink logSink, SerialDescriptor[] serialDescriptorArr) {
        if (StringsKt.isBlank(str)) {
            ErrorReporter3.illegalArgument("Blank serial names are prohibited");
            return null;
        }
        if (logSink.equals(StructureKind.CLASS.INSTANCE)) {
            ErrorReporter3.illegalArgument("For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead");
            return null;
        }
        SchemaBuilder schemaBuilder = new SchemaBuilder(str);
        return new SerialDescriptorHolder(str, logSink, schemaBuilder.elements.size(), ArraysKt.toList(serialDescriptorArr), schemaBuilder);
    }

    public static String stripInvalidChars(String str) {
        StringBuilder sb = new StringBuilder(str.length());
        int i = 0;
        int start = 0;
        // keeps only chars in [0x20, 0xD7FF] and [0xE000, 0xFFFD]
        while (i < str.length()) {
            char charAt = str.charAt(i);
            if ((charAt >= ' ' && charAt <= 55295) || (charAt >= 57344 && charAt <= 65533)) {
                i++;
            } else {
                if (start < i) {
                    sb.append(str.substring(start, i));
                }
                i++;
                start = i;
            }
        }
        // The final run has no bad character after it to trigger the copy inside the loop, so it
        // is appended here.
        if (start < i) {
            sb.append(str.substring(start, i));
        }
        return sb.toString();
    }

    public static void createPathInterpolator(float f, float f2, float f3, float f4) {
        new PathInterpolator(f, f2, f3, f4);
    }

    public static LazyHolder createLazyHolder(Provider6 provider6) {
        LazyHolder lazyHolder = new LazyHolder((byte) 0);
        // The ProviderRef points at Provider6.get; LazyFactory7.create receives it and the result
        // is stored in the holder's value field.
        lazyHolder.value = LazyFactory7.create(new ProviderRef(0, provider6, Provider6.class, "get", "get()Ljava/lang/Object;", 0, (byte) 10));
        InitBarrier.afterInit();
        return lazyHolder;
    }

    public static NamedValue createNamedValue(String name) {
        return new NamedValue(name, 0.0d);
    }

    /**
     * When the registry has no "default" entry, the message is dropped without logging.
     */
    public static void logGenericError(String str) {
        if (ErrorStore.registry.get("default") != null) {
            ErrorLogger.log("generic_error", str);
        }
    }

    /**
     * Walks up from view through SearchUrlUtils.findViewParent and returns the first
     * R.id.flashlight tag that is a ViewModelStoreProvider. It returns null for a null view, or
     * once a parent is not a View, such as the root of the hierarchy.
     */
    public static final ViewModelStoreProvider findTaggedAncestor(View view) {
        View view2 = view;
        while (true) {
            ViewModelStoreProvider viewModelStoreProvider = null;
            if (view2 == null) {
                return null;
            }
            Object tag = view2.getTag(R.id.flashlight);
            if (tag instanceof ViewModelStoreProvider) {
                viewModelStoreProvider = (ViewModelStoreProvider) tag;
            }
            if (viewModelStoreProvider != null) {
                return viewModelStoreProvider;
            }
            ViewParent findViewParent = SearchUrlUtils.findViewParent(view2);
            view2 = findViewParent instanceof View ? (View) findViewParent : null;
        }
    }

    /**
     * A view that is itself a ViewHelper is returned as is. Otherwise the helper lives at key 0 in
     * a mob0 map tagged under R.id.quota_input; both the map and the helper are created on first
     * use. A tag of any other type under that id is replaced.
     */
    public static final ViewHelper getOrCreateViewHelper(View view) {
        if (view instanceof ViewHelper) {
            return (ViewHelper) view;
        }
        Object tag = view.getTag(R.id.quota_input);
        mob0 intObjectMap = tag instanceof mob0 ? (mob0) tag : null;
        if (intObjectMap == null) {
            intObjectMap = new mob0(null);
            view.setTag(R.id.quota_input, intObjectMap);
        }
        Object existing = TagMaps.get(intObjectMap, 0);
        ViewHelper viewHelper = existing instanceof ViewHelper ? (ViewHelper) existing : null;
        if (viewHelper == null) {
            ViewHelperImpl created = new ViewHelperImpl();
            intObjectMap.h(0, created);
            return created;
        }
        return viewHelper;
    }

    /**
     * Returns null when index is at or past the end, or when the item is empty. A negative index
     * passes the size check and is handed to list.get.
     */
    public static String getListItemOrNull(int index, List<String> list) {
        return (list.size() <= index || list.get(index).length() == 0) ? null : list.get(index);
    }

    /**
     * Empty and missing values both become null. Uri.getQueryParameter throws
     * UnsupportedOperationException for non-hierarchical URIs, and it is rethrown with the URI
     * appended to the message.
     */
    public static String getQueryParameterOrNull(Uri uri, String paramKey) {
        try {
            String queryParameter = uri.getQueryParameter(paramKey);
            return TextUtils.isEmpty(queryParameter) ? null : queryParameter;
        } catch (UnsupportedOperationException e) {
            throw new UnsupportedOperationException(e.getMessage() + " For uri - " + uri, e);
        }
    }

    /**
     * Scans the raw query segment by segment, split on '&'. It matches segments whose name, up to
     * the first '=' inside the segment, equals the form-encoded key. Example: query
     * "a=1&b&a=x%20y" with key "a" yields "1" and the percentDecode result of "x%20y"; with key
     * "b" it yields "", because the next '=' lies past that segment's end. The list is
     * unmodifiable.
     */
    public static List getQueryParameterValues(Uri uri, String str) {
        Charset charset = StandardCharsets.UTF_8;
        if (str == null) {
            ErrorReporter3.nullParameter("key");
            return null;
        }
        String encodedQuery = uri.getEncodedQuery();
        if (encodedQuery == null) {
            // A URI without a query gives an empty list, not null.
            return Collections.EMPTY_LIST;
        }
        try {
            // URLEncoder applies form encoding, so a space in the key becomes '+' and only matches
            // a '+' in the raw query.
            String encode = URLEncoder.encode(str, charset.name());
            ArrayList arrayList = new ArrayList();
            int i = 0;
            do {
                int indexOf = encodedQuery.indexOf('&', i);
                int length = indexOf != -1 ? indexOf : encodedQuery.length();
                int indexOf2 = encodedQuery.indexOf('=', i);
                if (indexOf2 > length || indexOf2 == -1) {
                    indexOf2 = length;
                }
                if (indexOf2 - i == encode.length() && encodedQuery.regionMatches(i, encode, 0, encode.length())) {
                    if (indexOf2 == length) {
                        arrayList.add("");
                    } else {
                        arrayList.add(MediaTypeParser.percentDecode(encodedQuery.substring(indexOf2 + 1, length), false));
                    }
                }
                // When no '&' remains, indexOf is -1 and i becomes 0, which ends the loop after
                // the last segment.
                i = indexOf + 1;
            } while (i != 0);
            return Collections.unmodifiableList(arrayList);
        } catch (UnsupportedEncodingException e) {
            Logger3.reportException(e);
            return null;
        }
    }

    /**
     * The object from measurable.c() is returned only when it is a j170; anything else, including
     * null, yields null.
     */
    public static final j170 asLayoutData(hcu measurable) {
        Object parentData = measurable.c();
        if (parentData instanceof j170) {
            return (j170) parentData;
        }
        return null;
    }

    /**
     * A null argument gives 0.0f, so callers can pass asLayoutData's result directly.
     */
    public static final float getValueOrZero(j170 rowColumnParentData) {
        if (rowColumnParentData != null) {
            return rowColumnParentData.a;
        }
        return 0.0f;
    }

    /**
     * Shifts arithmetically, then keeps 5 bits, giving 0 to 31. Example: i = 992 (0x3E0), i2 = 5
     * gives 31. Java uses only the low 5 bits of i2, so a shift of 37 acts like 5.
     */
    public static final int extractBits5(int i, int i2) {
        return (i >> i2) & 0x1F;
    }

    /**
     * The result is two elements longer and is filled by two ArrayUtils copies split at n. obj and
     * obj2 are written last, so they overwrite whatever the copies placed at n and n + 1.
     */
    public static final Object[] insertTwoAt(int n, Object obj, Object obj2, Object[] objArr) {
        Object[] objArr2 = new Object[objArr.length + 2];
        ArrayUtils.copyObjectsWithDefaults(objArr, 0, objArr2, n, 6);
        ArrayUtils.copyObjects(objArr, n + 2, objArr2, n, objArr.length);
        objArr2[n] = obj;
        objArr2[n + 1] = obj2;
        return objArr2;
    }

    // rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so the cast performs no check and the original throwable is thrown as is.
        // The RuntimeException return type lets callers write "throw sneakyThrow(e)", which tells
        // the compiler the path ends even though nothing is ever returned.
        throw (T) thrown;
    }

}
