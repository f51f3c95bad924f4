/*
 * Static helpers for several unrelated jobs: scaling the app's screen configuration, packing a
 * float with a type byte into a long and checking that byte, turning comma-separated option
 * strings into maps, lists and a host block check, Compose state helpers, and suggest styles and
 * text appearances chosen by feature flags. Trust handling runs in one chain:
 * createCertificateClient calls buildTrustManager, which parses each raw certificate through
 * parseCertificate and then asks createTrustManager for the platform X509 trust manager.
 * limitScreenWidth writes the static density field as a side effect. An instance holds a byte mode
 * that decides which states of its StateSwitcher the switch methods may move to, and the switcher
 * field must be set before any switch call.
 */
package unnamed;
import androidx.compose.runtime.MutableState;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.compose.runtime.Composer;
import androidx.core.content.ContextCompat;

import com.yandex.browser.YandexBrowserMainActivity;
import com.yandex.suggest.omnibox.OmniboxActionButtonTextAppearance;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

import okhttp3.OkHttpClient;

public final class ViewUtils5 {

    /**
     * Display density read back after limitScreenWidth rewrites the configuration; it stays null
     * until that method gets past its early returns.
     */
    public static Float density;

    public static boolean configApplied;

    public static volatile SharedComponent sharedInstance;

    /**
     * Assigned from outside, not by the constructor; every switch method that acts on the mode
     * dereferences it, so it must be non-null first.
     */
    public StateSwitcher switcher;

    // Modes 0-2 switch between the first three states, modes 3-5 between the alternate ones.
    public final byte mode;

    public ViewUtils5(byte mode) {
        this.mode = mode;
    }

    /**
     * Does nothing unless BuildConfigFlags.scaleScreen is on. Otherwise it rewrites the resources'
     * configuration so the screen reports a fixed height of 598 dp, with the width scaled in the
     * same ratio and densityDpi raised by 1.6. A null configuration argument falls back to the
     * current resources configuration.
     */
    public static void limitScreenWidth(ContextWrapper appImpl, Configuration configuration) {

        if (BuildConfigFlags.scaleScreen) {
            // Screens whose smallest width is 598 dp or less are scaled only for one brand; a null
            // or other brand returns here. Wider screens are always scaled.
            if (appImpl.getResources().getConfiguration().smallestScreenWidthDp <= 598) {
                String brand = DeviceInfo.getBrand();

                if (brand == null || !brand.equals("geely")) {
                    return;
                }
            }

            Resources resources = appImpl.getResources();

            if (configuration == null) {
                configuration = appImpl.getResources().getConfiguration();
            }

            Configuration scaledConfiguration = new Configuration();
            int targetHeightDp = 598;
            // Integer math truncates: 1000 by 500 dp gives 1000 * 598 / 500 = 1196 dp wide and a
            // smallest width of 598. A screenHeightDp of zero throws ArithmeticException.
            int scaledWidthDp = configuration.screenWidthDp * targetHeightDp / configuration.screenHeightDp;
            scaledConfiguration.screenWidthDp = scaledWidthDp;
            scaledConfiguration.screenHeightDp = targetHeightDp;
            int smallestWidthDp = Math.min(scaledWidthDp, targetHeightDp);
            scaledConfiguration.smallestScreenWidthDp = smallestWidthDp;
            // With densityDpi 240 the new value is (int) 384.0 = 384.
            scaledConfiguration.densityDpi = (int) ((float) configuration.densityDpi * 1.6F);
            resources.updateConfiguration(scaledConfiguration, resources.getDisplayMetrics());
            // Read after updateConfiguration so it reflects the new densityDpi.
            density = resources.getDisplayMetrics().density;

            // The handler is told the new smallest width unless it is the DisabledFeatureFlag
            // placeholder.
            if (!(LocaleUtils2.handler instanceof DisabledFeatureFlag)) {
                int smallestScreenWidthDp = scaledConfiguration.smallestScreenWidthDp;
                LocaleUtils2.handler.onSmallestWidthChanged(smallestScreenWidthDp);
            }
        }
    }

    /**
     * Puts the raw IEEE bits of the float in the low 32 bits and ORs typeBits on top, so typeBits
     * should only use bits 32 and up. checkSpecified and checkSameTypeSpecified later read bits 32
     * to 39 as the type.
     */
    public static final long packFloatBits(float value, long typeBits) {
        // The mask binds tighter than the OR and stops sign extension of negative floats from
        // overwriting the type bits: 1.0f gives 0x3F800000, and with typeBits 1L << 32 the result
        // is 0x13F800000.
        long packed = typeBits | ((long) Float.floatToRawIntBits(value)) & 0xFFFFFFFFL;
        PackedUnitType[] types = PackedUnit.TYPES;
        return packed;
    }

    /**
     * Builds group name to (entry name to value) maps from the pieces StringsKt.m0 returns for the
     * ',', ':', '&' and '=' separators. Insertion order is kept at both levels, and groups that
     * end up with no entries are left out of the returned map.
     */
    public static LinkedHashMap parseKeyValueGroups(String config) {
        Iterable<?> groups = (Iterable) StringsKt.m0(config, new String[]{","}, false, 0, 6);

        // Capacity comes from the piece count but never drops below 16.
        int initialCapacity = CapacityMath.mapCapacity(CollectionsUtil.sizeOrDefault(groups, 10));

        if (initialCapacity < 16) {
            initialCapacity = 16;
        }

        LinkedHashMap<String, LinkedHashMap> linkedHashMap = new LinkedHashMap<>(initialCapacity);

        for (String key : (Iterable<String>) groups) {
            List<String> subGroups = StringsKt.m0(key, new String[]{":"}, false, 0, 6);
            // A ':' result of two or more elements [A, L, ...] files the entries of L under A and
            // ignores later elements. A one-element result [L] files them under the name ALL.
            String experimentGroupName = subGroups.size() > 1 ? subGroups.get(0) : "ALL";

            Iterable<?> experimentList = (Iterable<?>) StringsKt.m0(subGroups.size() > 1 ? subGroups.get(1) : subGroups.get(0), new String[]{"&"}, false, 0, 6);
            List<String> filteredExperimentNames = new ArrayList<>();

            for (Object element : experimentList) {
                String it = (String) element;

                // Zero-length entry strings are dropped before any name/value work.
                if (it.length() > 0) {
                    filteredExperimentNames.add(it);
                }
            }

            int mapSize = CapacityMath.mapCapacity(CollectionsUtil.sizeOrDefault(filteredExperimentNames, 10));

            if (mapSize < 16) {
                mapSize = 16;
            }

            LinkedHashMap linkedHashMap2 = new LinkedHashMap<>(mapSize);

            for (String namePair : filteredExperimentNames) {
                List<String> nameAndValue = StringsKt.m0(namePair, new String[]{"="}, false, 0, 6);
                Pair experimentByValue;

                // An entry with no second '=' element gets the empty string as its value, so a
                // bare name still counts as a present entry.
                if (nameAndValue.size() > 1) {
                    experimentByValue = new Pair(nameAndValue.get(0), nameAndValue.get(1));
                } else {
                    experimentByValue = new Pair(nameAndValue.get(0), "");
                }

                // A repeated entry name keeps its first position but takes the last value.
                linkedHashMap2.put(experimentByValue.first, experimentByValue.second);
            }
            // A repeated group name replaces the earlier group's whole map rather than merging
            // with it.
            linkedHashMap.put(experimentGroupName, linkedHashMap2);
        }

        LinkedHashMap<String, LinkedHashMap> linkedHashMap3 = new LinkedHashMap<>();

        // Dropping empty groups here means a group whose list held only empty strings never
        // appears in the result.
        for (Map.Entry<String, LinkedHashMap> entry : linkedHashMap.entrySet()) {
            if (!entry.getValue().isEmpty()) {
                linkedHashMap3.put(entry.getKey(), entry.getValue());
            }
        }

        return linkedHashMap3;
    }

    /**
     * With FontFeature on, or with the "font" option at its REGULAR default, the flag passed to
     * createAppearance is true; any other font option passes false. The colour id is the same in
     * every case.
     */
    public static OmniboxActionButtonTextAppearance defaultTextAppearance() {
        if (FontFeature.flag.isEnabled()) {
            return createAppearance(2131101225, true);
        } else {
            FontOption[] values = FontOption.values();
            BooleanFlag fontFlag = FontSettings.flag;
            FontOption defaultFont = FontOption.REGULAR;
            FontOption option = (FontOption) AppUtils2.getEnumOption(fontFlag, "font", defaultFont, values);

            if (option == defaultFont) {
                return createAppearance(2131101225, true);
            } else {
                return createAppearance(2131101225, false);
            }
        }
    }

    /**
     * Returns a saveable OverlayState through JobFactory.rememberSaveable with OverlayState.SAVER.
     * The a0 call at entry and the q(false) call before return bracket the body.
     */
    public static final OverlayState rememberOverlayState(Composer composer) {
        b0n composerImpl = (b0n) composer;
        composerImpl.a0(1967007413);
        Object[] inputs = new Object[0];
        StateSaver saver = OverlayState.SAVER;

        Object factory = composerImpl.O();
        // A StateInitializer of mode 5 is built only when O() returns the DEFAULT_CONFIG marker,
        // and is then passed to k0. Otherwise the object O() returned is used as the factory.
        if (factory == ConfigHolder10.DEFAULT_CONFIG) {
            factory = new StateInitializer((byte) 5);
            composerImpl.k0(factory);
        }

        OverlayState overlayState = (OverlayState) JobFactory.rememberSaveable(inputs, saver, (Function0) factory, composerImpl, 384);
        // The host is assigned on every call from j(OverlayLocals.HOST). It is not part of the
        // saved state.
        overlayState.host = (OverlayHost) composerImpl.j(OverlayLocals.HOST);
        composerImpl.q(false);
        return overlayState;
    }

    /**
     * A null typeface gives null and an empty axis list gives the same typeface back. Otherwise a
     * new typeface is derived by letting a Paint apply the variation string from
     * ContentBinder.buildVariationString.
     */
    public static final Typeface applyFontVariations(Typeface otf, FontAxes variationSettings, Context context) {
        ThreadLocal threadLocal = PaintCache.PAINT;

        if (otf == null) {
            return null;
        } else if (variationSettings.axes.isEmpty()) {
            return otf;
        } else {
            // One Paint per thread is kept in the ThreadLocal and created lazily, so concurrent
            // callers on different threads never share it.
            Paint fontPaint = (Paint) PaintCache.PAINT.get();

            if (fontPaint == null) {
                fontPaint = new Paint();
                PaintCache.PAINT.set(fontPaint);
            }

            // The reused Paint may still carry settings from an earlier call. Clearing them before
            // setTypeface means the new string is applied to this typeface rather than being
            // skipped as equal to the old one.
            fontPaint.setFontVariationSettings((String) null);
            fontPaint.setTypeface(otf);
            fontPaint.setFontVariationSettings(ContentBinder.buildVariationString(variationSettings, context));
            return fontPaint.getTypeface();
        }
    }

    /**
     * Gathers the pieces l0 returns for ',' through TextUtils2.addTo, then keeps only elements of
     * nonzero length. Each collected element is cast to String, so addTo must add strings.
     */
    public static final ArrayList splitNonEmpty(String text) {
        Iterable<?> parts = (Iterable) StringsKt.l0(text, new char[]{','}, 0, 6);

        ArrayList mapped = new ArrayList(CollectionsUtil.sizeOrDefault(parts, 10));

        for (String it : (Iterable<String>) parts) {
            TextUtils2.addTo(it, mapped);
        }

        ArrayList<Object> result = new ArrayList<>();

        for (Object element : mapped) {
            String it = (String) element;

            // Zero-length pieces, such as those between two adjacent separators, are filtered out.
            if (it.length() > 0) {
                result.add(element);
            }
        }

        return result;
    }

    /**
     * The three masks are disjoint and together cover all 32 bits. Bits under the third mask pass
     * through unchanged, while each pair of bits under the first and second masks is recombined.
     */
    public static final int interleaveBits(int value) {
        int lowBits = value & 0x12492492;
        int highBits = value & 0x24924924;
        // For the lowest pair: value 2 stays 2, value 4 moves down to 2, and value 6 stays 6. So a
        // lone high bit shifts down by one, and both bits set keep both.
        return value & 0xC9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits;
    }

    /**
     * The launch source is ASSISTANT only when the original intent's action is
     * android.intent.action.ASSIST.
     */
    public static final boolean isAssistantIntentAllowed(CloudUsageChecker checker, Intent targetIntent, Intent originalIntent) {
        LaunchSource source = "android.intent.action.ASSIST".equals(originalIntent.getAction()) ? LaunchSource.ASSISTANT : LaunchSource.UNKNOWN;
        // The && chain stops at the first false, so checker.shouldUseCloud is consulted only after
        // availability, the target-intent check and the settings check all pass.
        return AssistantAvailability.isAvailable() && IntentValidator.isAllowed(targetIntent, false) && AssistantSettings.isEnabled() && checker.shouldUseCloud(source);
    }

    /**
     * Wraps the text and its inputs in a ParagraphInput and lays it out with the caller's
     * maxLines, the fixed value 1 and the given constraints.
     */
    public static ParagraphLayout createTextLayout(String text, MinSizeState minSizeState, long constraints, SyncSource syncSource, ViewBinder viewBinder, dhj spans, int maxLines, int mask) {
        // Bit 32 of mask replaces the caller's spans with dhj.a; otherwise the passed spans are
        // used. The fourth ParagraphInput argument is always dhj.a.
        if ((mask & 32) != 0) {
            spans = dhj.a;
        }

        dhj emptySpans = dhj.a;
        return new ParagraphLayout(new ParagraphInput(text, minSizeState, spans, emptySpans, viewBinder, syncSource), maxLines, 1, constraints);
    }

    /**
     * Lets the renderer taken from object draw item, with the slot content supplied through a
     * SlotContent adapter of mode 4 that captures the provider, slot and item.
     */
    public static final void renderWithWrapper(ItemProvider itemProvider, Object object, int slot, Object item, Composer composer,
                                               int changed) {
        b0n composerImpl = (b0n) composer;

        composerImpl.c0(1439843069);
        int dirty = changed;
        // Each argument adds one of two bits depending on its f or d result: 4 or 2, 32 or 16, 256
        // or 128, 2048 or 1024. These are ORed into the caller's changed bits.
        dirty |= composerImpl.f(itemProvider) ? 4 : 2;
        dirty |= composerImpl.f(object) ? 32 : 16;
        dirty |= composerImpl.d(slot) ? 256 : 128;
        dirty |= composerImpl.f(item) ? 2048 : 1024;

        // 1171 is 1 + 2 + 16 + 128 + 1024. The second argument to R is false only when bit 0 is
        // clear and all four lower bits are set, for example dirty = 1170.
        if (composerImpl.R(dirty & 1, (dirty & 1171) != 1170)) {
            SlotRenderer renderer = (SlotRenderer) object;
            SlotContent adapter = new SlotContent((byte) 4);

            adapter.provider = itemProvider;
            adapter.slot = slot;
            adapter.item = item;
            LambdaHooks.onCreated();
            renderer.render(item, ContentLambdas.rememberContent(980966366, adapter, composerImpl), composerImpl, 48);
        } else {
            composerImpl.U();
        }

        // When s() returns a non-null item, its block becomes a SlotRestarter of mode 1 that holds
        // the same four arguments this call received.
        DisposableItem scopeUpdate = composerImpl.s();

        if (scopeUpdate != null) {
            SlotRestarter content = new SlotRestarter((byte) 1);

            content.provider = itemProvider;
            content.wrapper = object;
            content.slot = slot;
            content.item = item;
            LambdaHooks.onCreated();
            scopeUpdate.block = content;
        }

    }

    /**
     * Type bits 32 to 39 all zero mean the Unspecified type. packDoubleBits and packIntBits set
     * bit 32, so their results pass this check; a value packed with typeBits 0 fails it.
     */
    public static final void checkSpecified(long packed) {
        PackedUnitType[] types = PackedUnit.TYPES;
        boolean unspecified = false;
        // Only the type byte is tested, so the float in the low 32 bits, NaN included, does not
        // affect the outcome.
        long typeBits = packed & 0xFF00000000L;
        if (typeBits == 0L) {
            unspecified = true;
        }

        if (unspecified) {
            Failures.illegalArgument("Cannot perform operation for Unspecified type.");
            throw null;
        }
    }

    /**
     * The boolean selects the third constructor argument. The text colour id is passed through,
     * and the middle id is fixed.
     */
    public static OmniboxActionButtonTextAppearance createAppearance(int textColorId, boolean isNight) {
        return new OmniboxActionButtonTextAppearance(textColorId, 2131170392, isNight ? 2131296325 : 2131296323);
    }


    /**
     * The Unspecified check on either value comes first, so two unspecified values report
     * Unspecified rather than a type mismatch.
     */
    public static final void checkSameTypeSpecified(long a, long b) {
        PackedUnitType[] types = PackedUnit.TYPES;
        if ((a & 0xFF00000000L) == 0L || (b & 0xFF00000000L) == 0L) {
            Failures.illegalArgument("Cannot perform operation for Unspecified type.");
            throw null;
        } else {
            // The mismatch message names both types through PackedUnitType.describe.
            if (!PackedUnitType.isSame(PackedUnit.typeOf(a), PackedUnit.typeOf(b))) {
                Failures.illegalArgument("Cannot perform operation for " + PackedUnitType.describe(PackedUnit.typeOf(a)) + " and " + PackedUnitType.describe(PackedUnit.typeOf(b)));
                throw null;
            }
        }
    }

    /**
     * Keeps a Boolean state starting at false and returns it. It also hands
     * IntentHelper.rememberCoroutineFn an EffectBlock built from key and that state.
     */
    public static final MutableState rememberBooleanState(StateKey key, Composer composer, int changed) {
        b0n composerImpl = (b0n) composer;
        Object remembered = composerImpl.O();
        EmptyValueType empty = ConfigHolder10.DEFAULT_CONFIG;
        if (remembered == empty) {
            remembered = androidx.compose.runtime.a.i(Boolean.FALSE);
            composerImpl.k0(remembered);
        }

        MutableState state = (MutableState) remembered;
        // Examples: changed 0 gives 6 ^ 6... rather (0 & 14) ^ 6 = 6, so f(key) is consulted.
        // Changed 4 gives 2 and changed 2 gives 4, so neither consults f. Changed 6 gives 0.
        int keyBits = (changed & 14) ^ 6;
        boolean keyForced = true;
        boolean keyChanged;
        if (keyBits > 4) {
            keyChanged = composerImpl.f(key);
        } else {
            keyChanged = false;
        }

        // keyForced stays true only when the two bits masked by 6 equal exactly 4, as with changed
        // 4 or 12.
        if ((changed & 6) != 4) {
            keyForced = false;
        }

        remembered = composerImpl.O();
        // A new EffectBlock replaces the one O() returned when the key changed, when it is forced,
        // or when O() returns the empty marker.
        if (keyChanged || keyForced || remembered == empty) {
            remembered = new EffectBlock(key, state, null, (byte) 28);
            composerImpl.k0(remembered);
        }

        IntentHelper.rememberCoroutineFn(composerImpl, key, (Function2) remembered);
        return state;
    }
    /**
     * Picks the body style by FontFeature first, then by night mode or forced night mode, each
     * counted only while ThemeFeature is on. The title style is chosen by TitleFeature and
     * ExperimentIds. Colours are resolved against the activity.
     */
    public static SuggestStyle buildPrimaryStyle(YandexBrowserMainActivity activity,
                                                OmniboxActionButtonTextAppearance actionButtonTextAppearance) {

        int bodyStyleId;

        Integer oxygenColor = 2131103378;
        if (FontFeature.flag.isEnabled()) {
            bodyStyleId = 2132150291;
        } else {
            boolean isNightMode = DeviceTheme.isNightMode();
            BooleanFlag themeFlag = ThemeFeature.flag;

            // Both night and forced-night paths land on the same id; a day theme, or ThemeFeature
            // off, gives the default id.
            if (!isNightMode || !themeFlag.isEnabled()) {
                boolean forcedNight = DeviceTheme.isForcedNightMode();
                if (!forcedNight || !themeFlag.isEnabled()) {
                    bodyStyleId = 2132150289;
                } else {
                    bodyStyleId = 2132150290;
                }
            } else {
                bodyStyleId = 2132150290;
            }
        }

        // getClass() on the config only forces a NullPointerException if it is null; the returned
        // class is not used.
        SuggestStyleConfig.backgroundConfig.getClass();

        boolean hasCommonBackground = AppUtils2.getBooleanWithDefault(SuggestBackgroundFeature.flag, "has_common_with_suggest_background_color", false);
        int requestTitleStyleId;
        // With the common-background option on, the title colour id equals the one used for the
        // title parameters and the background id.
        if (hasCommonBackground) {
            requestTitleStyleId = 2131103390;
        } else {
            requestTitleStyleId = 2131103384;
        }

        int getColorResult = ContextCompat.getColor(activity, 2131103390);
        ScreenParams titleParams = new ScreenParams(getColorResult, false, 0.0F, 0, false, 252);
        int titleColor = ContextCompat.getColor(activity, requestTitleStyleId);
        ScreenStatus screenStatus = new ScreenStatus(titleColor, false, null, false, 28);
        SuggestStyleConfig.titleConfig.getClass();
        int requestTitleBackgroundStyleId = 2131103390;

        int titleStyleId;
        // TitleFeature wins over ExperimentIds; only when TitleFeature is off does ExperimentIds
        // choose between the other two ids.
        if (TitleFeature.isEnabled()) {
            titleStyleId = 2132150325;
        } else if (!ExperimentIds.isEnabled()) {
            titleStyleId = 2132150328;
        } else {
            titleStyleId = 2132150329;
        }

        int screenBackgroundColor;
        boolean isGreenNight = SuggestStyleConfig.greenNight;
        // With greenNight set, the background and secondary colours resolve to the same id.
        if (isGreenNight) {
            screenBackgroundColor = ContextCompat.getColor(activity, 2131104364);
        } else {
            screenBackgroundColor = ContextCompat.getColor(activity, requestTitleBackgroundStyleId);
        }
        int secondaryColor;

        if (isGreenNight) {
            secondaryColor = ContextCompat.getColor(activity, 2131104364);
        } else {
            secondaryColor = ContextCompat.getColor(activity, 2131103381);
        }

        // Both button names map to the same colour id.
        Map nameToColor = MapUtils.mapOf(new Pair("More_results", oxygenColor),
                new Pair("Actions", oxygenColor));

        return new SuggestStyle(titleParams, screenStatus, titleStyleId, bodyStyleId, actionButtonTextAppearance, screenBackgroundColor, secondaryColor,
                requestTitleBackgroundStyleId, requestTitleStyleId, nameToColor, activity);
    }

    /**
     * Follows the same flag order as buildPrimaryStyle with different ids. It reuses
     * SuggestStyleConfig.defaultScreenParams instead of building title parameters, and passes
     * ScreenStatus option bits 30 instead of 28.
     */
    public static SuggestStyle buildSecondaryStyle(YandexBrowserMainActivity activity,
                                                  OmniboxActionButtonTextAppearance appearance) {

        int bodyStyleId;

        Integer oxygenColorId = 2131104400;
        if (FontFeature.flag.isEnabled()) {
            bodyStyleId = 2132150305;
        } else {
            boolean isNightMode = DeviceTheme.isNightMode();
            BooleanFlag themeFlag = ThemeFeature.flag;

            if (!isNightMode || !themeFlag.isEnabled()) {
                boolean forcedNight = DeviceTheme.isForcedNightMode();
                if (!forcedNight || !themeFlag.isEnabled()) {
                    bodyStyleId = 2132150303;
                } else {
                    bodyStyleId = 2132150304;
                }
            } else {
                bodyStyleId = 2132150304;
            }
        }

        SuggestStyleConfig.backgroundConfig.getClass();

        boolean hasCommonBackground = AppUtils2.getBooleanWithDefault(SuggestBackgroundFeature.flag, "has_common_with_suggest_background_color", false);
        int backgroundColorId;
        if (hasCommonBackground) {
            backgroundColorId = 2131103391;
        } else {
            backgroundColorId = 2131104400;
        }

        // The shared default parameters are passed as-is rather than built per call.
        ScreenParams screenParams = SuggestStyleConfig.defaultScreenParams;
        int screenBackgroundColor = ContextCompat.getColor(activity, backgroundColorId);
        ScreenStatus screenStatus = new ScreenStatus(screenBackgroundColor, false, null, false, 30);
        SuggestStyleConfig.titleConfig.getClass();

        int titleStyleId;
        if (TitleFeature.isEnabled()) {
            titleStyleId = 2132150341;
        } else if (!ExperimentIds.isEnabled()) {
            titleStyleId = 2132150337;
        } else {
            titleStyleId = 2132150338;
        }

        int bodyColor = ContextCompat.getColor(activity, 2131103391);
        int actionColor = ContextCompat.getColor(activity, 2131103382);

        Map<String, Integer> buttonColorMap = MapUtils.mapOf(new Pair("More_results", oxygenColorId),
                new Pair("Actions", oxygenColorId));

        // Fixed id 2131103391 and backgroundColorId take the two id positions that carry
        // requestTitleBackgroundStyleId and requestTitleStyleId in buildPrimaryStyle.
        return new SuggestStyle(screenParams, screenStatus, titleStyleId, bodyStyleId, appearance, bodyColor, actionColor, 2131103391, backgroundColorId,
                buttonColorMap, activity);
    }

    /**
     * Initialises a TrustManagerFactory of the platform default algorithm with the key store and
     * returns the first X509TrustManager it offers, or null after a warning if there is none.
     */
    public static X509TrustManager createTrustManager(KeyStore keyStore, TrustLogger logger) throws KeyStoreException, NoSuchAlgorithmException {
        TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        trustManagerFactory.init(keyStore);
        TrustManager[] manager;

        // A RuntimeException from getTrustManagers is logged and rethrown as KeyStoreException, so
        // callers need only handle the declared checked types.
        try {
            manager = trustManagerFactory.getTrustManagers();
        } catch (RuntimeException e) {
            logger.error("TrustManagerFactory.getTrustManagers() unexpectedly threw", e);
            throw new KeyStoreException(e);
        }

        // Order matters: if the factory offers several X509 managers, only the first is returned.
        for (TrustManager trustManager : manager) {
            if (trustManager instanceof X509TrustManager) {
                try {
                    return (X509TrustManager) trustManager;
                } catch (IllegalArgumentException e) {
                    String inner = "Error creating trust manager (" + trustManager.getClass().getName() + "): " + e;
                    logger.warn(inner);
                }
            }

        }

        logger.warn("Could not find suitable trust manager");

        return null;
    }

    /**
     * Returns null when none of the provided certificates yields a trust manager. Otherwise it
     * builds an OkHttp client plus log-list sources and a policy around the custom trust manager,
     * and returns what b.a gives for the configured builder and logger.
     */
    public static X509TrustManager createCertificateClient(Context context, CertificateProvider certificateProvider, NetworkClient sllClient, CertificateLogger logger) {
        byte[][] certificates = certificateProvider.provide();
        X509TrustManager customTrustManager = buildTrustManager(certificates, logger);

        if (customTrustManager == null) {
            return null;
        } else {
            DelegateHolder4 delegateHolder4 = new DelegateHolder4((byte) 8);
            delegateHolder4.delegate = sllClient;
            LambdaHooks.onCreated();

            // Connect, read and write timeouts are 30 seconds each. A null proxy leaves the OkHttp
            // client on its default proxy handling.
            RequestFlags builder = new RequestFlags();
            builder.addInterceptor(new NetworkInterceptor((byte) 2));
            builder.connectTimeout(30L, TimeUnit.SECONDS);
            builder.readTimeout(30L, TimeUnit.SECONDS);
            builder.writeTimeout(30L, TimeUnit.SECONDS);
            builder.proxy = null;

            OkHttpClient okHttpClient = new OkHttpClient(builder);

            SearchWidgetController controller = new SearchWidgetController(0);
            controller.owner = delegateHolder4;
            controller.dependency = okHttpClient;
            LambdaHooks.onCreated();

            // Both host sets start empty here and are converted by K0 before use.
            LinkedHashSet ctPolicyFqdns = new LinkedHashSet();
            LinkedHashSet pinnedFqdns = new LinkedHashSet();

            DelegateHolder3 delegateHolder3 = new DelegateHolder3((byte) 7, false);
            delegateHolder3.delegate = logger;
            LambdaHooks.onCreated();

            ServiceHolder9 httpFactory = new ServiceHolder9((byte) 3);
            // The cache subdirectory and the preferences file name give the log-list cache a fixed
            // location under the app's cache directory.
            String cacheDirPath = context.getCacheDir().getPath();
            httpFactory.holder = cacheDirPath + "/certificate-transparency-android";
            httpFactory.state = context.getApplicationContext().getSharedPreferences("certificate-transparency", 0);
            LambdaHooks.onCreated();

            Set ctPolicyBuilder = CollectionsKt.K0(ctPolicyFqdns);
            Set pinnedFqdnsBuilder = CollectionsKt.K0(pinnedFqdns);

            ClientBuilder clientBuilder = new ClientBuilder();
            clientBuilder.pinnedCerts = pinnedFqdnsBuilder;

            // Any element in the converted policy set makes Strings.unexpectedEntry throw, so the
            // builder is only configured when that set has no entries.
            Iterator iterator = ((Iterable) ctPolicyBuilder).iterator();
            if (iterator.hasNext()) {
                throw Strings.unexpectedEntry(iterator);
            }

            // The verifier is built lazily from the custom trust manager and the builder, so it
            // sees fields assigned below as long as it is first used after this method returns.
            clientBuilder.verifier = kotlin.LazyKt.lazy(new TrustVerifierFactory(customTrustManager, clientBuilder));

            PublicKey logListKey = LogListKeys.PUBLIC_KEY;

            BrowserHostAdapter knownLogServersBrowserHost = new BrowserHostAdapter(0);
            knownLogServersBrowserHost.target = logListKey;
            LambdaHooks.onCreated();

            Object ctDefaults = CtDefaults.INSTANCE;
            FlingAnimationBridge knownLogServersProvider = new FlingAnimationBridge(0);
            knownLogServersProvider.target = knownLogServersBrowserHost;
            LambdaHooks.onCreated();

            BaseLogListSource baseSource = new BaseLogListSource();
            // Log-list sources are chained in order: the base source, then the cache-backed
            // factory, then the network host that delegates to the OkHttp controller.
            LogListChain builder1 = Launcher2.chain(baseSource, httpFactory);

            ComponentHost componentHost = new ComponentHost();
            componentHost.delegate = controller;
            LambdaHooks.onCreated();

            LogListChain httpClient = Launcher2.chain(builder1, componentHost);
            CtPolicyHolder ctPolicy = new CtPolicyHolder((byte) 11, knownLogServersProvider);

            SearchWidgetController searchWidgetController2 = new SearchWidgetController(0);
            searchWidgetController2.owner = httpClient;
            searchWidgetController2.dependency = ctPolicy;
            LambdaHooks.onCreated();

            AppHelper2 jobExecutor = new AppHelper2();
            jobExecutor.second = searchWidgetController2;
            LambdaHooks.onCreated();

            // The log helper carries the chained sources together with the policy that wraps the
            // known-log-server provider keyed by LogListKeys.PUBLIC_KEY.
            clientBuilder.logHelper = jobExecutor;
            clientBuilder.elementKey = new ElementKey((byte) 25);
            clientBuilder.trustManager = customTrustManager;
            clientBuilder.checkEnabled = true;
            clientBuilder.delegateHolder = delegateHolder3;

            // Probes the trust manager for the extended platform methods; the results are not used.
            try {
                Class<?> trustManagerClass = customTrustManager.getClass();
                Class[] parameterTypes = new Class[]{X509Certificate[].class, String.class,
                        String.class};

                trustManagerClass.getDeclaredMethod("checkServerTrusted", parameterTypes);
            } catch (NoSuchMethodException ignored) {
            }

            try {
                Class<?> trustManagerClass = clientBuilder.trustManager.getClass();

                Class[] parameterTypes = new Class[2];
                parameterTypes[0] = String.class;
                parameterTypes[1] = String.class;

                trustManagerClass.getDeclaredMethod("isSameTrustConfiguration", parameterTypes);
            } catch (NoSuchMethodException ignored) {
            }

            LambdaHooks.onCreated();
            // checkEnabled is set to true just before the hand-off.
            return ru.domesticroots.webview.b.a(clientBuilder, logger);
        }
    }
    /**
     * Returns null and reports an error when the view has not been laid out yet, because its width
     * and height are not final before layout.
     */
    public static Bitmap drawToBitmap2(View view) {
        if (!view.isLaidOut()) {
            Logger3.reportError("View needs to be laid out before calling drawToBitmap()");
            return null;
        }

        // The bitmap matches the view's current size; a laid-out view of zero width or height
        // makes Bitmap.createBitmap throw IllegalArgumentException.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Shifting by the negative scroll offsets draws the visible scrolled region at the
        // bitmap's origin.
        canvas.translate(-(float) view.getScrollX(), -(float) view.getScrollY());
        view.draw(canvas);
        return bitmap;
    }

    /**
     * Decodes one DER or PEM encoded certificate with the standard X.509 CertificateFactory. Every
     * failure, including a wrong result type, leaves through rethrowUnchecked with its original
     * exception type.
     */
    public static X509Certificate parseCertificate(byte[] byteArray) {
        try {
            Certificate rawCert = CertificateFactory.getInstance("X.509").generateCertificate(
                    new ByteArrayInputStream(byteArray));

            // A non-X509 result becomes a CertificateException, which the catch below rethrows
            // unchanged.
            if (!(rawCert instanceof X509Certificate)) {
                throw new CertificateException(TextFormat.surround(rawCert.getClass(), "Generated certificate is ",
                        ", but expected X509Certificate"));
            }

            return (X509Certificate) rawCert;
        } catch (Throwable e) {
            throw rethrowUnchecked(e);
        }
    }

    /**
     * Returns the hosts whose type stored in the core's settings map is "searchapp". When none
     * match it returns Collections.EMPTY_SET, which cannot be modified.
     */
    public static Set filterSearchAppHosts(SearchAppPlugin searchAppJetPlugin, Set hosts) {
        Set searchAppHosts = null;

        for (String host : (Set<String>) hosts) {
            // Any exception for one host is swallowed, so that host is skipped and the rest are
            // still checked.
            try {
                SearchAppCore searchAppCore = searchAppJetPlugin.core;

                String type;
                // The lookup and any reload happen under the core's monitor, so loadSearchlibTypes
                // and the map read do not interleave with other holders of that lock. A host
                // missing from the settings map triggers a reload before the read.
                synchronized (searchAppCore) {
                    if (!((HashMap) searchAppCore.settings).containsKey(host)) {
                        searchAppCore.loadSearchlibTypes();
                    }

                    type = (String) ((HashMap) searchAppCore.settings).get(host);
                }

                if ("searchapp".equals(type)) {
                    if (searchAppHosts == null) {
                        searchAppHosts = new HashSet();
                    }

                    searchAppHosts.add(host);
                }
            } catch (Exception ignored) {
            }
        }

        if (searchAppHosts == null) {
            searchAppHosts = Collections.EMPTY_SET;
        }

        return searchAppHosts;
    }

    /**
     * Hands a ViewEventsBlock for the view, with a null second argument, to
     * PipelineFactory.create.
     */
    public static final AppRegistry createViewFlow(View view) {
        return PipelineFactory.create(new ViewEventsBlock(view, null));
    }

    /**
     * Reads the "blocked_hosts" option, with "" as the default, and returns its non-empty
     * ','-separated pieces. It is evaluated on every call, so option changes show up at once.
     */
    public static final String[] getBlockedHosts() {
        Iterable<?> parts = (Iterable) StringsKt.m0(AppUtils2.getStringOption(BlockedHostsFeature.flag, "blocked_hosts", ""), new String[]{","}, false, 0, 6);
        ArrayList mapped = new ArrayList(CollectionsUtil.sizeOrDefault(parts, 10));

        for (String it : (Iterable<String>) parts) {
            TextUtils2.addTo(it, mapped);
        }

        ArrayList<Object> result = new ArrayList<>();

        for (Object element : mapped) {
            String it = (String) element;

            // Dropping zero-length pieces keeps empty hosts out of the isUrlAllowed match loop.
            if (it.length() > 0) {
                result.add(element);
            }
        }

        return (String[]) result.toArray(new String[0]);
    }

    /**
     * The base is half the smaller side of the size: 40 by 30 gives 15. Text adds 10 dp converted
     * by syncSource.dpToPx.
     */
    public static final float measureSpacing(SyncSource syncSource, boolean isText, long size) {
        float halfSize = TimeValue.minDimension(PainterRes.sizeOf(SizeConverter.width(size),
                SizeConverter.height(size))) * 0.5F;

        if (isText) {
            return syncSource.dpToPx(10.0F) + halfSize;
        } else {
            return halfSize;
        }
    }


    /**
     * Returns a File named "screenshot" inside the directory CacheDirs.ensureDir provides; the
     * file itself is not created here.
     */
    public static File getScreenshotFile() throws IOException {
        File screenshotDirectory = CacheDirs.ensureDir(AppUtils3.appContext);
        File screenshotFile = new File(screenshotDirectory, "screenshot");

        return screenshotFile;
    }

    /**
     * The double is narrowed to float first, so precision beyond float is lost before packing
     * under type bit 32.
     */
    public static final long packDoubleBits(double value) {
        return packFloatBits((float) value, 4294967296L);
    }


    /**
     * The int is converted to float, which is exact only up to 2^24 in magnitude.
     */
    public static final long packIntBits(int value) {
        return packFloatBits(value, 4294967296L);
    }


    /**
     * Returns the nested intent stored under EXTRA_TARGET_INTENT. It returns null when that extra
     * is missing or when IntentHelper.hasSafeExtras rejects it.
     */
    public static Intent getTargetIntent(Intent intent) {
        Intent target = (Intent) AudioLogger.getParcelableExtra(intent, "EXTRA_TARGET_INTENT", Intent.class);

        if (target != null && !IntentHelper.hasSafeExtras(target)) {
            target = null;
        }

        return target;
    }

    /**
     * Returns a socket factory from an "SSL" context. If the protocol is unavailable or the
     * context fails to initialise, the exception is reported and null is returned.
     */
    public static SSLSocketFactory createInsecureSocketFactory() {
        SSLSocketFactory socketFactory;

        try {
            SSLContext sslContext = SSLContext.getInstance("SSL");
            // Null key and trust manager arrays make the SSLContext use the installed providers'
            // defaults.
            sslContext.init(null, null, new SecureRandom());
            socketFactory = sslContext.getSocketFactory();
        } catch (NoSuchAlgorithmException | KeyManagementException e) {
            Logger3.reportException(e);
            socketFactory = null;
        }

        return socketFactory;
    }

    /**
     * Builds an in-memory key store from the raw certificates and wraps it in a trust manager. It
     * returns null if the store cannot be created or createTrustManager throws its declared
     * exceptions; an empty array gives a trust manager over an empty store.
     */
    public static X509TrustManager buildTrustManager(byte[][] certificates, TrustLogger logger) {
        KeyStore keyStore;

        try {
            keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
            // load(null) initialises an empty store, which setCertificateEntry requires.
            keyStore.load(null);
        } catch (GeneralSecurityException | IOException e) {
            return null;
        }

        int index = 0;
        for (; index < certificates.length; ++index) {
            byte[] encoded = certificates[index];
            X509Certificate certificate;

            try {
                // parseCertificate rethrows CertificateException unchecked; this lets the catch clause compile.
                if (false) {
                    throw (CertificateException) null;
                }
                certificate = parseCertificate(encoded);
            } catch (CertificateException e) {
                // A certificate that fails to parse is skipped and the loop continues with the
                // next one.
                continue;
            }

            try {
                // Aliases use the input index, so skipped entries leave gaps, for example
                // custom_cert_0 and custom_cert_2. A store error on one entry is ignored.
                keyStore.setCertificateEntry("custom_cert_" + index, certificate);
            } catch (KeyStoreException e) {
            }
        }

        try {
            // Only the two declared checked exceptions are mapped to null; other failures
            // propagate.
            return createTrustManager(keyStore, logger);
        } catch (KeyStoreException | NoSuchAlgorithmException e) {
            return null;
        }
    }

    /**
     * Maps value linearly from [lowerBound, upperBound] to [newMin, newMax]. For example 0..10 to
     * 100..200 turns 5 into 150. Values outside the range extrapolate, and equal bounds divide by
     * zero, giving infinity or NaN.
     */
    public static float mapRange(float lowerBound, float newMin, float upperBound, float newMax, float value) {
        Float.isNaN(lowerBound);
        Float.isNaN(upperBound);

        return (newMax - newMin) * (value - lowerBound) / (upperBound - lowerBound) + newMin;
    }

    /**
     * Same choice as defaultTextAppearance, but with a different text colour id.
     */
    public static OmniboxActionButtonTextAppearance getSecondaryTextAppearance() {
        if (FontFeature.flag.isEnabled()) {
            return createAppearance(2131101229, true);
        } else {
            FontOption[] values = FontOption.values();
            BooleanFlag fontFlag = FontSettings.flag;
            FontOption defaultFont = FontOption.REGULAR;
            FontOption option = (FontOption) AppUtils2.getEnumOption(fontFlag, "font", defaultFont, values);

            if (option == defaultFont) {
                return createAppearance(2131101229, true);
            } else {
                return createAppearance(2131101229, false);
            }
        }
    }

    /**
     * True when the view is an attached ViewAttachListener3, or when a chain of
     * ViewAttachListener3 parents leads to one that is. The walk stops at the first ancestor that
     * is not of that type.
     */
    public static final boolean hasTransparentAncestor(View view) {
        if (view instanceof ViewAttachListener3) {
            if (((ViewAttachListener3) view).isAttached()) {
                return true;
            } else {
                // Only ViewGroup parents are followed, so a ViewRootImpl or other non-view parent
                // ends the search with false.
                if (view.getParent() instanceof ViewGroup) {
                    ViewParent parent = view.getParent();
                    if (parent instanceof ViewAttachListener3 && hasTransparentAncestor((View) parent)) {
                        return true;
                    }
                }

                return false;
            }
        } else {
            return false;
        }
    }

    /**
     * A null URL counts as allowed. Otherwise the URL is blocked as soon as StringsKt.R matches it
     * against any configured host.
     */
    public static final boolean isUrlAllowed(String url) {
        boolean isAllowed = true;

        // The host list is read again on every call.
        if (url != null) {
            String[] blockedHosts = getBlockedHosts();
            for (String blockedHost : blockedHosts) {
                if (StringsKt.R(url, blockedHost, false)) {
                    isAllowed = false;
                    break;
                }
            }
        }

        return isAllowed;
    }

    public final void onEnter() {
    }

    public final void onExit() {
    }

    /**
     * Modes 1 and 2 move to the second state. Modes 4 and 5 move to the alternate second state and
     * then refresh the adapter. Modes 0 and 3 ignore the call.
     */
    public void switchToSecond() {
        switch (mode) {
            case 1:
            case 2: {
                StateSwitcher states = this.switcher;
                states.current = states.second;
                states.listener.onSecond();
                return;
            }
            // Alternate modes cast the listener to StateAdapter, so in these modes it must be one
            // or a ClassCastException follows after onSecond.
            case 4:
            case 5: {
                StateSwitcher states = this.switcher;
                states.current = states.altSecond;
                StateListener listener = states.listener;
                listener.onSecond();
                ((StateAdapter) listener).notifyDataSetChanged();
                return;
            }
            default:
                return;
        }
    }

    public final void onPause() {
    }

    /**
     * Modes 0 and 2 move to the third state and modes 3 and 5 to the alternate third one. Together
     * with the other switch methods, each mode accepts exactly two of the three targets.
     */
    public void switchToThird() {
        switch (mode) {
            case 0:
            case 2: {
                StateSwitcher states = this.switcher;
                states.current = states.third;
                states.listener.onThird();
                return;
            }
            case 3:
            case 5: {
                StateSwitcher states = this.switcher;
                states.current = states.altThird;
                StateListener listener = states.listener;
                listener.onThird();
                ((StateAdapter) listener).notifyDataSetChanged();
                return;
            }
            default:
                return;
        }
    }

    public final void onResume() {
    }

    /**
     * Modes 0 and 1 move to the first state and modes 3 and 4 to the alternate first state, with
     * an adapter refresh. Modes 2 and 5 ignore the call.
     */
    public void switchToFirst() {
        switch (mode) {
            case 0:
            case 1: {
                StateSwitcher states = this.switcher;
                states.current = states.first;
                states.listener.onFirst();
                return;
            }
            case 3:
            case 4: {
                StateSwitcher states = this.switcher;
                states.current = states.altFirst;
                StateListener listener = states.listener;
                listener.onFirst();
                ((StateAdapter) listener).notifyDataSetChanged();
                return;
            }
            default:
                return;
        }
    }

    public final void onStop() {
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable e) throws T {
        // The cast to the type variable is not checked at runtime, so the original throwable
        // propagates unwrapped. The RuntimeException return type only lets callers write throw
        // rethrowUnchecked(e), and the method never returns normally.
        throw (T) e;
    }

}
