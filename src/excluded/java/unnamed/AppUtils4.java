/*
 * Static helpers for several separate app tasks: deferring a request on a panel, reading camera
 * quirk settings from manifest metadata, mapping enums to strings, trimming stack traces, building
 * function-argument errors, and doing packed text-range arithmetic. Most methods stand alone.
 * loadQuirkSettings calls readStringArrayMeta and then loadAssignableClasses. rewriteWithSpans
 * records its edits in an OffsetMapper and then passes that same mapper to resolveRangeBounds.
 * Text ranges travel as longs, with one int in the high 32 bits and one in the low 32 bits.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

import J.N;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Property;
import android.view.View;
import android.view.Window;

import androidx.compose.runtime.Composer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScopeKt;

import org.json.JSONObject;

/**
 * Holds only static methods and keeps no instance state.
 */
public abstract class AppUtils4 implements UtilityMarker {
    /**
     * If the panel already contains the target, grantedAction runs at once and onResult is never
     * stored. Otherwise a PendingRequest holding both callbacks is inserted at index first, and
     * only then is a PermissionRequest2 for the single target bound at the same index.
     */
    public static final void requestWithFallback(PanelCallbacks panel, int index, PanelItem target, Function0 grantedAction, Function0 onResult) {
        if (panel.contains(target)) {
            grantedAction.invoke();
        } else {
            PendingRequest request = new PendingRequest();
            request.panels = panel;
            // The char cast keeps only the low 16 bits, so index must lie in 0..65535 to survive.
            // For example, 70000 would be stored as 4464.
            request.index = (char) index;
            request.onGranted = grantedAction;
            request.onDenied = onResult;
            Logger6.log();
            panel.insertAt(index, request);
            panel.bindItem(new PermissionRequest2(index, Collections.singletonList(target), dhj.a, null));
        }
    }

    /**
     * Each name is resolved with Class.forName, which also initializes the class. A name is kept
     * only when its class is QuirkMarker or a subtype of it. Unknown names and non-matching
     * classes are dropped without error, duplicates collapse in the set, and an empty array gives
     * an empty set.
     */
    public static HashSet loadAssignableClasses(String[] classNames) {
        HashSet loadedClasses = new HashSet();
        for (String className : classNames) {
            Class<?> clazz = null;
            try {
                Class targetClass = QuirkMarker.class;
                Class<?> forName = Class.forName(className);
                if (targetClass.isAssignableFrom(forName)) {
                    clazz = forName;
                }
            } catch (ClassNotFoundException e) {
                // unknown class names are skipped
            }
            if (clazz != null) {
                loadedClasses.add(clazz);
            }
        }
        return loadedClasses;
    }

    /**
     * Matches on ordinal position, so reordering the TrackType constants silently changes the
     * strings. Any ordinal above 3 is reported as unreachable and yields null.
     */
    public static final String trackTypeName(TrackType type) {
        int i = type.ordinal();
        if (i == 0) {
            return "track";
        } else if (i == 1) {
            return "set";
        } else if (i == 2) {
            return "trailer";
        } else if (i == 3) {
            return "non_music";
        } else {
            ErrorReporter3.unreachable();
            return null;
        }
    }

    /**
     * Integer.toHexString gives unpadded two's-complement digits. So 0xFF0000 becomes "#FF0000",
     * 0x0000FF becomes only "#FF", and -1 becomes "#FFFFFFFF".
     */
    public static final String toHexColorString(int value) {
        StringBuilder builder = new StringBuilder();
        builder.append("#");
        String hexString = Integer.toHexString(value);
        builder.append(hexString.toUpperCase());
        return builder.toString();
    }

    /**
     * Builds one SearchResult per input element in the same order, copying uri, title and
     * timestamp. A null source stays null; otherwise only its id and name are carried into a new
     * SourceInfo. Every element must be a RawResult, or the cast throws.
     */
    public static final ArrayList convertSearchResults(ArrayList items) {
        ArrayList arrayList = new ArrayList(CollectionsUtil.sizeOrDefault(items, 10));
        for (Object obj : items) {
            RawResult rawResult = (RawResult) obj;
            Uri uri = rawResult.uri;
            String str = rawResult.title;
            RawSource rawSource = rawResult.source;
            arrayList.add(new SearchResult(uri, str, rawSource != null ? new SourceInfo(rawSource.id, rawSource.name) : null, rawResult.timestamp));
        }
        return arrayList;
    }

    /**
     * Ordinals 0, 1 and 3 map to TelephonyManager extra-state constants, while ordinal 2 uses a
     * literal string. Anything past 3 is reported as unreachable and returns null.
     */
    public static final String telephonyStateName(CallState state) {
        int i = state.ordinal();
        if (i == 0) {
            return TelephonyManager.EXTRA_STATE_RINGING;
        }
        if (i == 1) {
            return TelephonyManager.EXTRA_STATE_OFFHOOK;
        }
        if (i == 2) {
            return "extra_state_ended";
        }
        if (i == 3) {
            return TelephonyManager.EXTRA_STATE_IDLE;
        }
        ErrorReporter3.unreachable();
        return null;
    }

    public static final String trimStackTrace(Exception exc) {
        Iterable classes = (Iterable) kotlin.collections.CollectionsKt.listOf(new Class[]{Handler.class, Looper.class, HandlerThread.class});
        // Holds the names of Handler, Looper and HandlerThread. A frame counts as looper machinery
        // when its own class name, or the prefix before nestedIdx, is in this set.
        LinkedHashSet linkedHashSet = new LinkedHashSet();
        for (Class cls : (Iterable<Class>) classes) {
            linkedHashSet.add(cls.getName());
        }
        StackTraceElement[] stackTrace = exc.getStackTrace();
        // The scan starts at the outermost (last) frame and walks toward index 0. The first frame
        // that does not match sets the cut, and frames 0..i are kept. For example, with 10 frames
        // where frames 7 to 9 are Handler or Looper frames, i stops at 6 and the first 7 frames
        // remain.
        int i = stackTrace.length - 1;
        List list;
        // drops the trailing frames that belong to the looper machinery
        while (true) {
            // Reached only when every frame matched. In that case dhj.a becomes the new trace.
            if (-1 >= i) {
                list = dhj.a;
                break;
            }
            StackTraceElement stackTraceElement = stackTrace[i];
            if (!linkedHashSet.contains(stackTraceElement.getClassName())) {
                String className = stackTraceElement.getClassName();
                int nestedIdx = StringsKt.X(className, '$', 0, false, 6);
                if (nestedIdx <= 0 || !linkedHashSet.contains(className.substring(0, nestedIdx))) {
                    int i2 = i + 1;
                    if (i2 >= 0) {
                        if (i2 == 0) {
                            list = dhj.a;
                            break;
                        } else if (i2 >= stackTrace.length) {
                            list = ArraysKt.toList(stackTrace);
                            break;
                        } else if (i2 == 1) {
                            list = Collections.singletonList(stackTrace[0]);
                            break;
                        } else {
                            list = Arrays.asList(ro3.l(0, i2, stackTrace));
                            break;
                        }
                    } else {
                        Logger3.fail(TextUtils2.format(i2, "Requested element count ", " is less than zero."));
                        return null;
                    }
                }
            }
            i--;
        }
        // This replaces the stack trace on the caller's exception object itself, so the trimmed
        // trace stays after this method returns.
        exc.setStackTrace((StackTraceElement[]) ((Collection) list).toArray(new StackTraceElement[0]));
        // Passes the formatted trace to ant.D together with a pattern covering newline, tab and
        // space and an empty string.
        return ant.D("[\\n\\t ]", ThrowableFormatter.format(exc), "");
    }

    /**
     * Opens a group keyed by 425280966 and provides the content through a composable lambda keyed
     * by -1532908295. If the composer returns a non-null DisposableItem, its block is given a
     * ContentLambda holding the same content, onClose and $changed, so the call can be repeated
     * with the same inputs.
     */
    public static final void ShowContent(ContentState content, ContentSlot onClose, Composer $composer, int $changed) {
        b0n $composer2 = (b0n) $composer;
        $composer2.c0(425280966);
        CompositionLocalProvider2Kt.provide(QuarkUtils.composableLambda(-1532908295, new ContentLambda(content, onClose), $composer2), $composer2, 6);
        DisposableItem wh = $composer2.s();
        if (wh != null) {
            wh.block = new ContentLambda(content, onClose, $changed);
        }
    }

    /**
     * Returns the cached instance without locking when one exists. Otherwise it takes
     * RequestBuilder3.logLock, reads the field again so that only one instance is created, stores
     * it, and returns it. Later callers then reuse it.
     */
    public static RequestBuilder3 getInstance() {
        RequestBuilder3 requestBuilder3 = RequestBuilder3.instance;
        if (requestBuilder3 != null) {
            return requestBuilder3;
        }
        RequestBuilder3 created;
        synchronized (RequestBuilder3.logLock) {
            created = RequestBuilder3.instance;
            if (created == null) {
                created = new RequestBuilder3((byte) 2);
                RequestBuilder3.instance = created;
            }
        }
        return created;
    }

    /**
     * An empty list gives the "non empty" message. Otherwise the type names are joined by
     * PlayerUtils.joinTypeNames into the overload message.
     */
    public static final FunctionException noMatchingFunctionError(ArrayList argumentTypes) {
        if (argumentTypes.isEmpty()) {
            return new FunctionException("Function requires non empty argument list.", null);
        }
        return new FunctionException(ant.v("Function has no matching overload for given argument types: ", PlayerUtils.joinTypeNames(argumentTypes), "."), null);
    }

    /**
     * Core and maximum size are both threadCount, and the queue is unbounded, so extra tasks wait
     * in the queue instead of adding threads. Because core threads may time out, idle threads exit
     * after 60 seconds and the pool can shrink to zero. A threadCount below 1 makes the
     * ThreadPoolExecutor constructor throw.
     */
    public static final ThreadPoolExecutor createThreadPool(int threadCount, String threadName) {
        LinkedBlockingQueue linkedBlockingQueue = new LinkedBlockingQueue();
        NamedThreadFactory namedThreadFactory = new NamedThreadFactory((byte) 0);
        namedThreadFactory.threadName = threadName;
        Logger6.log();
        ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(threadCount, threadCount, 60, TimeUnit.SECONDS, linkedBlockingQueue, namedThreadFactory);
        threadPoolExecutor.allowCoreThreadTimeOut(true);
        return threadPoolExecutor;
    }

    /**
     * Returns quietly on ValidResult. An ArityMismatch always throws; its message says "At least"
     * when the FunctionArgument picked from getArguments is variadic, and "Exactly" otherwise,
     * including when none is picked. For example, count 2 with a variadic argument gives "At least
     * 2 argument(s) expected.". A TypeMismatch throws only if checkArguments also fails; otherwise
     * the method returns without error.
     */
    public static final void validateArguments(BuiltinFunction function, ArrayList args) {
        FunctionResult mismatch = function.match(args);
        if (mismatch instanceof ValidResult) {
            return;
        }
        if (mismatch instanceof ArityMismatch) {
            FunctionArgument argument = (FunctionArgument) CollectionsKt.d0(function.getArguments());
            String str2 = (argument != null ? argument.variadic : false) ? "At least" : "Exactly";
            int count = ((ArityMismatch) mismatch).count;
            throw new FunctionException((str2 + " " + count + " argument(s) expected."), null);
        } else if (mismatch instanceof TypeMismatch) {
            if (!function.checkArguments(args).equals(ValidResult.VALID)) {
                TypeMismatch typeMismatch = (TypeMismatch) mismatch;
                ValueType expected = typeMismatch.expected;
                ValueType actual = typeMismatch.actual;
                throw new FunctionException("Invalid argument type: expected " + expected + ", got " + actual + ".", null);
            }
        } else {
            ErrorReporter3.unreachable();
        }
    }

    /**
     * Appends five fixed query parameters, then lets the MultiCaseLambda holding appConfig and
     * options add more through UriBuilders.apply. Uri.Builder's append calls return the same
     * builder, so the caller's builder is changed and returned.
     */
    public static final Uri.Builder appendSearchParams(Uri.Builder builder, ConfigState appConfig, SearchOptions options) {
        Uri.Builder builder2 = builder.appendQueryParameter("nomisspell", "1").appendQueryParameter("pers_suggest", "0").appendQueryParameter("appsearch_header", "1").appendQueryParameter("service", "www.example").appendQueryParameter("ui", "webmobileapp.example");
        MultiCaseLambda multiCaseLambda = new MultiCaseLambda((byte) 28);
        multiCaseLambda.first = appConfig;
        multiCaseLambda.second = options;
        Logger6.log();
        UriBuilders.apply(builder2, multiCaseLambda);
        return builder2;
    }

    public static final void applySystemBarStyle(Window window) {
        SystemBarsController controller;
        // The flag is true only when uiMode masked with 48 equals exactly 16. Every other masked
        // value gives false.
        int i = window.getContext().getResources().getConfiguration().uiMode & 48;
        boolean z = true;
        if (i != 16) {
            z = false;
        }
        View decorView = window.getDecorView();
        ViewDelegate viewDelegate2 = new ViewDelegate(decorView);
        // Chooses the controller by platform level: 35 and up, 30 to 34, or legacy below 30. The
        // same flag then goes to both setStrict and setVerbose.
        if (Build.VERSION.SDK_INT >= 35) {
            controller = new WindowInsetsApi35Controller(window, viewDelegate2);
        } else if (Build.VERSION.SDK_INT >= 30) {
            controller = new WindowInsetsApi30Controller(window, viewDelegate2);
        } else {
            controller = new LegacyWindowInsetsController(window, viewDelegate2);
        }
        controller.setStrict(z);
        controller.setVerbose(z);
    }

    /**
     * The default flag is true when the key is absent. The force-enabled and force-disabled arrays
     * are each logged and then resolved into QuirkMarker classes, so names that fail to load drop
     * out. The nm40 result gets the flag plus fresh copies of both sets.
     */
    public static nm40 loadQuirkSettings(Context context, Bundle metaData) {
        boolean defaultQuirkEnabled = metaData.getBoolean("androidx.camera.core.quirks.DEFAULT_QUIRK_ENABLED", true);
        String[] readStringArrayMeta = readStringArrayMeta(context, metaData, "androidx.camera.core.quirks.FORCE_ENABLED");
        String[] readStringArrayMeta2 = readStringArrayMeta(context, metaData, "androidx.camera.core.quirks.FORCE_DISABLED");
        gt3.D("QuirkSettingsLoader", "Loaded quirk settings from metadata:");
        gt3.D("QuirkSettingsLoader", "  KEY_DEFAULT_QUIRK_ENABLED = " + defaultQuirkEnabled);
        String arrays = Arrays.toString(readStringArrayMeta);
        gt3.D("QuirkSettingsLoader", "  KEY_QUIRK_FORCE_ENABLED = " + arrays);
        String arrays2 = Arrays.toString(readStringArrayMeta2);
        gt3.D("QuirkSettingsLoader", "  KEY_QUIRK_FORCE_DISABLED = " + arrays2);
        HashSet loadAssignableClasses = loadAssignableClasses(readStringArrayMeta);
        HashSet hashSet = new HashSet(loadAssignableClasses);
        HashSet loadAssignableClasses2 = loadAssignableClasses(readStringArrayMeta2);
        HashSet hashSet2 = new HashSet(loadAssignableClasses2);
        nm40 quirkSettings = new nm40();
        quirkSettings.a = defaultQuirkEnabled;
        quirkSettings.b = new HashSet(hashSet);
        quirkSettings.c = new HashSet(hashSet2);
        Logger6.log();
        return quirkSettings;
    }

    public static String resolveKeyFirst(String identifier) {
        // Both resolvers differ only in the integer selector they pass, and each casts the result
        // to String.
        return (String) N.OO(45, identifier);
    }

    public static String resolveKeySecond(String identifier) {
        return (String) N.OO(46, identifier);
    }

    /**
     * The first entry is never reported, and only entries from index 1 onward are joined into the
     * message. For example, [A, Int, Str] reports Int and Str. A list of size 1 gives the "non
     * empty" message. The list must hold at least one entry, since subList(1, 0) on an empty list
     * throws.
     */
    public static final FunctionException noMatchingMethodError(ArrayList argumentTypes) {
        if (argumentTypes.size() == 1) {
            return new FunctionException("Method requires non empty argument list.", null);
        }
        return new FunctionException(ant.v("Method has no matching overload for given argument types: ", PlayerUtils.joinTypeNames(argumentTypes.subList(1, argumentTypes.size())), "."), null);
    }

    /**
     * Walks the template from state.transformKey. Each placeholder uses up one character of the
     * original text and flushes any pending literal text to the buffer at outputIdx. Literal
     * tokens build up in output. outputIdx grows by the length of each flushed chunk plus 1 for
     * each kept character. Suppose "1234" gives template "(##) ##" with '#' as the placeholder:
     * "(" is flushed at 0, then ") " at 3, and outputIdx ends at 7.
     */
    public static SpanRewriteResult rewriteWithSpans(SpanRange spanRange, PlatformCallbackAdapter substitution, SpanPolicy policy) {
        OffsetMapper offsetMapper = new OffsetMapper((byte) 1);
        cjf0 buffer = new cjf0(spanRange, null, null, offsetMapper, 6);
        ResultHolder2 state = (ResultHolder2) substitution.delegate;
        StringBuilder output = new StringBuilder();
        String originalText = buffer.c.toString();
        String template = state.transformKey(originalText);
        int sourceIdx = 0;
        int outputIdx = 0;
        for (int t = 0; t < template.length(); t++) {
            char token = template.charAt(t);
            if (state.isPlaceholder(token)) {
                if (sourceIdx < originalText.length()) {
                    // a placeholder keeps one character of the original text
                    originalText.charAt(sourceIdx);
                    sourceIdx++;
                    if (output.length() > 0) {
                        buffer.c(outputIdx, outputIdx, output.toString());
                        outputIdx += output.length();
                        output.setLength(0);
                    }
                    outputIdx++;
                    continue;
                } else {
                    // Once the original text is used up, a placeholder becomes fallbackChar(t)
                    // when that returns a character. A null ends the walk, and the rest of the
                    // template is dropped.
                    Character fallback = state.fallbackChar(t);
                    if (fallback != null) {
                        token = fallback;
                    } else {
                        break;
                    }
                }
            }
            output.append(token);
        }
        // Original characters left after the template each flush pending text and move outputIdx
        // forward, so they follow any literals built up so far.
        while (sourceIdx < originalText.length()) {
            originalText.charAt(sourceIdx);
            sourceIdx++;
            if (output.length() > 0) {
                buffer.c(outputIdx, outputIdx, output.toString());
                outputIdx += output.length();
                output.setLength(0);
            }
            outputIdx++;
        }
        if (output.length() > 0) {
            buffer.c(outputIdx, outputIdx, output.toString());
        }
        // A change batch with count zero means the template left the text as it was, and null is
        // returned.
        if (((ChangeBatch) buffer.a().changes).count == 0) {
            return null;
        }
        // The selection and the optional default range are both mapped through the same
        // offsetMapper that recorded the edits above, so they point into the rewritten text.
        long start = resolveRangeBounds(spanRange.range, offsetMapper, policy);
        TextRangeValue defaultRange = spanRange.defaultRange;
        return new SpanRewriteResult(cjf0.g(buffer, start, defaultRange != null ? TextRangeValue.fromPacked(resolveRangeBounds(defaultRange.packed, offsetMapper, policy)) : null, 4), offsetMapper);
    }

    /**
     * Fades out from alpha 1 to 0 while in goes from 0 to 1, both with the same duration and
     * played together. The set is returned unstarted, so the caller must call start().
     */
    public static AnimatorSet crossfadeViews(View out, View in, o9 listener, long duration) {
        Property property = View.ALPHA;
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(out, property, new float[]{1.0f, 0.0f});
        objectAnimator.setDuration(duration);
        ObjectAnimator objectAnimator2 = ObjectAnimator.ofFloat(in, property, new float[]{0.0f, 1.0f});
        objectAnimator2.setDuration(duration);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(new Animator[]{objectAnimator, objectAnimator2});
        animatorSet.addListener(listener);
        return animatorSet;
    }

    /**
     * Both animations use out's layout left, not its current X, so any existing translation is
     * ignored. For example, with left 0 and dx 300, out moves from 0 to -300 while in moves from
     * 300 to 0. The set is returned unstarted.
     */
    public static AnimatorSet slideViews(View out, View in, o9 listener, int dx, long duration) {
        float originalX = out.getLeft();
        Property property = View.X;
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(out, property, new float[]{originalX, originalX - dx});
        objectAnimator.setDuration(duration);
        ObjectAnimator objectAnimator2 = ObjectAnimator.ofFloat(in, property, new float[]{dx + originalX, originalX});
        objectAnimator2.setDuration(duration);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(new Animator[]{objectAnimator, objectAnimator2});
        animatorSet.addListener(listener);
        return animatorSet;
    }

    /**
     * Only a PlayableTrack with a non-null quality can override the settings, through the l860
     * switch map. Mapped value 1 gives PREVIEW and 2 gives SMART_PREVIEW. Every other route,
     * including a null one, uses the settings quality.
     */
    public static final StreamQuality resolveStreamQuality(StreamSettings settings, StreamRequest route) {
        PlayableTrack track = route instanceof PlayableTrack ? (PlayableTrack) route : null;
        int i = -1;
        QualityLevel qualityLevel = track != null ? track.quality : null;
        if (qualityLevel != null) {
            i = l860.$SwitchMap$unnamed$ea40[qualityLevel.ordinal()];
        }
        if (i != -1) {
            if (i == 1) {
                return StreamQuality.PREVIEW;
            }
            if (i == 2) {
                return StreamQuality.SMART_PREVIEW;
            }
            // the third track quality falls back to the configured quality
            if (i != 3) {
                ErrorReporter3.unreachable();
                return null;
            }
        }
        // The settings quality is mapped by ordinal: 0 to 4 give AUTO, LQ, NQ, HQ and LOSSLESS in
        // that order. Any other ordinal returns null after reporting unreachable.
        int i2 = settings.getQuality().ordinal();
        if (i2 == 0) {
            return StreamQuality.AUTO;
        }
        if (i2 == 1) {
            return StreamQuality.LQ;
        }
        if (i2 == 2) {
            return StreamQuality.NQ;
        }
        if (i2 == 3) {
            return StreamQuality.HQ;
        }
        if (i2 == 4) {
            return StreamQuality.LOSSLESS;
        }
        ErrorReporter3.unreachable();
        return null;
    }

    /**
     * The Activity check must come before the ContextWrapper check, because Activity is itself a
     * ContextWrapper. Base contexts are unwrapped until an Activity appears. A context that is
     * neither, including a null base context, goes to ParcelReadFailure.unsupported and yields
     * null.
     */
    public static Activity findActivity(Context context) {
        while (true) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            if (context instanceof ContextWrapper) {
                ContextWrapper contextWrapper = (ContextWrapper) context;
                context = contextWrapper.getBaseContext();
            } else {
                ParcelReadFailure.unsupported(context, "Unsupported context ");
                return null;
            }
        }
    }

    public static final int dimenToDp(Activity activity, int dimenResId) {
        // Divides pixel size by display density and rounds the result. For example, 48 px at
        // density 2.0 gives 24.
        return DimensionUtils.round(activity.getResources().getDimension(dimenResId) / activity.getResources().getDisplayMetrics().density);
    }

    public static final gsx wrapWithDefaults(ModifierChain modifier) {
        return VoiceReaderSupport.wrap(modifier, 16);
    }

    /**
     * Both an empty string and a null value from optString turn into "".
     */
    public static String optStringOrEmpty(String key, JSONObject obj) {
        String value = obj.optString(key);
        if (TextUtils.isEmpty(value)) {
            return "";
        }
        return value;
    }

    /**
     * Returns raw float bits packed into a long: the clamped horizontal value from hasBoundary in
     * the high half, and the clamped lineLeft of the line in the low half. The clamp bounds are
     * the high and low int halves of selexec.size, so a horizontal value of 120 with a high half
     * of 100 is stored as 100.0.
     */
    public static final long packRangeOffsets(StateChange selexec, int idx, boolean dieresis, boolean legacyTest) {
        int lineIdx;
        LineLayout layout = selexec.layout;
        long layoutSize = selexec.size;
        int lineIdx2 = layout.lineIndexOf(idx);
        if (lineIdx2 >= layout.lineCount) {
            // both coordinates NaN
            return 9205357640488583168L;
        }
        // When exactly one of the two flags is set, idx is used as it is. Otherwise idx - 1 is
        // used, with a floor of 0, so idx 0 stays 0.
        if (dieresis && !legacyTest || !dieresis && legacyTest) {
            lineIdx = idx;
        } else {
            lineIdx = Math.max(idx - 1, 0);
        }
        float horizontal = selexec.hasBoundary(idx, selexec.canonicalOffset(lineIdx) == selexec.lastOffset(idx));
        long floatBits = Float.floatToRawIntBits(RangesKt.coerceIn(horizontal, 0.0f, (int) (layoutSize >> 32)));
        long floatBits2 = Float.floatToRawIntBits(RangesKt.coerceIn(layout.lineLeft(lineIdx2), 0.0f, (int) (layoutSize & 4294967295L)));
        return (floatBits << 32) | (4294967295L & floatBits2);
    }

    public static FlowChain collectInScope(FlowChain flow, Object initialValue, Function1 transform, Lens lens, Combined outputState, CoroutineScope scope) {
        // A child scope is built from the given context plus a CoroutineContext2 wrapping that
        // context's FrameClockKey element, which is null when absent. The flow itself is collected
        // on the original scope.
        CoroutineContext coContext = scope.getCoroutineContext();
        CollectorState collectorState = (CollectorState) scope.getCoroutineContext().get(FrameClockKey.key);
        CoroutineScope5 coroutineScope = CoroutineScopeKt.CoroutineScope(coContext.plus(new CoroutineContext2(collectorState)));
        LensConfig lensConfig = new LensConfig((byte) 0);
        lensConfig.transform = transform;
        lensConfig.lens = lens;
        Logger6.log();
        // Two LensConfig objects, built with modes 0 and 1, share the same transform and lens and
        // are combined into the Lens passed to collect.
        LensConfig newLensConfig = new LensConfig((byte) 1);
        newLensConfig.transform = transform;
        newLensConfig.lens = lens;
        Logger6.log();
        FlowChain hotChain = flow.collect(new Lens(lensConfig, newLensConfig), outputState, scope);
        // The initial value of the result comes straight from lens.getter, so it is ready before
        // the collecting job runs.
        Object mappedValue = lens.getter.invoke(initialValue);
        OutputHolder callback = new OutputHolder((byte) 8);
        callback.flow = hotChain;
        Logger6.log();
        CallbackAdapter listener = new CallbackAdapter((byte) 25, callback);
        eff dispatcher = eff.a;
        UiDispatcher uiDispatcher = UiDispatcherHolder.current.immediate();
        ListCallback3 publication = new ListCallback3((byte) 13);
        publication.callback = listener;
        Logger6.log();
        FlowChain result = new FlowChain(mappedValue, publication, coroutineScope, uiDispatcher);
        // The job that links hotChain to result is launched in the child scope, and the method
        // returns without waiting for it.
        kotlinx.coroutines.BuildersKt.launch$default(coroutineScope, null, null, new CollectJob(hotChain, result, coroutineScope, null, (byte) 1), 3, null);
        return result;
    }

    /**
     * NaN counts as near zero. The bound is strict, so 0.49 and -0.49 give true while 0.5 and -0.5
     * give false.
     */
    public static final boolean isNearZero(float value) {
        if (Float.isNaN(value) || Math.abs(value) < 0.5f) {
            return true;
        }
        return false;
    }

    /**
     * The metadata value must be an int resource id. An absent key, a value of -1, a non-int value
     * (which Bundle.getInt turns into the default -1), or a missing resource all give an empty
     * array instead of an error.
     */
    public static String[] readStringArrayMeta(Context context, Bundle metaData, String metaDataKey) {
        if (!metaData.containsKey(metaDataKey)) {
            return new String[0];
        }
        int resId = metaData.getInt(metaDataKey, -1);
        if (resId == -1) {
            return new String[0];
        }
        try {
            return context.getResources().getStringArray(resId);
        } catch (Resources.NotFoundException e) {
            return new String[0];
        }
    }

    /**
     * Maps each endpoint through offsetMapping with flag false. A collapsed range is mapped once
     * and used for both ends. Each result is itself a packed range, so the output covers the
     * smallest start and the largest end of both. For example, start mapping to [3,5] and end to
     * [8,8] gives [3,8]; if the input was reversed, the halves are swapped to pack(8,3).
     */
    public static long normalizeRange(long packedRange, OffsetMapper offsetMapping) {
        int i = TextRangeValue.ZERO_INDEX;
        long startPacked = offsetMapping.mapOffset((int) (packedRange >> 32), false);
        long endPacked = TextRangeValue.isCollapsed(packedRange) ? startPacked : offsetMapping.mapOffset((int) (4294967295L & packedRange), false);
        int startMin = Math.min(TextRangeValue.getStart(startPacked), TextRangeValue.getStart(endPacked));
        int endMax = Math.max(TextRangeValue.getEnd(startPacked), TextRangeValue.getEnd(endPacked));
        if (TextRangeValue.isReversed(packedRange)) {
            return ResultUtils.pack(endMax, startMin);
        }
        return ResultUtils.pack(startMin, endMax);
    }

    /**
     * Like normalizeRange but with mapping flag true, and each mapped endpoint that spans text is
     * first collapsed by its AdjustMode. Ordinal 0 keeps the high-half bound and ordinal 1 keeps
     * the low-half bound, so [3,5] becomes [3,3] or [5,5]. A null probe leaves spans whole. A
     * collapsed input uses the start mode for both ends, and any other ordinal returns 0 after
     * reporting unreachable.
     */
    public static long resolveRangeBounds(long packedRange, OffsetMapper offsetMapping, SpanPolicy probe) {
        int i = TextRangeValue.ZERO_INDEX;
        long startPacked = offsetMapping.mapOffset((int) (packedRange >> 32), true);
        long endPacked = TextRangeValue.isCollapsed(packedRange) ? startPacked : offsetMapping.mapOffset((int) (4294967295L & packedRange), true);
        AdjustMode startAdj = probe != null ? probe.startMode : null;
        AdjustMode endAdj = TextRangeValue.isCollapsed(packedRange) ? startAdj : probe != null ? probe.endMode : null;
        if (!(startAdj == null || TextRangeValue.isCollapsed(startPacked))) {
            int startOrd = startAdj.ordinal();
            if (startOrd == 0) {
                int startBound = (int) (startPacked >> 32);
                startPacked = ResultUtils.pack(startBound, startBound);
            } else if (startOrd != 1) {
                ErrorReporter3.unreachable();
                return 0;
            } else {
                int startBound2 = (int) (startPacked & 4294967295L);
                startPacked = ResultUtils.pack(startBound2, startBound2);
            }
        }
        if (!(endAdj == null || TextRangeValue.isCollapsed(endPacked))) {
            int endOrd = endAdj.ordinal();
            if (endOrd == 0) {
                int endBound = (int) (endPacked >> 32);
                endPacked = ResultUtils.pack(endBound, endBound);
            } else if (endOrd != 1) {
                ErrorReporter3.unreachable();
                return 0;
            } else {
                int endBound2 = (int) (endPacked & 4294967295L);
                endPacked = ResultUtils.pack(endBound2, endBound2);
            }
        }
        int startMin = Math.min(TextRangeValue.getStart(startPacked), TextRangeValue.getStart(endPacked));
        int endMax = Math.max(TextRangeValue.getEnd(startPacked), TextRangeValue.getEnd(endPacked));
        if (TextRangeValue.isReversed(packedRange)) {
            return ResultUtils.pack(endMax, startMin);
        }
        return ResultUtils.pack(startMin, endMax);
    }

    public static final ToggleColors buildToggleColors(long accentColor, long inactiveColor, long disabledColor, long inactiveDisabledColor, long bgColor, Composer $composer, int $changed) {
        // Passes the four base colors through unchanged. The four remaining colors are those same
        // bases at alpha 0.3 composited over bgColor, in the same order. A 0 is forwarded in place
        // of $changed.
        return AppHelpers.toggleColors(accentColor, inactiveColor, disabledColor, inactiveDisabledColor, AuthCookieInserter.compositeOver(ChannelKeys.withAlpha(0.3f, accentColor), bgColor), AuthCookieInserter.compositeOver(ChannelKeys.withAlpha(0.3f, inactiveColor), bgColor), AuthCookieInserter.compositeOver(ChannelKeys.withAlpha(0.3f, disabledColor), bgColor), AuthCookieInserter.compositeOver(ChannelKeys.withAlpha(0.3f, inactiveDisabledColor), bgColor), $composer, 0);
    }
}
