/*
 * Gathers unrelated static helpers along with feature-flag and marker constants. They cover IPv6
 * and IDN host normalisation built on parseIpv6, recursive merging and patching of config value
 * trees, Compose slot and restart-scope handling for a panel, LiveData and Flow bridging, time and
 * 128-bit block arithmetic, and crash-report file lookup. The class is also an abstract base whose
 * subclasses supply interpolation over double arrays, chosen by createInterpolator. Several
 * helpers call each other: normalizeHost calls parseIpv6 for any host with a colon, selectValue
 * calls applyPatch, showPanel keeps its panel arguments through rememberValue, matchesAppId
 * depends on findTokenInUri, and rememberKeyed keys every group on the shared lock object.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.compose.animation.core.AnimationVector1D;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.core.util.Consumer;
import androidx.lifecycle.LiveData;

import com.yandex.auth.browser.api.account.PassportAccountInfo;
import com.yandex.auth.browser.utils.PassportAccountUtils;

import java.io.File;
import java.io.IOException;
import java.net.IDN;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.text.Regex;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CancellableContinuationImpl;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public abstract class QuarkUtils {
    /**
     * Each flag is built from a key string and a default Boolean; quarkSpotterFlag,
     * quarkDisableListenHandlerFlag and quarkSemanticFrameFlag default to TRUE and every other
     * Boolean flag here defaults to FALSE.
     */
    public static final FeatureFlag4 quarkFlag = new FeatureFlag4("quark", Boolean.FALSE);
    public static final FeatureFlag4 quarkSpeechModeFlag = new FeatureFlag4("quark_speechmode", Boolean.FALSE);
    public static final FeatureFlag4 quarkRecognizerFlag = new FeatureFlag4("quark_recognizer", Boolean.FALSE);
    public static final FeatureFlag4 quarkSpotterFlag = new FeatureFlag4("quark_spotter", Boolean.TRUE);
    public static final FeatureFlag4 quarkCallsFlag = new FeatureFlag4("quark_calls", Boolean.FALSE);
    public static final FeatureFlag4 quarkNotesFlag = new FeatureFlag4("quark_notes", Boolean.FALSE);
    public static final FeatureFlag4 quarkNotesCalendarIntegrationFlag = new FeatureFlag4("quark_notes_calendar_integration", Boolean.FALSE);
    public static final FeatureFlag4 quarkNotesOriginDeduplicationFlag = new FeatureFlag4("quark_notes_origin_deduplication", Boolean.FALSE);
    public static final FeatureFlag4 quarkensteinUnifiedInitFlag = new FeatureFlag4("quarkenstein_unified_init", Boolean.FALSE);
    public static final FeatureFlag4 quarkDisableAuthFlag = new FeatureFlag4("quark_disable_auth", Boolean.FALSE);
    public static final FeatureFlag4 quarkDisableListenHandlerFlag = new FeatureFlag4("quark_disable_listen_handler", Boolean.TRUE);
    public static final FeatureFlag4 quarkSemanticFrameFlag = new FeatureFlag4("quark_semantic_frame", Boolean.TRUE);
    public static final FeatureFlag4 quarkCloudUnknownModelFlag = new FeatureFlag4("quark_cloud_unknown_model", Boolean.FALSE);
    public static final FeatureFlag4 quarkCloudFlag = new FeatureFlag4("quark_cloud", Boolean.FALSE);
    public static final FeatureFlag4 quarkSupportedFeaturesFlag = new FeatureFlag4("quark_supported_features", Boolean.FALSE);
    public static final FeatureFlag4 quarkTelemetryFlag = new FeatureFlag4("quark_telemetry", Boolean.FALSE);
    public static final FeatureFlag4 quarkDefaultAssistantFlag = new FeatureFlag4("quark_default_assistant", Boolean.FALSE);
    public static final StringFlag quarkAppId = new StringFlag("quark_app_id", "");
    public static final FeatureFlag4 quarkReaderSettingsFlag = new FeatureFlag4("quark_reader_settings", Boolean.FALSE);
    public static final FeatureFlag4 soundlessOknyxFlag = new FeatureFlag4("soundless_oknyx", Boolean.FALSE);
    /**
     * rememberKeyed passes this object as the object key of every group it opens, so its groups
     * differ only by their integer key.
     */
    public static final Object lock = new Object();
    public static final CaseSelectorFunction caseThreeFunction = new CaseSelectorFunction((byte) 3);
    public static final CaseSelectorFunction caseFourFunction = new CaseSelectorFunction((byte) 4);
    public static final CaseSelectorFunction caseFiveFunction = new CaseSelectorFunction((byte) 5);
    public static final CaseSelectorFunction caseSixFunction = new CaseSelectorFunction((byte) 6);
    public static final NamedToken completingAlready = new NamedToken((byte) 2, "COMPLETING_ALREADY");
    public static final NamedToken completingWaitingChildren = new NamedToken((byte) 2, "COMPLETING_WAITING_CHILDREN");
    public static final NamedToken completingRetry = new NamedToken((byte) 2, "COMPLETING_RETRY");
    public static final NamedToken tooLateToCancel = new NamedToken((byte) 2, "TOO_LATE_TO_CANCEL");
    public static final NamedToken sealed = new NamedToken((byte) 2, "SEALED");
    public static final EmptyJobState emptyStateOff = new EmptyJobState(false);
    public static final EmptyJobState emptyStateOn = new EmptyJobState(true);
    public static final NamedToken nullToken = new NamedToken((byte) 2, "NULL");
    public static final NamedToken uninitializedToken = new NamedToken((byte) 2, "UNINITIALIZED");
    public static final NamedToken doneToken = new NamedToken((byte) 2, "DONE");
    public static final Object monitor = new Object();
    public static final String[] domainZones = new String[]{"ru", "ua", "by", "kz", "uz", "com", "com.tr", "lv", "ee", "pl", "lt", "fi", "eu"};
    public static final String[] defaultDomainZones = new String[]{"ru"};
    public static final Object secondMonitor = new Object();

    /**
     * Treats null and zero length alike; subtractIntArrays relies on this to hand back its input
     * untouched when there is nothing to subtract.
     */
    public static boolean isNullOrEmpty(int[] array) {
        return array == null || array.length == 0;
    }

    /**
     * True only when the URI string matches UrlPatterns.appIdPatterns and the token findTokenInUri
     * picks equals the fixed identifier; findTokenInUri prefers a token equal to it ignoring case,
     * but this test uses equals, so a token differing only in letter case is found yet rejected.
     */
    public static boolean matchesAppId(final Uri uri) {
        return UrlPatterns.appIdPatterns.matches(uri.toString()) && "05240403-a3bb-9307-4d54-7104779e58b8".equals(findTokenInUri(uri));
    }

    /**
     * Suspends the caller until the continuation is resumed, returning either the resumed value or
     * the suspended marker from getResult. One request is taken from each listener's loader. Each
     * request gets its own AwaitCallback that shares the two counters, the continuation and the
     * clock. Cancelling the continuation hands the whole request list to a JobListCanceller.
     */
    public static Object awaitAllResults(ArrayList listeners, final Clock clock, final SuspendLambda continuation) {
        // Resume mode 1 is the cancellable mode; initCancellability must run before handlers are
        // registered or the continuation is resumed.
        final CancellableContinuationImpl cancellableContinuation = new CancellableContinuationImpl(IntrinsicsKt.intercepted(continuation), 1);
        cancellableContinuation.initCancellability();
        if (listeners.isEmpty()) {
            clock.getClass();
            // With no listeners the result is an EpochResult of the current wall-clock time and
            // zero, resumed at once; the loops below then run over empty lists and only the
            // cancellation handler is added.
            cancellableContinuation.resumeWith(new EpochResult(System.currentTimeMillis(), 0));
        }
        // remainingCounter starts at the listener count and completedCounter at zero; for three
        // listeners that is 3 and 0, and the same two holder objects are seen by all three
        // callbacks.
        CounterHolder remainingCounter = new CounterHolder(0);
        remainingCounter.value = listeners.size();
        CounterHolder completedCounter = new CounterHolder(0);
        ArrayList requests = new ArrayList(CollectionSizes.sizeOrDefault(listeners, 10));
        Iterator listenerIterator = listeners.iterator();
        while (listenerIterator.hasNext()) {
            // requests keeps listener order; each element is what takeValue(5) returns and is
            // started below as a CardUpdateListener.
            requests.add(((CardUpdateListener) listenerIterator.next()).getLoader().takeValue(5));
        }
        Iterator requestIterator = requests.iterator();
        while (requestIterator.hasNext()) {
            CardUpdateListener request = (CardUpdateListener) requestIterator.next();
            AwaitCallback callback = new AwaitCallback((byte) 17);
            callback.completedCounter = completedCounter;
            callback.remainingCounter = remainingCounter;
            callback.continuation = cancellableContinuation;
            callback.clock = clock;
            Logger8.flush();
            request.onRequest(null, callback);
        }
        JobListCanceller jobListCanceller = new JobListCanceller((byte) 0);
        jobListCanceller.items = requests;
        Logger8.flush();
        // Registered only after every request has been started, so the canceller always receives
        // the complete list.
        cancellableContinuation.invokeOnCancellation(jobListCanceller);
        Object result = cancellableContinuation.getResult();
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        return result;
    }

    /**
     * Does nothing unless view is a BindableView and list is non-null. Each ActionData's
     * expression is resolved against evalContext with onTrackEvent, giving one setBinding call per
     * entry in list order.
     */
    public static final void addBindings(View view, List list, EvalContext evalContext, Function1 onTrackEvent) {
        if (!(view instanceof BindableView) || list == null) {
            return;
        }
        for (ActionData action : (List<ActionData>) list) {
            ((BindableView) view).setBinding(action.expression.resolveWith(evalContext, onTrackEvent));
        }
    }

    /**
     * Walks up the parent chain recursively and returns true at the first ViewGroup ancestor whose
     * tag under the fixed id is Boolean true. A missing, non-Boolean or false tag does not stop
     * the walk. The walk ends with false at the first parent that is not a ViewGroup, including
     * the null parent of a detached view.
     */
    public static final boolean hasTaggedAncestor(View view) {
        ViewParent parent = view.getParent();
        Boolean taggedValue = null;
        ViewGroup viewGroup = parent instanceof ViewGroup ? (ViewGroup) parent : null;
        if (viewGroup == null) {
            return false;
        }
        Object tag = viewGroup.getTag(2131429826);
        if (tag instanceof Boolean) {
            taggedValue = (Boolean) tag;
        }
        if (taggedValue != null ? taggedValue.booleanValue() : false) {
            return true;
        }
        return hasTaggedAncestor(viewGroup);
    }

    /**
     * When both sides are ConfigObject, every key from either side is merged recursively and keys
     * whose merge yields null are dropped. Otherwise a ConfigLeaf first returns second as is, an
     * object first with a leaf second keeps first, and every other mix gives null. So
     * mergeTrees(leaf, null), mergeTrees(null, leaf) and mergeTrees(object, null) are all null.
     */
    public static final ConfigValue mergeTrees(ConfigValue first, ConfigValue second) {
        if (first == null && second == null) {
            return null;
        }
        if ((first instanceof ConfigObject) && (second instanceof ConfigObject)) {
            // The key set is built from both entry maps; its iteration order becomes the insertion
            // order of the LinkedHashMap below.
            Set keys = CollectionsKt.W((Iterable) CollectionsKt.K0((Iterable) ((ConfigObject) first).getEntries().keySet()), (Iterable) ((ConfigObject) second).getEntries().keySet());
            Map merged = new LinkedHashMap();
            Iterator it = keys.iterator();
            while (it.hasNext()) {
                String key = (String) it.next();
                ConfigValue mergedValue = mergeTrees((ConfigValue) ((ConfigObject) first).getEntries().get(key), (ConfigValue) ((ConfigObject) second).getEntries().get(key));
                if (mergedValue != null) {
                    merged.put(key, mergedValue);
                }
            }
            // Tests keys, not merged: two empty objects give null, while a merge whose keys all
            // drop still gives an empty object. For example {a: object} with {} merges a as
            // mergeTrees(object, null), drops it, and returns an empty ConfigObject.
            if (keys.isEmpty()) {
                return null;
            }
            return new ConfigObject(merged);
        }
        if (!(first instanceof ConfigLeaf)) {
            if ((first instanceof ConfigObject) && (second instanceof ConfigLeaf)) {
                return first;
            }
            return null;
        }
        return second;
    }

    /**
     * Looks the local up in localMap and falls back to local.b() when it is absent. In both cases
     * the provider is resolved against the same localMap; the value must be a LocalValueProvider
     * or the cast fails.
     */
    public static final Object readCompositionLocal(LocalMap localMap, androidx.compose.runtime.e local) {
        Object value = localMap.get(local);
        if (value == null) {
            value = local.b();
        }
        return ((LocalValueProvider) value).resolve(localMap);
    }

    /**
     * Keeps one AdContentSlot in the current composer slot. A new one is built with id, the info
     * and true only when the composer hands back the empty sentinel, and is then stored. Every
     * call, including the first, passes the newest functionDelegateInfo to update, so the slot
     * keeps its identity across recompositions while its content follows the latest info.
     */
    public static final AdContentSlot rememberValue(final int id, final FunctionDelegateInfo functionDelegateInfo, Composer composer) {
        final b0n composerImpl = (b0n) composer;
        Object remembered = composerImpl.O();
        if (remembered == ComposerEmptySlot.DEFAULT_CONFIG) {
            remembered = new AdContentSlot(id, functionDelegateInfo, true);
            composerImpl.k0(remembered);
        }
        AdContentSlot adContentSlot = (AdContentSlot) remembered;
        adContentSlot.update(functionDelegateInfo);
        return adContentSlot;
    }

    /**
     * Returns the total byte length of a file or directory tree. A missing path counts as 0 and a
     * plain file as its length. A directory counts as the sum of its entries, found by recursion
     * with depth + 1.
     */
    public static long getDirectorySize(File file, int depth) {
        if (!file.exists()) {
            return 0L;
        }
        if (!file.isDirectory()) {
            return file.length();
        }
        int nextDepth = depth + 1;
        // Bounds recursion: a directory passed depth 98 or less is listed, while one passed depth
        // 99 counts as 0, although plain files at depth 99 still count their length.
        if (nextDepth >= 100) {
            file.getAbsolutePath();
            return 0L;
        }
        // A directory that AppInfoFactory.isSymlinkEscape reports, or whose check throws
        // IOException, is never listed and counts as 0.
        boolean skipListing = false;
        try {
            if (AppInfoFactory.isSymlinkEscape(file)) {
                skipListing = true;
            }
        } catch (IOException ignored) {
            skipListing = true;
        }
        String[] names = skipListing ? null : file.list();
        // File.list returns null when the directory cannot be read, which also counts as 0.
        if (names == null) {
            return 0L;
        }
        long total = 0;
        for (String name : names) {
            total += getDirectorySize(new File(file, name), nextDepth);
        }
        return total;
    }

    /**
     * Removes every value in removed from values, keeping first-occurrence order; because a
     * LinkedHashSet holds the values, duplicates collapse too. For example [3,1,3,2] minus [1]
     * gives [3,2]. When either array is null or empty, the input array itself is returned with its
     * duplicates, so [3,3] minus [] stays [3,3].
     */
    public static int[] subtractIntArrays(int[] values, int[] removed) {
        if (isNullOrEmpty(values) || isNullOrEmpty(removed)) {
            return values;
        }
        Set remaining = new LinkedHashSet(values.length);
        for (int value : values) {
            remaining.add(Integer.valueOf(value));
        }
        for (int value : removed) {
            remaining.remove(Integer.valueOf(value));
        }
        Integer[] boxed = (Integer[]) remaining.toArray(new Integer[remaining.size()]);
        if (boxed == null) {
            return null;
        }
        // Removing every value yields a new empty array, not null.
        if (boxed.length == 0) {
            return new int[0];
        }
        int[] result = new int[boxed.length];
        for (int index = 0; index < boxed.length; index++) {
            result[index] = boxed[index].intValue();
        }
        return result;
    }

    /**
     * A host containing ':' is parsed as IPv6, bracketed or not, and printed with zero-run
     * compression. Any other host goes through IDN.toASCII, is lowercased with Locale.US, and is
     * rejected if it contains control characters, non-ASCII or any of the listed delimiters. Every
     * failure returns null.
     */
    public static final String normalizeHost(String host) {
        int index = 0;
        int compressStart = -1;
        if (StringsKt.R(host, ":", false)) {
            InetAddress inetAddress;
            // Brackets are stripped only when both are present: "[::1]" parses the range 1..4,
            // that is "::1", while a host with a single bracket is parsed whole and rejected by
            // parseIpv6.
            if (kotlin.text.b.s(host, "[", false) && kotlin.text.b.n(host, "]", false)) {
                inetAddress = parseIpv6(1, host.length() - 1, host);
            } else {
                inetAddress = parseIpv6(0, host.length(), host);
            }
            if (inetAddress != null) {
                byte[] address = inetAddress.getAddress();
                if (address.length == 16) {
                    // Find the longest run of zero groups (at least two) to write as "::".
                    int compressLength = 0;
                    int runEnd;
                    // For 2001:db8:0:0:0:0:0:1 the run spans bytes 4 to 14, so compressStart is 4
                    // and compressLength 10. A single zero group (length 2) is never compressed,
                    // and on equal lengths the earlier run wins because the test is strictly
                    // greater. runEnd is always even, so address[runEnd + 1] stays in range once
                    // runEnd < 16 holds.
                    for (int runStart = 0; runStart < address.length; runStart = runEnd + 2) {
                        for (runEnd = runStart; runEnd < 16 && address[runEnd] == 0 && address[runEnd + 1] == 0; runEnd += 2) {
                        }
                        int runLength = runEnd - runStart;
                        if (runLength > compressLength && runLength >= 4) {
                            compressStart = runStart;
                            compressLength = runLength;
                        }
                    }
                    BufferStream bufferStream = new BufferStream();
                    while (index < address.length) {
                        // At the compressed run one ':' is written here and the run is skipped;
                        // the next group adds its own ':' prefix, giving "::". When the run
                        // reaches the end, the second ':' is written here instead, giving "1::",
                        // and a run starting at 0 gives "::1".
                        if (index == compressStart) {
                            bufferStream.writeChar(58);
                            index += compressLength;
                            if (index == 16) {
                                bufferStream.writeChar(58);
                            }
                            continue;
                        }
                        if (index > 0) {
                            bufferStream.writeChar(58);
                        }
                        byte high = address[index];
                        byte[] emptyBytes = ListUtils.EMPTY_BYTES;
                        // Each byte pair forms one 16-bit group, high byte first: bytes 0x0d and
                        // 0xb8 give the group 0x0db8.
                        bufferStream.writeHexShort((high & 255) << 8 | address[index + 1] & 255);
                        index += 2;
                    }
                    return bufferStream.readText();
                }
                if (address.length == 4) {
                    return inetAddress.getHostAddress();
                }
                Logger2.warn(StringFormat.format("Invalid IPv6 address: '", host, "'"));
                return null;
            }
        } else {
            try {
                // IDN.toASCII throws IllegalArgumentException for labels it cannot convert; the
                // catch below turns that into null, as does an empty result.
                String ascii = IDN.toASCII(host).toLowerCase(Locale.US);
                if (ascii.length() != 0) {
                    for (int position = 0; position < ascii.length(); position++) {
                        char character = ascii.charAt(position);
                        // Rejects C0 controls, DEL and above, and space, '#', '%', '/', ':', '?',
                        // '@', '[', '\' and ']'; "a b.com" and "user@host" both give null.
                        if (character <= '\u001f' || character >= '\u007f'
                                || StringsKt.X(" #%/:?@[\\]", character, 0, false, 6) != -1) {
                            return null;
                        }
                    }
                    return ascii;
                }
            } catch (IllegalArgumentException e) {
            }
        }
        return null;
    }

    /**
     * A FailureResult maps to the exception it carries; any other value, null included, is
     * returned unchanged.
     */
    public static final Object unwrapResult(Object obj) {
        FailureResult failureResult = obj instanceof FailureResult ? (FailureResult) obj : null;
        return failureResult != null ? failureResult.exception : obj;
    }

    /**
     * Starts a fresh builder from LocalMap.EMPTY, so the result holds only the keys written here,
     * not current's contents. An entry is written when it is marked overwrite or current lacks its
     * key. Its value comes from key.c with the entry and the provider found in parentLocals, which
     * may be null.
     */
    public static final LocalMap mergeLocals(LocalEntry[] entries, LocalMap current, LocalMap parentLocals) {
        LocalMap empty = LocalMap.EMPTY;
        LocalMapBuilder localMapBuilder = new LocalMapBuilder(empty);
        localMapBuilder.parent = empty;
        for (LocalEntry localEntry : entries) {
            androidx.compose.runtime.e key = localEntry.key;
            if (localEntry.overwrite || !current.containsKey(key)) {
                localMapBuilder.put(key, key.c(localEntry, (LocalValueProvider) parentLocals.get(key)));
            }
        }
        return localMapBuilder.build();
    }

    /**
     * The wrapper is a one-argument function-reference object whose recorded receiver, owner, name
     * and signature are consumer and Consumer.accept.
     */
    public static final ReceiverLambda wrapConsumer(Consumer consumer) {
        return new ReceiverLambda(1, consumer, Consumer.class, "accept", "accept(Ljava/lang/Object;)V", 0, (byte) 10);
    }

    /**
     * The zero-argument counterpart of wrapConsumer, recording runnable and Runnable.run.
     */
    public static final ByteDispatchFunction3 wrapRunnable(Runnable runnable) {
        return new ByteDispatchFunction3(0, runnable, Runnable.class, "run", "run()V", 0, (byte) 11);
    }

    /**
     * Bit 2 of flags replaces initialVelocity with 0; the new state is not running and both time
     * fields hold Long.MIN_VALUE.
     */
    public static AnimationState3 createWithFloats(int flags, float initialValue, float initialVelocity) {
        if ((flags & 2) != 0) {
            initialVelocity = 0.0f;
        }
        return new AnimationState3(VectorConverters.FLOAT, Float.valueOf(initialValue), new AnimationVector1D(initialVelocity), Long.MIN_VALUE, Long.MIN_VALUE, false);
    }

    /**
     * Computes dirty flags for the four arguments and skips the body when nothing changed.
     * Otherwise it remembers a tint and a modifier function, then hands everything to
     * PanelHost.show. On both paths it stores a ScopeBlock with the same arguments on the restart
     * scope, so the panel can be recomposed with them.
     */
    public static final void showPanel(Function0 onClick, Modifier modifier, skz painter, skz secondaryPainter, Composer composer, int changed) {
        b0n composerImpl = (b0n) composer;
        composerImpl.c0(-842061825);
        // Each argument owns three bits from bit 1 on, the layout computeShift produces: onClick
        // bits 1-3, modifier 4-6, painter 7-9, secondaryPainter 10-12. A group already non-zero in
        // changed is taken as given, and only empty groups are filled by comparing the argument.
        // The 48 always fills the modifier's group.
        int dirty = ((changed & 6) == 0 ? (composerImpl.h(onClick) ? 4 : 2) | changed : changed) | 48;
        if ((changed & 384) == 0) {
            dirty |= ((changed & 512) == 0 ? composerImpl.f(painter) : composerImpl.h(painter)) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= ((changed & 4096) == 0 ? composerImpl.f(secondaryPainter) : composerImpl.h(secondaryPainter)) ? 2048 : 1024;
        }
        // The masked value equals 1170 only when bit 0 is clear and bits 1, 4, 7 and 10 are all
        // set. That means onClick took 2, painter 128 and secondaryPainter 1024; only then is the
        // body skipped.
        if (composerImpl.R(dirty & 1, (dirty & 1171) != 1170)) {
            composerImpl.W();
            // The modifier argument is kept only when bit 0 of changed is set and composerImpl.z()
            // is false; in every other case it is replaced by ModifierCompanion.INSTANCE.
            if ((changed & 1) != 0 && !composerImpl.z()) {
                composerImpl.U();
            } else {
                modifier = ModifierCompanion.INSTANCE;
            }
            composerImpl.r();
            e4a colorSource = (e4a) composerImpl.j(CompositionLocals.densityLocal);
            Context context = (Context) composerImpl.j(AndroidCompositionLocals_androidKt.b);
            // (dirty & 896) == 256 tests painter's group for the 256 outcome. The tint is also
            // recomputed when the density local or the context differs by composerImpl.f, or when
            // the slot is still empty.
            boolean invalid = ((dirty & 896) == 256 || ((dirty & 512) != 0 && composerImpl.f(painter))) | composerImpl.f(colorSource) | composerImpl.f(context);
            Object rememberedColor = composerImpl.O();
            EmptyMarker emptySlot = ComposerEmptySlot.DEFAULT_CONFIG;
            if (invalid || rememberedColor == emptySlot) {
                // A tint is produced only when painter is null; when a painter is given, the
                // remembered value is null.
                rememberedColor = painter == null ? ColorValue.create(n0g0.b(colorSource.i(context))) : null;
                composerImpl.k0(rememberedColor);
            }
            ColorValue colorValue = (ColorValue) rememberedColor;
            ThemeState themeState = (ThemeState) composerImpl.j(CompositionLocals.themeLocal);
            NotificationReporter notificationReporter = themeState.reporter;
            boolean colorChanged = composerImpl.f(colorValue);
            Object rememberedFunction = composerImpl.O();
            // The modifier function is rebuilt only when the tint object changes, so it stays the
            // same instance across other recompositions.
            if (colorChanged || rememberedFunction == emptySlot) {
                MultiCaseFunction multiCaseFunction = new MultiCaseFunction((byte) 14);
                rememberedFunction = multiCaseFunction;
                multiCaseFunction.target = colorValue;
                Logger8.flush();
                composerImpl.k0(rememberedFunction);
            }
            Modifier outerModifier = ModifierHelper.applyOuter(modifier, false, (Function1) rememberedFunction);
            PanelArgs panelArgs = new PanelArgs((byte) 1);
            panelArgs.theme = themeState;
            panelArgs.painter = painter;
            panelArgs.secondaryPainter = secondaryPainter;
            panelArgs.tint = colorValue;
            Logger8.flush();
            // (dirty << 3) & 112 moves onClick's group from bits 1-3 to bits 4-6, its position as
            // the second argument of PanelHost.show. 24576 sets bits 13 and 14 in the group of the
            // fifth argument, the remembered slot.
            PanelHost.show(notificationReporter, onClick, outerModifier, null, rememberValue(412549317, panelArgs, composerImpl), composerImpl, (dirty << 3) & 112 | 24576, 8);
        } else {
            composerImpl.U();
        }
        // The restart block captures the original changed value rather than dirty, together with
        // the possibly replaced modifier.
        ComposerScope composerScope = composerImpl.s();
        if (composerScope != null) {
            ScopeBlock scopeBlock = new ScopeBlock((byte) 1);
            scopeBlock.action = onClick;
            scopeBlock.modifier = modifier;
            scopeBlock.painter = painter;
            scopeBlock.secondaryPainter = secondaryPainter;
            scopeBlock.changed = changed;
            Logger8.flush();
            composerScope.block = scopeBlock;
        }
    }

    public static final Flow2 liveDataAsFlow(LiveData liveData) {
        return TransactionExecutor.buffer(AppUtils3.createSharedFlow(new LiveDataFlowProducer(liveData, null, (byte) 5)), -1, 2);
    }

    /**
     * Builds a FlowLiveData whose launcher holds the source, the scope, the timeout and a callback
     * targeting the live data. The scope combines ext.a.e0(), the given context and a
     * CoroutineContext2 around the context's FrameClockKey element. When flow is an ehc0, its
     * current value is set before returning. setValue is used when the feature flag check passes;
     * otherwise postValue is used, which LiveData delivers later on the main thread.
     */
    public static final FlowLiveData flowAsLiveData(final Flow2 flow, CoroutineContext coroutineContext, long timeoutMillis) {
        FlowSource flowSource = new FlowSource(flow, null, (byte) 1);
        FlowLiveData flowLiveData = new FlowLiveData();
        ContextElement element = (ContextElement) coroutineContext.get(FrameClockKey.INSTANCE);
        CoroutineContext2 elementContext = new CoroutineContext2(element);
        FeedConfigContext feedConfigContext = FeedConfigContext.INSTANCE;
        CoroutineScope5 scope = OfflineUtils.createScope(ext.a.e0().plus(coroutineContext).plus(elementContext));
        ActionFunction3 sourceCallback = new ActionFunction3((byte) 6);
        sourceCallback.target = flowLiveData;
        Logger8.flush();
        MinSizeHolder minSizeHolder = new MinSizeHolder();
        minSizeHolder.liveData = flowLiveData;
        minSizeHolder.source = flowSource;
        minSizeHolder.timeoutMillis = timeoutMillis;
        minSizeHolder.scope = scope;
        minSizeHolder.block = sourceCallback;
        Logger8.flush();
        flowLiveData.launcher = minSizeHolder;
        if (flow instanceof ehc0) {
            if (AppConfig.getInstance().featureFlags.isFlagEnabled()) {
                flowLiveData.setValue(((ehc0) flow).getValue());
                return flowLiveData;
            }
            flowLiveData.postValue(((ehc0) flow).getValue());
        }
        return flowLiveData;
    }

    public static FlowLiveData flowAsLiveDataWithDefaults(Flow2 flow, CoroutineContext coroutineContext, int defaultsMask) {
        // Bit 1 of defaultsMask swaps in kotlin.coroutines.h.a for the context, and bit 2 selects
        // a 5000 ms timeout, otherwise 0. Mask 3 ignores coroutineContext and uses 5000, while
        // mask 0 keeps coroutineContext with timeout 0.
        return flowAsLiveData(flow, (defaultsMask & 1) != 0 ? kotlin.coroutines.h.a : coroutineContext, (defaultsMask & 2) != 0 ? 5000L : 0L);
    }

    /**
     * Shifts by slot % 10 * 3 + 1, so slot 2 shifts by 7 and turns 1 into 128, and slot 12 wraps
     * to the same shift.
     */
    public static final int computeShift(int value, int slot) {
        return value << ((slot % 10) * 3 + 1);
    }

    /**
     * Focus is requested only when the expression evaluates to true, after
     * AliceUtils.clearStaleFocus has run; a null result cannot be unboxed and throws
     * NullPointerException.
     */
    public static final void focusIfTrue(View view, Expression expression, final FocusTarget focusTarget, EvalContext evalContext) {
        if ((Boolean) expression.evaluate(evalContext)) {
            AliceUtils.clearStaleFocus(view, focusTarget);
            view.requestFocus();
        }
    }

    /**
     * Runs a CombineFlowsBlock over flows in a scoped coroutine tied to the caller's continuation
     * and context. It returns the suspended marker when the block suspends and Unit when it
     * finishes directly, discarding any other result.
     */
    public static final Object runWithFlows(kotlin.coroutines.Continuation continuation, q2m collector, ComposableFunction3 transform, Function0 arrayFactory, Flow2[] flows) {
        CombineFlowsBlock combineFlowsBlock = new CombineFlowsBlock(null, collector, transform, arrayFactory, flows);
        ContinuationContext continuationContext = new ContinuationContext(continuation, continuation.getContext());
        Object result = ResourceUtils.runScoped(continuationContext, true, continuationContext, combineFlowsBlock);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    /**
     * Like rememberValue, but inside a group keyed by Integer.rotateLeft(id, 1) with lock as
     * object key: id 5 gives 10 and 0x80000000 gives 1. A freshly built slot is not updated again
     * because it already holds this info, and the group is closed before returning.
     */
    public static final AdContentSlot rememberKeyed(final int id, final FunctionDelegateInfo functionDelegateInfo, Composer composer) {
        int groupKey = Integer.rotateLeft(id, 1);
        final b0n composerImpl = (b0n) composer;
        composerImpl.Y(groupKey, lock);
        Object remembered = composerImpl.O();
        AdContentSlot adContentSlot;
        if (remembered == ComposerEmptySlot.DEFAULT_CONFIG) {
            adContentSlot = new AdContentSlot(id, functionDelegateInfo, true);
            composerImpl.k0(adContentSlot);
        } else {
            adContentSlot = (AdContentSlot) remembered;
            adContentSlot.update(functionDelegateInfo);
        }
        composerImpl.q(false);
        return adContentSlot;
    }

    /**
     * Bit 1 of flags copies the current value and bit 2 the current velocity, so flags 3 copies
     * both. The converter, both times and the running flag are always copied.
     */
    public static AnimationState3 copyWithFloats(AnimationState3 animationState, float value, float velocity, int flags) {
        if ((flags & 1) != 0) {
            value = ((Number) ((ValueSource) animationState.valueState).getValue()).floatValue();
        }
        if ((flags & 2) != 0) {
            velocity = ((AnimationVector1D) animationState.velocityVector).getValue();
        }
        return new AnimationState3(animationState.typeConverter, Float.valueOf(value), new AnimationVector1D(velocity), animationState.lastFrameTimeNanos, animationState.finishedTimeNanos, animationState.isRunning);
    }

    /**
     * Creates Color2.instance on the first call only, then returns EmptyCollections.getInstance()
     * in every case.
     */
    public static EmptyCollections getDefaultInstance() {
        if (Color2.instance == null) {
            Color2.instance = new Color2((byte) 11);
        }
        return EmptyCollections.getInstance();
    }

    // Shifts the 128-bit block left by one bit and folds the carried-out bit back with 0x87.
    public static byte[] doubleBlock(byte[] block) {
        // A length other than 16 fails the assertion and yields null. For example, first byte 0x80
        // with the rest zero gives fifteen zero bytes followed by 0x87, and a last byte 0x01
        // becomes 0x02.
        if (block.length != 16) {
            Assertions.fail("value must be a block.");
            return null;
        }
        byte[] doubled = new byte[16];
        for (int index = 0; index < 16; index++) {
            // Each byte takes its own bits shifted left plus the top bit of the next byte as its
            // lowest bit, so the array shifts as one big-endian 128-bit number.
            doubled[index] = (byte) ((block[index] << 1) & 254);
            if (index < 15) {
                doubled[index] = (byte) (((byte) ((block[index + 1] >> 7) & 1)) | doubled[index]);
            }
        }
        // block[0] >> 7 sign-extends to -1 when the top bit is set and 0 otherwise, so the mask
        // with 135 yields 0x87 or 0.
        doubled[15] = (byte) (doubled[15] ^ ((byte) ((block[0] >> 7) & 135)));
        return doubled;
    }

    /**
     * Parses input[position, limit) as IPv6 text into 16 bytes, writing groups in order and
     * expanding a single "::" at the end. It returns null for a second "::", more than eight
     * groups, a group that is empty or has five digits, a bad separator, or a malformed embedded
     * IPv4 part.
     */
    public static final InetAddress parseIpv6(int position, int limit, String input) {
        byte[] address = new byte[16];
        int writeIndex = 0;
        int compressIndex = -1;
        int groupStart = -1;
        while (position < limit) {
            if (writeIndex == 16) {
                return null;
            }
            int afterColons = position + 2;
            if (afterColons <= limit && kotlin.text.b.r(position, input, "::", false)) {
                if (compressIndex != -1) {
                    return null;
                }
                // The "::" also reserves one group of zeros, so it must stand for at least one
                // group. "1:2:3:4:5:6:7::8" reaches sixteen bytes here and is rejected before its
                // last group is read.
                writeIndex += 2;
                compressIndex = writeIndex;
                if (afterColons == limit) {
                    break;
                }
                if (writeIndex == 16) {
                    return null;
                }
                groupStart = afterColons;
            } else {
                // After the first group, each group must follow a ':'. A '.' switches to IPv4
                // parsing, and any other character rejects the input.
                if (writeIndex != 0) {
                    if (!kotlin.text.b.r(position, input, ":", false)) {
                        if (kotlin.text.b.r(position, input, ".", false)) {
                            // An embedded IPv4 address replaces the last parsed group.
                            int octetIndex = writeIndex - 2;
                            int firstOctetIndex = octetIndex;
                            int digitsEnd;
                            for (; groupStart < limit; groupStart = digitsEnd) {
                                if (octetIndex == 16) {
                                    return null;
                                }
                                if (octetIndex != firstOctetIndex) {
                                    if (input.charAt(groupStart) != '.') {
                                        return null;
                                    }
                                    groupStart++;
                                }
                                int octet = 0;
                                for (digitsEnd = groupStart; digitsEnd < limit; digitsEnd++) {
                                    char character = input.charAt(digitsEnd);
                                    if (character < '0' || character > '9') {
                                        break;
                                    }
                                    // Leading zeros are rejected: "01" fails while "0" alone is
                                    // accepted. Values above 255 fail as soon as they are reached.
                                    if (octet == 0 && groupStart != digitsEnd) {
                                        return null;
                                    }
                                    octet = octet * 10 + character - 48;
                                    if (octet > 255) {
                                        return null;
                                    }
                                }
                                if (digitsEnd - groupStart == 0) {
                                    return null;
                                }
                                address[octetIndex] = (byte) octet;
                                octetIndex++;
                            }
                            // Exactly four octets must be read: octetIndex started two bytes below
                            // writeIndex and has to end two bytes above it.
                            if (octetIndex == writeIndex + 2) {
                                writeIndex += 2;
                                break;
                            }
                        }
                        return null;
                    }
                    position++;
                }
                groupStart = position;
            }
            int groupValue = 0;
            for (position = groupStart; position < limit; position++) {
                int digit = ListUtils.hexDigitValue(input.charAt(position));
                if (digit == -1) {
                    break;
                }
                groupValue = (groupValue << 4) + digit;
            }
            int groupLength = position - groupStart;
            // A group needs one to four hex digits; "12345" or an empty group gives null.
            if (groupLength == 0 || groupLength > 4) {
                return null;
            }
            int lowIndex = writeIndex + 1;
            address[writeIndex] = (byte) ((groupValue >>> 8) & 255);
            writeIndex += 2;
            address[lowIndex] = (byte) (groupValue & 255);
        }
        // Without "::" all 16 bytes must be written. With it, the bytes after compressIndex move
        // to the end and the gap is zero-filled. For "::1", writeIndex is 4 and compressIndex 2,
        // so bytes 2-3 move to 14-15 and bytes 2 to 13 are zeroed.
        if (writeIndex != 16) {
            if (compressIndex == -1) {
                return null;
            }
            int tailLength = writeIndex - compressIndex;
            System.arraycopy(address, compressIndex, address, 16 - tailLength, tailLength);
            Arrays.fill(address, compressIndex, (16 - writeIndex) + compressIndex, (byte) 0);
        }
        try {
            return InetAddress.getByAddress(address);
        } catch (Throwable th) {
            // Any Throwable from getByAddress is rethrown unchanged through rethrowUnchecked,
            // checked ones included.
            throw rethrowUnchecked(th);
        }
    }

    /**
     * Joins the encoded fragment, a '/', and the encoded path, decodes percent escapes, and
     * collects every match of UrlPatterns.tokenPattern as mapped by matchMapper. A token equal to
     * the fixed identifier ignoring case is preferred; otherwise the first token is returned. The
     * result is null when both fragment and path are missing or empty, or when nothing matches.
     */
    public static String findTokenInUri(Uri uri) {
        StringBuilder builder = new StringBuilder();
        String encodedFragment = uri.getEncodedFragment();
        if (encodedFragment != null) {
            builder.append(encodedFragment);
            builder.append('/');
        }
        String encodedPath = uri.getEncodedPath();
        if (encodedPath != null) {
            builder.append(encodedPath);
        }
        String combined = builder.toString();
        if (combined.length() == 0) {
            return null;
        }
        String decoded = Uri.decode(combined);
        MatchSequence matchSequence = Regex.c(UrlPatterns.tokenPattern, decoded);
        SwitchingLambda3 matchMapper = new SwitchingLambda3((byte) 28);
        Object found = null;
        List tokens = Sequences.toList(new MappedSequence(matchSequence, matchMapper));
        Iterator it = tokens.iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            Object token = it.next();
            if (kotlin.text.b.o((String) token, "05240403-a3bb-9307-4d54-7104779e58b8", true)) {
                found = token;
                break;
            }
        }
        String match = (String) found;
        if (match == null) {
            return (String) CollectionsKt.firstOrNull(tokens);
        }
        return match;
    }

    /**
     * Only keys named in patch survive. A ConfigLeaf value keeps the node's current entry as is, a
     * ConfigObject value recurses into a ConfigNode entry, and a key whose entry is missing or not
     * a ConfigNode is dropped. For example, {a: {x, y}, b} patched with {a: {x: leaf}} gives {a:
     * {x}}. A nested error returns null, which drops only that key.
     */
    public static final ConfigNode applyPatch(ConfigNode configNode, ConfigValue patch) {
        if (patch instanceof ConfigObject) {
            Map patched = new LinkedHashMap();
            for (Object item : ((ConfigObject) patch).getEntries().entrySet()) {
                Map.Entry entry = (Map.Entry) item;
                String key = (String) entry.getKey();
                ConfigValue value = (ConfigValue) entry.getValue();
                ConfigEntry configEntry = (ConfigEntry) configNode.entries.get(key);
                if (!(value instanceof ConfigLeaf)) {
                    if (!(value instanceof ConfigObject)) {
                        Assertions.reportError();
                        return null;
                    }
                    if (configEntry instanceof ConfigNode) {
                        configEntry = applyPatch((ConfigNode) configEntry, value);
                    } else {
                        configEntry = null;
                    }
                }
                if (configEntry != null) {
                    patched.put(key, configEntry);
                }
            }
            return new ConfigNode(patched);
        }
        // A leaf patch returns configNode itself; any other patch, null included, reports an error
        // and yields null.
        if (patch instanceof ConfigLeaf) {
            return configNode;
        }
        Assertions.reportError();
        return null;
    }

    /**
     * Patches the base root with the override stored under key. An absent key gives
     * EmptyResultHolder.INSTANCE rather than the unpatched base.
     */
    public static final ResultHolder selectValue(ValueTree valueTree, String key) {
        ConfigValue configValue = (ConfigValue) valueTree.overrides.entries.get(key);
        if (configValue != null) {
            return new ResultHolder(applyPatch(valueTree.base.root, configValue));
        }
        return EmptyResultHolder.INSTANCE;
    }

    /**
     * Carries whole seconds out of nanos with floor division. The result clamps to TimeValue.MIN
     * or MAX on overflow or outside the fixed bounds, and the stored nanosecond part always lies
     * in 0..999999999.
     */
    public static TimeValue createInstant(int nanos, long epochSeconds) {
        long nanosLong = nanos;
        long extraSeconds = nanosLong / 1000000000L;
        // Round the division towards negative infinity.
        if ((nanosLong ^ 1000000000L) < 0L && extraSeconds * 1000000000L != nanosLong) {
            // nanos -1 truncates to 0 seconds, so one is subtracted to give -1; with epochSeconds
            // 10 the result is 9 seconds plus 999999999 nanoseconds.
            extraSeconds += -1L;
        }
        long seconds = epochSeconds + extraSeconds;
        // The addition overflowed.
        if ((epochSeconds ^ seconds) < 0L && (extraSeconds ^ epochSeconds) >= 0L) {
            if (epochSeconds > 0L) {
                return TimeValue.MAX;
            }
            return TimeValue.MIN;
        }
        if (seconds < -31557014167219200L) {
            return TimeValue.MIN;
        }
        if (seconds > 31556889864403199L) {
            return TimeValue.MAX;
        }
        long remainder = nanosLong % 1000000000L;
        // Non-negative remainder of the nanoseconds.
        return new TimeValue(seconds, (int) (remainder + (((remainder ^ 1000000000L) & (-remainder | remainder)) >> 63 & 1000000000L)));
    }

    /**
     * The header is headerSource.path passed through StringsKt.f0 with "/", then '#', the path
     * parts joined with ';', another '#', and the query parts joined the same way. Each path key
     * with values in params yields one part made from the key, "-" and its values combined with
     * "_"; keys without values are skipped.
     */
    public static final String buildHeaderValue(HeaderSource headerSource, HeaderKeys headerKeys, SearchWidgetController searchWidgetController) {
        Iterable pathKeys = (Iterable) CollectionsKt.u0((Iterable) headerKeys.pathKeys);
        ArrayList pathParts = new ArrayList();
        Iterator it = pathKeys.iterator();
        while (it.hasNext()) {
            String key = (String) it.next();
            List values = (List) headerSource.params.get(key);
            String part = values != null ? BlurHashKey.joinKey(key, "-", CollectionsKt.Z((Iterable) values, "_", null, null, null, 62)) : null;
            if (part != null) {
                pathParts.add(part);
            }
        }
        Iterable queryKeys = (Iterable) CollectionsKt.u0((Iterable) headerKeys.queryKeys);
        ArrayList queryParts = new ArrayList();
        for (Object item : queryKeys) {
            String key = (String) item;
            String value;
            // Only "login" can yield a value, so every other query key is dropped. The value is
            // the uid of the stored account when one exists and maps to account info with a uid;
            // otherwise it is the current call's value, and with neither the key is dropped.
            if (key.equals("login")) {
                Object account = ((CredentialsManager) ((ConfigRef) searchWidgetController.dependency).get()).holder.entries;
                IslandState islandState = IslandState.EMPTY;
                if (account != null) {
                    PassportAccountInfo info = AccountInfoMapper.toAccountInfo((StoredAccount) account);
                    String uid = info != null ? PassportAccountUtils.uidAsString(info) : null;
                    if (uid != null) {
                        islandState = new IslandState(uid);
                    }
                }
                value = (String) islandState.uid;
                CallEvent currentCall = ((ExecutorHandle) ((ConfigRef) searchWidgetController.owner).get()).getCurrentCall();
                String callValue = currentCall != null ? currentCall.value : null;
                if (value == null) {
                    value = callValue;
                }
            } else {
                value = null;
            }
            String part = value == null ? null : StringFormat.format(key, "-", value);
            if (part != null) {
                queryParts.add(part);
            }
        }
        StringBuilder builder = new StringBuilder();
        builder.append(StringsKt.f0(headerSource.path, "/"));
        builder.append("#");
        CollectionsKt.X(pathParts, builder, ";", null, 124);
        builder.append("#");
        CollectionsKt.X(queryParts, builder, ";", null, 124);
        return builder.toString();
    }

    /**
     * One time point forces mode 2, so a SingleValueInterpolator over times[0] and values[0] is
     * returned whatever mode says. Mode 0 gives a TableInterpolator, and any other mode a
     * SplineInterpolator with one coefficient slot per column of values[0]. values must have at
     * least one row.
     */
    public static QuarkUtils createInterpolator(int mode, double[] times, double[][] values) {
        if (times.length == 1) {
            mode = 2;
        }
        if (mode == 0) {
            return new TableInterpolator(times, values);
        }
        if (mode == 2) {
            return new SingleValueInterpolator(times[0], values[0]);
        }
        SplineInterpolator splineInterpolator = new SplineInterpolator();
        int length = values[0].length;
        splineInterpolator.coefficients = new double[length];
        splineInterpolator.xs = times;
        splineInterpolator.ys = values;
        if (length > 2) {
            double previous = 0.0d;
            for (int index = 0; index < times.length; index++) {
                double current = values[index][0];
                if (index > 0) {
                    double delta = current - previous;
                    Math.hypot(delta, delta);
                }
                previous = current;
            }
        }
        return splineInterpolator;
    }

    /**
     * Subclasses such as the interpolators above implement these members; onFinish and onMessage
     * below default to doing nothing.
     */
    public abstract void fillInterpolated(double time, double[] output);

    public abstract double[] getTimes();

    public abstract boolean canHandle(ActionCommand actionCommand);

    public abstract boolean matchesKey(String key);

    public abstract double evaluate(double time);

    public abstract void evaluateInto(double time, double[] output);

    public abstract void evaluateIntoFloats(double time, float[] output);

    public void onFinish() {
    }

    public void onMessage(int code, String first, String second) {
    }

    /**
     * Returns the "Crash Reports" directory inside the app cache directory, creating it with a
     * single mkdir when missing. It returns null when the cache directory is unavailable, its
     * lookup throws, or the directory cannot be made.
     */
    public static File getCrashReportDir(Context context) {
        String cachePath;
        try {
            File cacheDir = context.getCacheDir();
            cachePath = cacheDir != null ? cacheDir.getAbsolutePath() : null;
        } catch (Exception e) {
            e.getMessage();
            cachePath = null;
        }
        if (cachePath == null) {
            return null;
        }
        File file = new File(cachePath.concat("/Crash Reports/"));
        if (file.exists() || file.mkdir()) {
            return file;
        }
        return null;
    }

    /**
     * Returns processed.txt inside the crash report directory, creating it empty if absent. It
     * returns null when the directory is unavailable, createNewFile returns false, or creation
     * throws IOException.
     */
    public static File getProcessedFile(Context context) {
        File crashReportDir = getCrashReportDir(context);
        if (crashReportDir == null) {
            return null;
        }
        File file = new File(crashReportDir, "processed.txt");
        if (!file.exists()) {
            try {
                if (!file.createNewFile()) {
                    return null;
                }
            } catch (IOException e) {
                e.getMessage();
                return null;
            }
        }
        return file;
    }

    // Throws a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable propagates as is; the
        // RuntimeException return type lets callers write throw rethrowUnchecked(th).
        throw (T) thrown;
    }
}
