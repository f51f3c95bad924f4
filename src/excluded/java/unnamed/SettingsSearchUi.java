/*
 * Gathers static helpers of mixed purpose around a settings search screen. The main part is
 * composable rows that render search results with highlighted matches; the rest are utilities for
 * property models, store launching, value cloning, drawable sizes and parameter maps.
 * SearchResults lays out either the result list or an empty state, and the list hands each item to
 * SearchResultItem, which picks IconRow, SwitchRow, TextRow, a choice row, a slider row or custom
 * content from the item's subtype. Those rows draw their texts through HighlightedText, which tags
 * its modifier with withHighlightModifier. Every composable here folds per-parameter codes into a
 * dirty mask, either takes the U() path or emits content, and then stores a lambda holding its
 * arguments in field d of the scope s() returns. The one shared mutable state is the static
 * entryPointConfig.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.ViewConfiguration;
import android.widget.ListView;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.fragment.app.FragmentActivity;

import com.yandex.auth.authenticator.library.deps.EntryPointConfig;
import com.yandex.music.sdk.authorizer.data.User;
import com.yandex.music.shared.auth.api.FullUserInfo;
import com.yandex.music.shared.utils.localization.GeoRegion;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.IntRange;
import kotlin.text.StringsKt;

import org.chromium.ui.modelutil.PropertyModel;
import kotlinx.coroutines.CancellableContinuationImpl;

/**
 * Abstract only because of measure. The instance methods are measure, isSpecialCase and
 * getOverrideHeight; every other member is static and needs no instance.
 */
public abstract class SettingsSearchUi {
    /**
     * Shared mutable slot. It is null until setEntryPointConfig runs and null again after
     * clearEntryPointConfig, so every reader has to handle null.
     */
    public static EntryPointConfig entryPointConfig;
    /**
     * The only mapper built in its own initializer; the other final fields get their values in the
     * static block below.
     */
    public static final RowResultMapper getSettingsSearchKeyMapper = new RowResultMapper((byte) 18);
    public static final fka settingsSearchQueryMapper;
    public static final ObjectFactory4 settingsSearchValueMapper;
    public static final SearchColorMapper settingsSearchColorMapper;
    public static final FactoryHolder settingsSearchSizeMapper;
    /**
     * Holds exactly two configs in fixed order, ARGB_8888 at index 0 and RGBA_F16 at index 1, so
     * any code that indexes this array depends on that order.
     */
    public static final Bitmap.Config[] settingsSearchEntryMapper;
    /**
     * HARDWARE is kept apart from the two-element array above rather than added to it.
     */
    public static final Bitmap.Config settingsSearchValueViewMapper;

    static {
        RecordSeed recordSeed = new RecordSeed((byte) 12);
        new fka(1769108407, recordSeed, false);
        ComposeSlotRenderer slotRenderer = new ComposeSlotRenderer((byte) 4);
        // Built from an integer key, a ComposeSlotRenderer and false, the same constructor shape
        // as the fka built just above it.
        settingsSearchQueryMapper = new fka(1145286058, slotRenderer, false);
        settingsSearchValueMapper = new ObjectFactory4((byte) 10);
        settingsSearchColorMapper = new SearchColorMapper((byte) 21);
        settingsSearchSizeMapper = new FactoryHolder((byte) 13);
        settingsSearchEntryMapper = new Bitmap.Config[] {Bitmap.Config.ARGB_8888, Bitmap.Config.RGBA_F16};
        settingsSearchValueViewMapper = Bitmap.Config.HARDWARE;
    }

    /**
     * This getter and the five after it each read one ActivityTitles key from the model. Object
     * values come back through c and are cast, so a value of another type stored under the key
     * throws ClassCastException. Int values come back through b without a cast.
     */
    public static final CharSequence getText(final PropertyModel propertyModel) {
        return (CharSequence)propertyModel.c(ActivityTitles.TEXT);
    }

    public static final int getIntValue(final PropertyModel propertyModel) {
        return propertyModel.b(ActivityTitles.INT_VALUE);
    }

    public static final int getSecondaryIntValue(final PropertyModel propertyModel) {
        return propertyModel.b(ActivityTitles.SECONDARY_INT_VALUE);
    }

    public static final String getStringValue(final PropertyModel propertyModel) {
        return (String)propertyModel.c(ActivityTitles.STRING_VALUE);
    }

    public static final String getSecondaryStringValue(final PropertyModel propertyModel) {
        return (String)propertyModel.c(ActivityTitles.SECONDARY_STRING_VALUE);
    }

    public static final String getTertiaryStringValue(final PropertyModel propertyModel) {
        return (String)propertyModel.c(ActivityTitles.TERTIARY_STRING_VALUE);
    }

    /**
     * Looks up the flow that the registry keeps under "quark.internalConfigs" in the SYSTEM layer.
     * It then captures that flow and the caller's key in a new ConfigLambda, and returns whatever
     * AnnotationUtils.create builds from the lambda. Both the lookup and the lambda are redone on
     * every call.
     */
    public static final ConfigFlow getInternalConfig(ConfigRegistry registry, String key) {
        // touches the enum class so it is initialized
        ConfigKind[] kinds = ConfigKind.$VALUES;
        ConfigFlow source = registry.get(ConfigLayer.SYSTEM, "quark.internalConfigs");
        ConfigLambda lambda = new ConfigLambda((byte) 1);
        lambda.source = source;
        lambda.key = key;
        // Runs only after both captured fields are set, the same step that comes before every
        // captured lambda in this class is handed on.
        LambdaGuard.check();
        return AnnotationUtils.create(lambda);
    }

    /**
     * Probes up to three store package names in turn and launches the matching store intent. If
     * none is installed, or the launch reports failure, it opens a web view intent instead, with
     * PlayStoreFallback as the last resort.
     */
    public static void openStorePage(FragmentActivity fragmentActivity) {
        final PackageManager packageManager = fragmentActivity.getPackageManager();
        boolean opened = false;
        // The labeled block lets each branch leave early with break while still reaching the
        // shared fallback check below it.
        storeLookup: {
            try {
                packageManager.getPackageInfo("com.android.vending", 0);
            }
            catch (PackageManager.NameNotFoundException ex) {
                // Reached only when the first package is missing. If the second is present, this
                // try ends normally and control falls through to the play store intent.
                try {
                    packageManager.getPackageInfo("com.google.market", 0);
                }
                catch (PackageManager.NameNotFoundException ex2) {
                    final PackageManager packageManager2 = fragmentActivity.getPackageManager();
                    try {
                        packageManager2.getPackageInfo("com.huawei.appmarket", 0);
                    }
                    catch (PackageManager.NameNotFoundException ex3) {
                        // None of the three packages was found, so opened stays false and the
                        // fallback below runs.
                        break storeLookup;
                    }
                    // Third package present: the gallery intent is tried instead, and the break
                    // skips the play store launch below.
                    opened = BlendModeMapper.tryStartActivity(fragmentActivity, StoreIntents.appGalleryIntent());
                    break storeLookup;
                }
            }
            // Reached when either the first or the second package is installed; both lead to the
            // same intent.
            opened = BlendModeMapper.tryStartActivity(fragmentActivity, StoreIntents.playStoreIntent());
        }
        // Covers two cases, no store package at all and a tryStartActivity that returned false.
        if (!opened) {
            BlendModeMapper.startActivityOrElse(fragmentActivity, BlendModeMapper.createViewIntent(fragmentActivity, "https://play.google.com/store/apps/dev?id=DEVELOPER_ID"), new PlayStoreFallback((byte)11));
        }
    }

    /**
     * Reads the platform ViewConfiguration for the Context reached through tjd.b0(node) and
     * returns it wrapped as the target of a new DataAdapter.
     */
    public static final DataAdapter createViewConfiguration(final gw70 node) {
        final ViewConfiguration value = ViewConfiguration.get(tjd.b0(node).getContext());
        final DataAdapter dataAdapter = new DataAdapter();
        dataAdapter.target = value;
        LambdaGuard.check();
        return dataAdapter;
    }

    /**
     * Drops the shared config so that later readers of entryPointConfig see null.
     */
    public static final void clearEntryPointConfig() {
        SettingsSearchUi.entryPointConfig = null;
    }

    /**
     * Replaces any earlier value; the last call wins, because there is a single static slot.
     */
    public static final void setEntryPointConfig(final EntryPointConfig config) {
        SettingsSearchUi.entryPointConfig = config;
    }

    /**
     * A FixedValueParser always yields its stored value, whatever kind is. Other parsers get a
     * value from kind's ordinal: 0 returns Float.MIN_VALUE (about 1.4e-45, a positive number), 1
     * returns Float.MAX_VALUE, and any other ordinal reports through ErrorReporter3.noWhenBranch
     * and returns 0.
     */
    public static final float resolveBound(final RequestParser parser, final BoundKind kind) {
        if (parser instanceof FixedValueParser) {
            return ((FixedValueParser)parser).value;
        }
        final int ordinal = kind.ordinal();
        if (ordinal != 0) {
            if (ordinal == 1) {
                return Float.MAX_VALUE;
            }
            ErrorReporter3.noWhenBranch();
            return 0.0f;
        }
        return Float.MIN_VALUE;
    }

    /**
     * Copies five fields into a new SDK User: id and login from the nested record's a and b,
     * region from e, and the two booleans h and f, passed in that order.
     */
    public static final User toSdkUser(final FullUserInfo fullUserInfo) {
        final ru.yandex.music.data.user.User a = fullUserInfo.a;
        String id = a.a;
        String login = a.b;
        GeoRegion region = fullUserInfo.e;
        boolean hasPlus = fullUserInfo.h;
        boolean flag = fullUserInfo.f;
        return new User(id, login, hasPlus, region, flag);
    }

    /**
     * Chooses one of five layouts from two state values, the mode and the orientation. Mode
     * ordinal 2 gives OverlayContent. Mode 1 gives ExpandedLayout or ExpandedAlternate, and mode 0
     * gives CompactLayout or CompactAlternate, with orientation 0 picking the plain layout and 1
     * picking the alternate. Any other ordinal throws the error built by fe70.j.
     */
    public static final void AdaptiveContent(final Modifier modifier, final LayoutState state, final Composer composer, final int changed) {
        final b0n composerImpl = (b0n)composer;
        composerImpl.c0(-1765152059);
        int dirty;
        // The modifier's code sits in bits 1 to 3. It is only worked out when the caller left
        // those bits at zero: f picks 4 or 2, and the result is ORed with the caller's flags.
        if ((changed & 0x6) == 0x0) {
            dirty = (composerImpl.f(modifier) ? 4 : 2) | changed;
        }
        else {
            dirty = changed;
        }
        // The state's code sits in bits 4 to 6 and takes 32 or 16 from h when the caller's bits
        // are zero.
        if ((changed & 0x30) == 0x0) {
            dirty |= composerImpl.h(state) ? 32 : 16;
        }
        // With mask 0x13, the value 0x12 arises only when both codes are the low ones (2 and 16)
        // and bit 0 is clear. For example, a modifier code of 4 gives 0x14 & 0x13 = 0x10, so the
        // second argument is true.
        if (composerImpl.R(dirty & 0x1, (dirty & 0x13) != 0x12)) {
            yek decorated = state.decoratedState;
            yek orientation = state.orientationState;
            Modifier contentModifier;
            // The decorated flag is read through tln.y as a Boolean; only when it is true does
            // CommonUiUtils.decorate wrap the modifier that all five layouts receive.
            if ((Boolean)tln.y(decorated, dp50.a(Boolean.class), composerImpl, 0)) {
                contentModifier = CommonUiUtils.decorate(modifier, state);
            }
            else {
                contentModifier = modifier;
            }
            // Each layout branch passes its own integer key to a0 before its body and calls
            // q(false) after it; the mode branches also close with their own q(false) once the
            // inner orientation branch is done.
            int ordinal = ((LayoutMode)tln.y(state.modeState, dp50.a(LayoutMode.class), composerImpl, 0)).ordinal();
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        throw fe70.j(200960520, composerImpl, false);
                    }
                    composerImpl.a0(200977161);
                    // Only dirty & 0x70, the state's code, is passed on, because state is the
                    // second parameter of every layout called here as well.
                    OverlayContent.Content(contentModifier, state, composerImpl, dirty & 0x70);
                    composerImpl.q(false);
                }
                else {
                    composerImpl.a0(1934872438);
                    int orientationOrdinal = ((LayoutOrientation)tln.y(orientation, dp50.a(LayoutOrientation.class), composerImpl, 0)).ordinal();
                    if (orientationOrdinal != 0) {
                        if (orientationOrdinal != 1) {
                            throw fe70.j(200962572, composerImpl, false);
                        }
                        composerImpl.a0(200964720);
                        AlternateLayouts.ExpandedAlternate(contentModifier, state, composerImpl, dirty & 0x70);
                        composerImpl.q(false);
                    }
                    else {
                        composerImpl.a0(200967212);
                        ExpandedLayout.Content(contentModifier, state, composerImpl, dirty & 0x70);
                        composerImpl.q(false);
                    }
                    composerImpl.q(false);
                }
            }
            else {
                composerImpl.a0(1935103450);
                int orientationOrdinal = ((LayoutOrientation)tln.y(orientation, dp50.a(LayoutOrientation.class), composerImpl, 0)).ordinal();
                if (orientationOrdinal != 0) {
                    if (orientationOrdinal != 1) {
                        throw fe70.j(200970024, composerImpl, false);
                    }
                    composerImpl.a0(200972174);
                    AlternateLayouts.CompactAlternate(contentModifier, state, composerImpl, dirty & 0x70);
                    composerImpl.q(false);
                }
                else {
                    composerImpl.a0(200974602);
                    CompactLayout.Content(contentModifier, state, composerImpl, dirty & 0x70);
                    composerImpl.q(false);
                }
                composerImpl.q(false);
            }
        }
        else {
            composerImpl.U();
        }
        // Runs on both the content path and the U() path. When s() returns a scope, a lambda
        // holding modifier, state and the caller's own flags is stored in its field d.
        final wh50 scope = composerImpl.s();
        if (scope != null) {
            final AdaptiveContentRestart restart = new AdaptiveContentRestart((byte)0);
            restart.modifier = modifier;
            restart.state = state;
            restart.changed = changed;
            LambdaGuard.check();
            scope.d = restart;
        }
    }

    /**
     * Splits text into plain and highlighted runs by walking the IntRange list in order, then
     * draws the result with wof0.e using a font size from fontSize and a line height from fontSize
     * + 4. Bit 0x4 of defaults marks modifier as omitted, in which case fpv.a is used.
     */
    public static final void HighlightedText(final TaggedAdapter taggedAdapter, int fontSize, final Modifier modifier, final Composer composer, int changed, final int defaults) {
        final b0n composerImpl = (b0n)composer;
        composerImpl.c0(-544519079);
        int dirty;
        // Codes are 4 or 2 for the adapter (bits 1 to 3) and 32 or 16 for fontSize (bits 4 to 6),
        // worked out only when the caller's bits for that parameter are zero.
        if ((changed & 0x6) == 0x0) {
            dirty = (composerImpl.h(taggedAdapter) ? 4 : 2) | changed;
        }
        else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0x0) {
            dirty |= composerImpl.d(fontSize) ? 32 : 16;
        }
        int modifierDefault = defaults & 0x4;
        Modifier modifier2;
        // When the modifier is defaulted, its slot is forced to 0x180 and f is not consulted.
        if (modifierDefault != 0) {
            dirty |= 0x180;
            modifier2 = modifier;
        }
        else if ((changed & 0x180) == 0x0) {
            modifier2 = modifier;
            dirty |= composerImpl.f(modifier) ? 256 : 128;
        }
        else {
            modifier2 = modifier;
        }
        // 0x92 is 2 + 16 + 128, the low code in each of the three slots. Taking U() also needs bit
        // 0 clear and B() true; 0x180 in the modifier slot passes this test because its 0x80 bit
        // matches.
        if ((dirty & 0x93) == 0x92 && composerImpl.B()) {
            composerImpl.U();
        }
        else {
            if (modifierDefault != 0) {
                // The replacement happens only on the content path, and the lambda stored below
                // receives modifier2, so a defaulted modifier is stored as fpv.a.
                modifier2 = fpv.a;
            }
            // The highlight color is built by w1a.c from 0.86 and the theme's h color, read
            // through o3a.a.
            final long highlightColor = w1a.c(0.86f, ((m3a)composerImpl.j(o3a.a)).h);
            final jy2 builder = new jy2();
            final Iterable ranges = (xfp)taggedAdapter.ranges;
            final String text = (String)taggedAdapter.text;
            // start marks the first character not yet appended. Each range appends the plain text
            // from start to highlightStart, then the highlighted part, then moves start past
            // highlightEnd. For example, for "Wi-Fi settings" with bounded values 0 and 4, the
            // pieces are "", "Wi-Fi" (highlighted) and, after the loop, " settings".
            final Iterator iterator = ranges.iterator();
            int start = 0;
            while (iterator.hasNext()) {
                final IntRange range = (IntRange)iterator.next();
                // The range's start goes through s150.d together with the current start and the
                // text length; the end goes through it together with highlightStart - 1 and
                // StringsKt.U(text).
                final int highlightStart = s150.d(range.a, start, text.length());
                final int highlightEnd = s150.d(range.b, highlightStart - 1, StringsKt.U(text));
                builder.e(text.substring(start, highlightStart));
                final int k = builder.k(new aob0(0L, 0L, null, null, null, null, null, 0L, null, null, null, highlightColor, null, null, 63487));
                start = highlightEnd + 1;
                // The finally block hands k back to h even if substring throws, so every index
                // returned by k is passed to h exactly once.
                try {
                    builder.e(text.substring(highlightStart, start));
                }
                finally {
                    builder.h(k);
                }
            }
            // Appends the tail after the last range; with an empty range list, this single call
            // appends the whole text unstyled.
            builder.e(text.substring(start));
            final ly2 annotated = builder.l();
            // With the sizes callers use here, 18 gives a line height from 22 and 14 gives one
            // from 18.
            final long size = rqy.s(fontSize);
            final long lineHeight = rqy.s(fontSize + 4);
            final long q = ((m3a)composerImpl.j(o3a.a)).q;
            // The drawn modifier also carries the tag from withHighlightModifier, which is built
            // from the raw text and the same range list.
            wof0.e(annotated, withHighlightModifier(modifier2, text, (xfp)taggedAdapter.ranges), q, size, null, null, 0L, null, lineHeight, 0, false, 0, 0, null, null, null, composerImpl, 0, 0, 522216);
        }
        final wh50 scope = composerImpl.s();
        if (scope != null) {
            final HighlightedTextRestart restart = new HighlightedTextRestart();
            restart.text = taggedAdapter;
            // fontSize and defaults are narrowed to byte; callers in this class pass font sizes of
            // 18 and 14 and defaults of 4 and 0, which all fit.
            restart.fontSize = (byte)fontSize;
            restart.modifier = modifier2;
            restart.changed = changed;
            restart.defaults = (byte)defaults;
            LambdaGuard.check();
            scope.d = restart;
        }
    }

    public static final long shiftToHighBits(final int n) {
        int ignored = cfr.O;
        return (long)n << 32;
    }

    /**
     * Draws a clickable row: a square icon box with a background color, then a column holding a
     * title and an optional subtitle, both drawn through HighlightedText at sizes 18 and 14. Bit
     * 0x40 of defaults marks subtitle as omitted, which nulls it on the content path.
     */
    public static final void IconRow(final skz icon, final long tint, final long background, final TaggedAdapter title, final Function0 onClick, final Modifier modifier, final TaggedAdapter subtitle, final boolean enabled, final Composer composer, final int changed, final int defaults) {
        final b0n composerImpl = (b0n)composer;
        composerImpl.c0(235749374);
        // Every parameter is queried regardless of the caller's bits, one 3-bit slot each: icon
        // 4/2, tint 32/16, background 256/128, title 2048/1024, onClick 16384/8192 and modifier
        // 131072/65536.
        final int dirty = changed | (composerImpl.h(icon) ? 4 : 2) | (composerImpl.e(tint) ? 32 : 16) | (composerImpl.e(background) ? 256 : 128) | (composerImpl.h(title) ? 2048 : 1024)
                | (composerImpl.h(onClick) ? 16384 : 8192) | (composerImpl.f(modifier) ? 131072 : 65536);
        final int subtitleDefault = defaults & 0x40;
        int dirty2;
        TaggedAdapter subtitle2;
        if (subtitleDefault != 0) {
            // A defaulted subtitle gets 0x180000 in its slot; only the 0x80000 bit of that falls
            // inside the skip mask below.
            dirty2 = dirty | 0x180000;
            subtitle2 = subtitle;
        }
        else {
            subtitle2 = subtitle;
            dirty2 = dirty | (composerImpl.h(subtitle) ? 1048576 : 524288);
        }
        final int dirty3 = dirty2 | (composerImpl.g(enabled) ? 8388608 : 4194304);
        // 0x492492 is the sum of the low codes of all eight slots (2, 16, 128, 1024, 8192, 65536,
        // 524288 and 4194304). The U() path is taken only when every slot has its low code, bit 0
        // is clear and B() is true.
        if ((dirty3 & 0x492493) == 0x492492 && composerImpl.B()) {
            composerImpl.U();
        }
        else {
            if (subtitleDefault != 0) {
                subtitle2 = null;
            }
            final j46 centerVertically = xy9.m;
            final Modifier rowModifier = kpa0.u(kpa0.d(modifier, 1.0f), 3);
            composerImpl.a0(1522674793);
            // O() yields an object kept from an earlier pass. A new interaction source is made
            // only when that object is the hra.a sentinel, and it is then handed to k0; otherwise
            // the earlier one is reused.
            Object o = composerImpl.O();
            if (o == hra.a) {
                o = owt.c();
                composerImpl.k0(o);
            }
            final zow interactionSource = (zow)o;
            composerImpl.q(false);
            // The enabled flag and onClick go into kop0.c together with the interaction source;
            // cdr.Q then receives the result with 16.
            final Modifier clickableModifier = cdr.Q(kop0.c(rowModifier, interactionSource, sv60.b(0.0f, 6, 0L, true), enabled, null, null, onClick, 24), 16.0f);
            final m170 rowPolicy = k170.b(BlendModeMapper.horizontalStart, centerVertically, composerImpl, 48);
            // Long.hashCode xors the high and low 32 bits of T, so a T of 0x1_0000_0002 hashes to
            // 3.
            final int hashCode = Long.hashCode(composerImpl.T);
            final hq00 locals = composerImpl.m();
            final Modifier materialized = biq0.j0(composerImpl, clickableModifier);
            zqa.h0.getClass();
            final mua factory = yqa.b;
            composerImpl.e0();
            // The S flag decides between l(factory) and n0(). Each node built in this method then
            // applies its policy, locals, hash and materialized modifier through the yqa setters,
            // always in that order.
            if (composerImpl.S) {
                composerImpl.l(factory);
            }
            else {
                composerImpl.n0();
            }
            final is2 setPolicy = yqa.f;
            ibs.O(composerImpl, rowPolicy, setPolicy);
            final is2 setLocals = yqa.e;
            ibs.O(composerImpl, locals, setLocals);
            final Integer hash = hashCode;
            final is2 setHash = yqa.g;
            ibs.O(composerImpl, hash, setHash);
            final oj2 applyHash = yqa.h;
            ibs.M(composerImpl, applyHash);
            final is2 setModifier = yqa.d;
            ibs.O(composerImpl, materialized, setModifier);
            final fpv empty = fpv.a;
            // The icon box gets 24 through kpa0.m, 6 through wz60.b and the background color
            // through owt.i, built on top of the empty modifier rather than on the row's modifier.
            final Modifier iconBoxModifier = owt.i(fn5.r(kpa0.m(empty, 24.0f), wz60.b(6.0f)), background, fn5.n);
            final mcu boxPolicy = f97.c(xy9.c, false);
            final int hashCode2 = Long.hashCode(composerImpl.T);
            final hq00 locals2 = composerImpl.m();
            final Modifier materialized2 = biq0.j0(composerImpl, iconBoxModifier);
            composerImpl.e0();
            if (composerImpl.S) {
                composerImpl.l(factory);
            }
            else {
                composerImpl.n0();
            }
            ibs.O(composerImpl, boxPolicy, setPolicy);
            ibs.O(composerImpl, locals2, setLocals);
            kb6.w(hashCode2, composerImpl, setHash, composerImpl, applyHash);
            ibs.O(composerImpl, materialized2, setModifier);
            // Passes the icon's slot bits unchanged, a fixed 0x38 and the tint's slot moved up by
            // 6 into 0x1c00. For example, a tint code of 32 becomes 2048.
            g0p.b(icon, null, null, tint, composerImpl, dirty3 & 0xe | 0x38 | dirty3 << 6 & 0x1c00, 4);
            composerImpl.q(true);
            final Modifier columnModifier = cdr.U(new t8s(true, 1.0f), 12.0f, 0.0f, 0.0f, 0.0f, 14);
            final i46 start = xy9.o;
            final z4a columnPolicy = y4a.a(BlendModeMapper.verticalTop, start, composerImpl, 48);
            final int hashCode3 = Long.hashCode(composerImpl.T);
            final hq00 locals3 = composerImpl.m();
            final Modifier materialized3 = biq0.j0(composerImpl, columnModifier);
            composerImpl.e0();
            if (composerImpl.S) {
                composerImpl.l(factory);
            }
            else {
                composerImpl.n0();
            }
            ibs.O(composerImpl, columnPolicy, setPolicy);
            ibs.O(composerImpl, locals3, setLocals);
            kb6.w(hashCode3, composerImpl, setHash, composerImpl, applyHash);
            ibs.O(composerImpl, materialized3, setModifier);
            // Shifting right by 9 moves the title's slot from 0x1c00 down to 0xe (a code of 2048
            // becomes 4). The fixed 0x30 fills the fontSize slot, and defaults 4 marks the
            // modifier as omitted.
            HighlightedText(title, 18, null, composerImpl, 0x30 | dirty3 >> 9 & 0xe, 4);
            composerImpl.a0(-1080611526);
            if (subtitle2 != null) {
                // 432 is 0x1b0: it fills the fontSize and modifier slots and leaves the subtitle's
                // slot zero, so HighlightedText checks it itself.
                HighlightedText(subtitle2, 14, cdr.U(empty, 0.0f, 4.0f, 0.0f, 0.0f, 13), composerImpl, 432, 0);
            }
            ug60.g(composerImpl, false, true, true);
        }
        final wh50 scope = composerImpl.s();
        if (scope != null) {
            final IconRowRestart restart = new IconRowRestart();
            restart.icon = icon;
            restart.tint = tint;
            restart.background = background;
            restart.title = title;
            restart.onClick = onClick;
            restart.modifier = modifier;
            // The stored lambda receives subtitle2, which is already null when the subtitle was
            // defaulted, together with the original defaults byte.
            restart.subtitle = subtitle2;
            restart.enabled = enabled;
            restart.defaults = (byte)defaults;
            LambdaGuard.check();
            scope.d = restart;
        }
    }

    /**
     * Draws a toggleable row: a title and an optional subtitle in a column on the left, and a
     * switch drawn by zwd0.a after it. Toggling the row goes through a remembered ToggleCallback
     * that captures onCheckedChange and the current checked value.
     */
    public static final void SwitchRow(final TaggedAdapter title, final TaggedAdapter subtitle, final boolean checked, final Modifier modifier, final boolean enabled, final Function1 onCheckedChange, final Composer composer, final int changed) {
        final b0n composerImpl = (b0n)composer;
        composerImpl.c0(-572156301);
        final int dirty = changed | (composerImpl.h(title) ? 4 : 2) | (composerImpl.h(subtitle) ? 32 : 16) | (composerImpl.g(checked) ? 256 : 128) | (composerImpl.f(modifier) ? 2048 : 1024)
                | (composerImpl.g(enabled) ? 16384 : 8192) | (composerImpl.h(onCheckedChange) ? 131072 : 65536);
        // 0x12492 holds the low codes of all six slots, which range from 2 up to 65536; the U()
        // path also needs bit 0 clear and B() true.
        if ((0x12493 & dirty) == 0x12492 && composerImpl.B()) {
            composerImpl.U();
        }
        else {
            final j46 centerVertically = xy9.m;
            final Modifier rowModifier = kpa0.u(kpa0.d(modifier, 1.0f), 3);
            composerImpl.a0(-1065639415);
            Object o = composerImpl.O();
            final s9a emptySlot = hra.a;
            if (o == emptySlot) {
                o = owt.c();
                composerImpl.k0(o);
            }
            final zow interactionSource = (zow)o;
            composerImpl.q(false);
            final uv60 ripple = sv60.b(0.0f, 6, 0L, true);
            final yv60 role = yv60.a(2);
            composerImpl.a0(-1065635141);
            // The callback is rebuilt when checked's slot holds 0x100 (its high code), when
            // onCheckedChange's slot holds 0x20000 (its high code), or when nothing is stored yet.
            // This keeps the captured checked value in step.
            final int invalid = ((dirty & 0x380) == 0x100 ? 1 : 0) | ((0x70000 & dirty) == 0x20000 ? 1 : 0);
            Object o1 = composerImpl.O();
            if (invalid != 0 || o1 == emptySlot) {
                final ToggleCallback callback = new ToggleCallback((byte)3);
                o1 = callback;
                callback.onToggle = onCheckedChange;
                callback.checked = checked;
                LambdaGuard.check();
                composerImpl.k0(o1);
            }
            final Function1 function = (Function1)o1;
            composerImpl.q(false);
            // role comes from yv60.a(2) and is passed together with checked, the interaction
            // source and enabled into ActivityTitles.toggleable; the result then gets 16 through
            // cdr.Q.
            final Modifier toggleModifier = cdr.Q(ActivityTitles.toggleable(rowModifier, checked, interactionSource, ripple, enabled, role, function), 16.0f);
            final m170 rowPolicy = k170.b(BlendModeMapper.horizontalStart, centerVertically, composerImpl, 48);
            final int hashCode = Long.hashCode(composerImpl.T);
            final hq00 locals = composerImpl.m();
            final Modifier materialized = biq0.j0(composerImpl, toggleModifier);
            zqa.h0.getClass();
            final mua factory = yqa.b;
            composerImpl.e0();
            if (composerImpl.S) {
                composerImpl.l(factory);
            }
            else {
                composerImpl.n0();
            }
            final is2 setPolicy = yqa.f;
            ibs.O(composerImpl, rowPolicy, setPolicy);
            final is2 setLocals = yqa.e;
            ibs.O(composerImpl, locals, setLocals);
            final Integer hash = hashCode;
            final is2 setHash = yqa.g;
            ibs.O(composerImpl, hash, setHash);
            final oj2 applyHash = yqa.h;
            ibs.M(composerImpl, applyHash);
            final is2 setModifier = yqa.d;
            ibs.O(composerImpl, materialized, setModifier);
            // The column gets 12 as the third padding argument with mask 11, leaving room before
            // the switch drawn after it.
            final Modifier columnModifier = cdr.U(new t8s(true, 1.0f), 0.0f, 0.0f, 12.0f, 0.0f, 11);
            final i46 start = xy9.o;
            final z4a columnPolicy = y4a.a(BlendModeMapper.verticalTop, start, composerImpl, 48);
            final int hashCode2 = Long.hashCode(composerImpl.T);
            final hq00 locals2 = composerImpl.m();
            final Modifier materialized2 = biq0.j0(composerImpl, columnModifier);
            composerImpl.e0();
            if (composerImpl.S) {
                composerImpl.l(factory);
            }
            else {
                composerImpl.n0();
            }
            ibs.O(composerImpl, columnPolicy, setPolicy);
            ibs.O(composerImpl, locals2, setLocals);
            kb6.w(hashCode2, composerImpl, setHash, composerImpl, applyHash);
            ibs.O(composerImpl, materialized2, setModifier);
            HighlightedText(title, 18, null, composerImpl, dirty & 0xE | 0x30, 4);
            composerImpl.a0(-1596206537);
            if (subtitle != null) {
                HighlightedText(subtitle, 14, cdr.U(fpv.a, 0.0f, 4.0f, 0.0f, 0.0f, 13), composerImpl, 432, 0);
            }
            composerImpl.q(false);
            composerImpl.q(true);
            // dirty >> 6 & 0xE moves checked's slot into the first position, 0x30 fills the
            // second, and 0xE000 & dirty keeps the bits of enabled's slot where they are.
            zwd0.a(checked, null, null, enabled, null, null, composerImpl, dirty >> 6 & 0xE | 0x30 | 0xE000 & dirty, 108);
            composerImpl.q(true);
        }
        final wh50 scope = composerImpl.s();
        if (scope != null) {
            final SwitchRowRestart restart = new SwitchRowRestart((byte)2);
            restart.title = title;
            restart.subtitle = subtitle;
            restart.checked = checked;
            restart.modifier = modifier;
            restart.enabled = enabled;
            restart.onCheckedChange = onCheckedChange;
            LambdaGuard.check();
            scope.d = restart;
        }
    }

    /**
     * Draws a full-width clickable column holding only the label at size 18. The boolean b and
     * function0 go into kop0.c as the enabled flag and the click handler.
     */
    public static final void TextRow(final TaggedAdapter taggedAdapter, final Modifier modifier, final boolean b, final Function0 function0, final Composer composer, final int n) {
        final b0n composerImpl = (b0n)composer;
        composerImpl.c0(1087803962);
        // The adapter and modifier codes are always queried. b's code (256/128) and function0's
        // code (2048/1024) are queried only when the caller's bits for them are zero.
        int dirty = (composerImpl.h(taggedAdapter) ? 4 : 2) | n | (composerImpl.f(modifier) ? 32 : 16);
        if ((n & 0x180) == 0x0) {
            dirty |= composerImpl.g(b) ? 256 : 128;
        }
        if ((n & 0xC00) == 0x0) {
            dirty |= composerImpl.h(function0) ? 2048 : 1024;
        }
        // Callers in this class pass 3456 (0xd80), which fills the b and function0 slots. With low
        // codes for the adapter and modifier, dirty & 0x493 is then 0x2 + 0x10 + 0x480 = 0x492, so
        // the U() path is open.
        if ((dirty & 0x493) == 0x492 && composerImpl.B()) {
            composerImpl.U();
        }
        else {
            final Modifier d = kpa0.d(modifier, 1.0f);
            composerImpl.a0(-1441859876);
            Object o = composerImpl.O();
            if (o == hra.a) {
                o = owt.c();
                composerImpl.k0(o);
            }
            final zow interactionSource = (zow)o;
            composerImpl.q(false);
            final Modifier padding = cdr.Q(kop0.c(d, interactionSource, sv60.b(0.0f, 6, 0L, true), b, null, null, function0, 24), 16.0f);
            final z4a columnPolicy = y4a.a(BlendModeMapper.verticalTop, xy9.o, composerImpl, 0);
            final int hashCode = Long.hashCode(composerImpl.T);
            final hq00 m = composerImpl.m();
            final Modifier materialized = biq0.j0(composerImpl, padding);
            zqa.h0.getClass();
            final mua factory = yqa.b;
            composerImpl.e0();
            if (composerImpl.S) {
                composerImpl.l(factory);
            }
            else {
                composerImpl.n0();
            }
            ibs.O(composerImpl, columnPolicy, yqa.f);
            ibs.O(composerImpl, m, yqa.e);
            ibs.O(composerImpl, hashCode, yqa.g);
            ibs.M(composerImpl, yqa.h);
            ibs.O(composerImpl, materialized, yqa.d);
            HighlightedText(taggedAdapter, 18, null, composerImpl, dirty & 0xE | 0x30, 4);
            composerImpl.q(true);
        }
        final wh50 s = composerImpl.s();
        if (s != null) {
            final ComposeContentLambda13 composeContentLambda13 = new ComposeContentLambda13();
            composeContentLambda13.label = taggedAdapter;
            composeContentLambda13.modifier = modifier;
            composeContentLambda13.isEnabled = b;
            composeContentLambda13.onClick = function0;
            // The caller's flags are stored as a short; 3456, the largest value passed in this
            // class, fits.
            composeContentLambda13.changedFlags = (short)n;
            LambdaGuard.check();
            s.d = composeContentLambda13;
        }
    }

    /**
     * Renders one search item by dispatching on its runtime type. Navigation and action items
     * become IconRow or TextRow, switch and permission items become SwitchRow, choice and slider
     * items become their own rows or a disabled TextRow, and custom items run their own content in
     * a box. Any other type throws.
     */
    public static final void SearchResultItem(final SettingsSearchItem item, final CacheKey10 account, final Function1 loadBitmap, final Function1 onNavigate, final Function1 onAction, final Composer composer, final int n) {
        final b0n composerImpl = (b0n)composer;
        composerImpl.c0(1758577887);
        final int n2 = n | (composerImpl.f(item) ? 4 : 2) | (composerImpl.f(account) ? 32 : 16) | (composerImpl.h(loadBitmap) ? 256 : 128) | (composerImpl.h(onNavigate) ? 2048 : 1024)
                | (composerImpl.h(onAction) ? 16384 : 8192);
        if ((n2 & 0x2493) == 0x2492 && composerImpl.B()) {
            composerImpl.U();
        }
        else {
            // Each row gets a tag built from its id; for example, an id of font_size gives
            // "SETTINGS_SEARCH_RESULT_ITEM_font_size".
            final String s2 = "SETTINGS_SEARCH_RESULT_ITEM_" + item.getId();
            final Modifier empty = fpv.a;
            final Modifier tagged = krb.m0(empty, s2);
            composerImpl.a0(-1032862514);
            final boolean enabled = item.getEnabled();
            final s9a emptySlot = hra.a;
            Modifier semanticsModifier;
            // Disabled items get an extra modifier from q390.b, built with false and a
            // SearchLambdas(14) that is created once and then reused from O().
            if (enabled) {
                semanticsModifier = empty;
            }
            else {
                composerImpl.a0(-1032860933);
                Object o2 = composerImpl.O();
                if (o2 == emptySlot) {
                    o2 = new SearchLambdas((byte)14);
                    composerImpl.k0(o2);
                }
                final Function1 function = (Function1)o2;
                composerImpl.q(false);
                semanticsModifier = q390.b(empty, false, function);
            }
            composerImpl.q(false);
            // The final modifier is the tag, then the semantics part, then, only for disabled
            // items, what nhq.k builds with 0.48; enabled items add fpv.a twice.
            final Modifier a = tagged.O(semanticsModifier).O(!item.getEnabled() ? nhq.k(empty, 0.48f) : empty);
            if (item instanceof NavigationSearchItem) {
                composerImpl.a0(-1953679583);
                final NavigationSearchItem navigation = (NavigationSearchItem)item;
                TaggedAdapter title = navigation.title;
                int isAccount;
                // Only items in the ACCOUNT section try to load an avatar; every other section
                // falls straight through to the icon resource.
                if (navigation.section == SectionId.ACCOUNT) {
                    isAccount = 1;
                }
                else {
                    isAccount = 0;
                }
                composerImpl.a0(-1032850307);
                skz painter;
                if (isAccount != 0) {
                    // The avatar size comes from 24 passed through O0 on the density read from
                    // pua.h, then truncated to int. A null account passes a null avatar to
                    // rememberBitmap.
                    final int avatarSize = (int)((aoe)composerImpl.j(pua.h)).O0(24.0f);
                    final Bitmap bitmap = (Bitmap)TimeUtils.rememberBitmap(account != null ? account.avatar : null, avatarSize, loadBitmap, composerImpl, n2 & 0x380).getValue();
                    if (bitmap != null) {
                        final sm2 image = new sm2(bitmap);
                        painter = new ld6(image);
                    }
                    else {
                        painter = null;
                    }
                }
                else {
                    painter = null;
                }
                composerImpl.q(false);
                long background;
                // An avatar painter forces both background and tint to w1a.n; without one, style 0
                // picks the theme's a and b colors and any other style picks f and g.
                if (painter != null) {
                    composerImpl.a0(-1032830696);
                    composerImpl.q(false);
                    background = w1a.n;
                }
                else if (navigation.backgroundStyle == 0) {
                    composerImpl.a0(-1032827788);
                    background = ((m3a)composerImpl.j(o3a.a)).a;
                    composerImpl.q(false);
                }
                else {
                    composerImpl.a0(-1032825802);
                    background = ((m3a)composerImpl.j(o3a.a)).f;
                    composerImpl.q(false);
                }
                long tint;
                if (painter != null) {
                    composerImpl.a0(-1032821640);
                    composerImpl.q(false);
                    tint = w1a.n;
                }
                else if (navigation.tintStyle == 0) {
                    composerImpl.a0(-1032819082);
                    tint = ((m3a)composerImpl.j(o3a.a)).b;
                    composerImpl.q(false);
                }
                else {
                    composerImpl.a0(-1032817032);
                    tint = ((m3a)composerImpl.j(o3a.a)).g;
                    composerImpl.q(false);
                }
                composerImpl.a0(-1032813509);
                // The icon resource is used only when no avatar bitmap was found, including for
                // every section other than ACCOUNT.
                if (painter == null) {
                    painter = PainterResources_androidKt.painterResource(navigation.iconRes, composerImpl, 0);
                }
                composerImpl.q(false);
                // The account's display name replaces the title even when no avatar bitmap loaded,
                // as long as the account is not null.
                if (isAccount != 0 && account != null) {
                    final String displayName = account.displayName;
                    title = new TaggedAdapter(displayName, zza0.b, (byte)19);
                }
                final TaggedAdapter subtitle = navigation.subtitle;
                final boolean clickable = navigation.clickable;
                composerImpl.a0(-1032795240);
                // The click action is rebuilt when onNavigate's slot holds 0x800, when the item's
                // slot holds 4, or when nothing is stored yet, so it always captures the current
                // item and callback.
                final int invalid = ((n2 & 0x1C00) == 0x800 ? 1 : 0) | ((n2 & 0xE) != 0x4 ? 0 : 1);
                Object o7 = composerImpl.O();
                if (invalid != 0 || o7 == emptySlot) {
                    final ItemClickAction action = new ItemClickAction((byte)2);
                    o7 = action;
                    action.callback = onNavigate;
                    action.item = item;
                    LambdaGuard.check();
                    composerImpl.k0(o7);
                }
                final Function0 function4 = (Function0)o7;
                composerImpl.q(false);
                // defaults 0 keeps the navigation subtitle. The value 8 sets bit 3, which lies in
                // the icon's slot of IconRow's flags.
                IconRow(painter, tint, background, title, function4, a, subtitle, clickable, composerImpl, 8, 0);
                composerImpl.q(false);
            }
            else if (item instanceof SwitchSearchItem) {
                composerImpl.a0(-1951755971);
                final SwitchSearchItem switchItem = (SwitchSearchItem)item;
                SwitchRow(switchItem.title, switchItem.subtitle, switchItem.checked, a, switchItem.enabled, switchItem.onCheckedChange, composerImpl, 0);
                composerImpl.q(false);
            }
            else if (item instanceof ChoiceSearchItem) {
                composerImpl.a0(-1951384591);
                final ChoiceSearchItem choice = (ChoiceSearchItem)item;
                final TaggedAdapter title = choice.title;
                // Non-interactive choices are drawn as a disabled TextRow with a NoOpAction that
                // is created once and reused; the 3456 flags fill its b and function0 slots.
                if (choice.interactive) {
                    composerImpl.a0(-1951361341);
                    final String text = (String)title.text;
                    final ArrayList options = choice.options;
                    final int selectedIndex = choice.selectedIndex;
                    final Function1 onSelect = choice.onSelect;
                    final ItemContentLambda content = new ItemContentLambda((byte)0);
                    content.item = item;
                    LambdaGuard.check();
                    // The choice row gets the title as a plain string, the options, the selected
                    // index and onSelect, plus an extra content lambda wrapped by c9a.L that
                    // captures the item.
                    ContentBinder.ChoiceRow(text, options, selectedIndex, onSelect, a, false, null, c9a.L(-1744848523, content, composerImpl), composerImpl, 12582912, 96);
                    composerImpl.q(false);
                }
                else {
                    composerImpl.a0(-1950931309);
                    composerImpl.a0(-1032758705);
                    Object o8 = composerImpl.O();
                    if (o8 == emptySlot) {
                        o8 = new NoOpAction((byte)15);
                        composerImpl.k0(o8);
                    }
                    final Function0 function5 = (Function0)o8;
                    composerImpl.q(false);
                    TextRow(title, a, false, function5, composerImpl, 3456);
                    composerImpl.q(false);
                }
                composerImpl.q(false);
            }
            else if (item instanceof ActionSearchItem) {
                composerImpl.a0(-1950613466);
                final ActionSearchItem actionItem = (ActionSearchItem)item;
                final TaggedAdapter title = actionItem.title;
                final Integer tintStyle = actionItem.tintStyle;
                final Integer backgroundStyle = actionItem.backgroundStyle;
                final Integer iconRes = actionItem.iconRes;
                // The icon layout needs all three of iconRes, backgroundStyle and tintStyle to be
                // non-null; if any one is missing, the item falls back to a TextRow.
                if (iconRes != null && backgroundStyle != null && tintStyle != null) {
                    composerImpl.a0(-1950524992);
                    long background;
                    if (backgroundStyle.intValue() == 0) {
                        composerImpl.a0(-1950465596);
                        background = afn0.q(composerImpl).a;
                        composerImpl.q(false);
                    }
                    else {
                        composerImpl.a0(-1950379230);
                        background = afn0.q(composerImpl).f;
                        composerImpl.q(false);
                    }
                    long tint;
                    if (tintStyle.intValue() == 0) {
                        composerImpl.a0(-1950220510);
                        tint = afn0.q(composerImpl).b;
                        composerImpl.q(false);
                    }
                    else {
                        composerImpl.a0(-1950132160);
                        tint = afn0.q(composerImpl).g;
                        composerImpl.q(false);
                    }
                    final skz painter = PainterResources_androidKt.painterResource(iconRes, composerImpl, 0);
                    final boolean actionEnabled = actionItem.enabled;
                    composerImpl.a0(-1032724053);
                    // Same rebuild rule as the navigation click, but keyed on onAction's slot
                    // (0x4000) and the item's slot.
                    final int invalid = ((n2 & 0xE000) == 0x4000 ? 1 : 0) | ((n2 & 0xE) != 0x4 ? 0 : 1);
                    Object o = composerImpl.O();
                    if (invalid != 0 || o == emptySlot) {
                        final ItemClickAction action = new ItemClickAction((byte)0);
                        o = action;
                        action.callback = onAction;
                        action.item = item;
                        LambdaGuard.check();
                        composerImpl.k0(o);
                    }
                    final Function0 function = (Function0)o;
                    composerImpl.q(false);
                    // defaults 64 is bit 0x40, so IconRow treats the subtitle as omitted, and the
                    // explicit null passed here is never checked.
                    IconRow(painter, tint, background, title, function, a, null, actionEnabled, composerImpl, 8, 64);
                    composerImpl.q(false);
                }
                else {
                    composerImpl.a0(-1949598960);
                    final boolean actionEnabled = actionItem.enabled;
                    composerImpl.a0(-1032715509);
                    final int invalid = ((n2 & 0xE000) == 0x4000 ? 1 : 0) | ((n2 & 0xE) != 0x4 ? 0 : 1);
                    Object o = composerImpl.O();
                    if (invalid != 0 || o == emptySlot) {
                        final ItemClickAction action = new ItemClickAction((byte)1);
                        o = action;
                        action.callback = onAction;
                        action.item = item;
                        LambdaGuard.check();
                        composerImpl.k0(o);
                    }
                    final Function0 function = (Function0)o;
                    composerImpl.q(false);
                    TextRow(title, a, actionEnabled, function, composerImpl, 0);
                    composerImpl.q(false);
                }
                composerImpl.q(false);
            }
            else if (item instanceof SliderSearchItem) {
                composerImpl.a0(-1949261277);
                final SliderSearchItem slider = (SliderSearchItem)item;
                final TaggedAdapter title = slider.title;
                // Non-interactive sliders get the same disabled TextRow treatment as choices, with
                // their own NoOpAction.
                if (slider.interactive) {
                    composerImpl.a0(-1949238027);
                    final String text = (String)title.text;
                    final PreferenceValue value = slider.value;
                    final IntRange range = slider.range;
                    final int steps = slider.steps;
                    final Function1 formatter = slider.formatter;
                    final Function1 onValueChange = slider.onValueChange;
                    final Function0 onValueChangeFinished = slider.onValueChangeFinished;
                    final ItemContentLambda content = new ItemContentLambda((byte)1);
                    content.item = item;
                    LambdaGuard.check();
                    // The slider row receives value, range, steps, formatter and both change
                    // callbacks, plus a content lambda built by c9a.L that captures the item.
                    SliderRows.SliderRow(text, value, range, onValueChange, onValueChangeFinished, a, formatter, null, null, steps, c9a.L(714745310, content, composerImpl), composerImpl, 0, 384);
                    composerImpl.q(false);
                }
                else {
                    composerImpl.a0(-1948640781);
                    composerImpl.a0(-1032684817);
                    Object o9 = composerImpl.O();
                    if (o9 == emptySlot) {
                        o9 = new NoOpAction((byte)16);
                        composerImpl.k0(o9);
                    }
                    final Function0 function7 = (Function0)o9;
                    composerImpl.q(false);
                    TextRow(title, a, false, function7, composerImpl, 3456);
                    composerImpl.q(false);
                }
                composerImpl.q(false);
            }
            else if (item instanceof PermissionSearchItem) {
                composerImpl.a0(-1948329820);
                final i50 contract = new i50((byte)1);
                composerImpl.a0(-1032677063);
                // itemChanged equal to 4 means the item's slot holds its high code; it forces a
                // new result handler to be built.
                final int itemChanged = n2 & 0xE;
                final int invalid = itemChanged != 4 ? 0 : 1;
                Object o10 = composerImpl.O();
                if (invalid != 0 || o10 == emptySlot) {
                    final PermissionResultHandler handler = new PermissionResultHandler((byte)20);
                    o10 = handler;
                    handler.item = item;
                    LambdaGuard.check();
                    composerImpl.k0(o10);
                }
                final Function1 function8 = (Function1)o10;
                composerImpl.q(false);
                // The launcher is made from the i50 contract and the remembered handler. The
                // toggle callback captures this launcher, so it is rebuilt whenever h reports a
                // different launcher or the item's code is 4.
                final k0u launcher = kmn.X(contract, function8, composerImpl, 0);
                final PermissionSearchItem permission = (PermissionSearchItem)item;
                final TaggedAdapter title = permission.title;
                final TaggedAdapter subtitle = permission.subtitle;
                final boolean checked = permission.checked;
                final boolean permissionEnabled = permission.enabled;
                composerImpl.a0(-1032664889);
                final boolean changedLauncher = itemChanged == 4 | composerImpl.h(launcher);
                Object o11 = composerImpl.O();
                if (changedLauncher || o11 == emptySlot) {
                    final PermissionToggleCallback callback = new PermissionToggleCallback((byte)4);
                    o11 = callback;
                    callback.item = item;
                    callback.launcher = launcher;
                    LambdaGuard.check();
                    composerImpl.k0(o11);
                }
                final Function1 function9 = (Function1)o11;
                composerImpl.q(false);
                SwitchRow(title, subtitle, checked, a, permissionEnabled, function9, composerImpl, 0);
                composerImpl.q(false);
            }
            else {
                // Any item outside the seven handled types reaches fe70.j, and what it returns is
                // thrown.
                if (!(item instanceof CustomSearchItem)) {
                    throw fe70.j(-1032851033, composerImpl, false);
                }
                composerImpl.a0(-1947524161);
                final mcu boxPolicy = f97.c(xy9.c, false);
                final int hashCode = Long.hashCode(composerImpl.T);
                final hq00 m2 = composerImpl.m();
                final Modifier materialized = biq0.j0(composerImpl, a);
                zqa.h0.getClass();
                final mua factory = yqa.b;
                composerImpl.e0();
                if (composerImpl.S) {
                    composerImpl.l(factory);
                }
                else {
                    composerImpl.n0();
                }
                ibs.O(composerImpl, boxPolicy, yqa.f);
                ibs.O(composerImpl, m2, yqa.e);
                ibs.O(composerImpl, hashCode, yqa.g);
                ibs.M(composerImpl, yqa.h);
                ibs.O(composerImpl, materialized, yqa.d);
                final CustomSearchItem custom = (CustomSearchItem)item;
                // The custom content is invoked with the item's argument, the composer and 0 as
                // its flags, inside a box that uses the row modifier.
                custom.content.invoke(custom.argument, composerImpl, Integer.valueOf(0));
                composerImpl.q(true);
                composerImpl.q(false);
            }
        }
        final wh50 s3 = composerImpl.s();
        if (s3 != null) {
            final SearchResultItemRestart restart = new SearchResultItemRestart((byte)24);
            restart.item = item;
            restart.account = account;
            restart.loadBitmap = loadBitmap;
            restart.onNavigate = onNavigate;
            restart.onAction = onAction;
            LambdaGuard.check();
            s3.d = restart;
        }
    }

    /**
     * Shows either a centered empty-state message or a scrolling list of SearchResultItem rows.
     * The list's padding is built from the caller's padding values, a fixed 16 on three sides and
     * a bottom inset that depends on the navigation bar and the keyboard.
     */
    public static final void SearchResults(final xfp items, final afz paddingValues, final CacheKey10 cacheKey10, final Function1 function1, final Function1 function2, final Function1 function3, final Composer composer, final int n) {
        final b0n composerImpl = (b0n)composer;
        composerImpl.c0(983146160);
        int dirty;
        if ((n & 0x6) == 0x0) {
            // When bit 0x8 of n is set, the items are checked with h; otherwise they are checked
            // with f. Either way the items' code is 4 or 2.
            dirty = (((n & 0x8) == 0 ? composerImpl.f(items) : composerImpl.h(items)) ? 4 : 2) | n;
        }
        else {
            dirty = n;
        }
        if ((n & 0x30) == 0x0) {
            dirty |= composerImpl.f(paddingValues) ? 32 : 16;
        }
        if ((n & 0x180) == 0x0) {
            dirty |= composerImpl.f(cacheKey10) ? 256 : 128;
        }
        if ((n & 0xC00) == 0x0) {
            dirty |= composerImpl.h(function1) ? 2048 : 1024;
        }
        if ((n & 0x6000) == 0x0) {
            dirty |= composerImpl.h(function2) ? 16384 : 8192;
        }
        if ((0x30000 & n) == 0x0) {
            dirty |= composerImpl.h(function3) ? 131072 : 65536;
        }
        if ((0x12493 & dirty) == 0x12492 && composerImpl.B()) {
            composerImpl.U();
        }
        else {
            final v6s layoutDirection = (v6s)composerImpl.j(pua.n);
            final aoe density = (aoe)composerImpl.j(pua.h);
            composerImpl.a0(1788771848);
            final WeakHashMap insetsHolders = zxk0.w;
            // imeBottom and navigationBottom are both converted through the density's Y; cfa.d
            // then combines them into one inset value.
            final float imeBottom = density.Y(ihv.m(composerImpl).l.b(density));
            composerImpl.q(false);
            composerImpl.a0(1788774752);
            final float navigationBottom = density.Y(ihv.m(composerImpl).c.e().d);
            composerImpl.q(false);
            final float bottomInset = ((uqi)cfa.d(uqi.a(navigationBottom), uqi.a(imeBottom))).a;
            composerImpl.a0(1788779332);
            final boolean empty = items.isEmpty();
            final fpv emptyModifier = fpv.a;
            // The empty branch emits its box, stores its own lambda in field d of the s() scope
            // and returns early, so the list code and the second store at the end never run for an
            // empty list.
            if (empty) {
                final k46 center = xy9.g;
                final Modifier testTag = krb.m0(kpa0.c, "SETTINGS_SEARCH_EMPTY_STATE");
                final mcu boxPolicy = f97.c(center, false);
                final int hashCode = Long.hashCode(composerImpl.T);
                final hq00 m = composerImpl.m();
                final Modifier materialized = biq0.j0(composerImpl, testTag);
                zqa.h0.getClass();
                final mua factory = yqa.b;
                composerImpl.e0();
                if (composerImpl.S) {
                    composerImpl.l(factory);
                }
                else {
                    composerImpl.n0();
                }
                ibs.O(composerImpl, boxPolicy, yqa.f);
                ibs.O(composerImpl, m, yqa.e);
                ibs.O(composerImpl, hashCode, yqa.g);
                ibs.M(composerImpl, yqa.h);
                ibs.O(composerImpl, materialized, yqa.d);
                // The message comes from a string resource looked up through y7s.N. Its modifier
                // is the empty modifier given 16 through cdr.Q and then 0.5 through nhq.k.
                wof0.d(y7s.N(composerImpl, 2132088949), nhq.k(cdr.Q(emptyModifier, 16.0f), 0.5f), ((m3a)composerImpl.j(o3a.a)).q, 0L, null, null,
                        0L, null, 0L, 0, false, 0, 0, null, null, composerImpl, 48, 0, 262136);
                composerImpl.q(true);
                composerImpl.q(false);
                final wh50 s = composerImpl.s();
                if (s != null) {
                    final SearchResultsRestart restart = new SearchResultsRestart((byte)0);
                    restart.items = items;
                    restart.contentPadding = paddingValues;
                    restart.account = cacheKey10;
                    restart.loadBitmap = function1;
                    restart.onNavigate = function2;
                    restart.onAction = function3;
                    restart.changed = n;
                    LambdaGuard.check();
                    s.d = restart;
                    return;
                }
                return;
            }
            composerImpl.q(false);
            final tcs listState = wcs.a(0, 0, composerImpl, 3);
            composerImpl.a0(1788797173);
            final boolean stateChanged = composerImpl.f(listState);
            Object k = composerImpl.O();
            final s9a emptySlot = hra.a;
            // ScrollToTopEffect is rebuilt whenever f reports a different list state, and nhq.e
            // then receives it together with items.
            if (stateChanged || k == emptySlot) {
                k = new ScrollToTopEffect(listState, null, (byte)2);
                composerImpl.k0(k);
            }
            final Function2 function4 = (Function2)k;
            composerImpl.q(false);
            nhq.e(composerImpl, items, function4);
            final Modifier o = krb.m0(emptyModifier, "SETTINGS_SEARCH_RESULTS_LIST").O(kpa0.c);
            // Start, end and top each add 16 to the caller's values; the bottom is 80 plus the
            // inset. For example, a top of 8, zero sides and an inset of 24 give cfz(16, 24, 16,
            // 104).
            final float top = paddingValues.d() + 16.0f;
            final float p4 = cdr.p(paddingValues, layoutDirection);
            final float end = cdr.o(paddingValues, layoutDirection) + 16.0f;
            final cfz cfz = new cfz(p4 + 16.0f, top, end, 80.0f + bottomInset);
            composerImpl.a0(1788824522);
            // The list content is rebuilt when the high code appears in the slot of account
            // (0x100), loadBitmap (0x800), onNavigate (0x4000) or onAction (0x20000), or when the
            // items' slot holds 4, or when bit 0x8 is set and h reports the items changed.
            final int invalid = ((dirty & 0x380) == 0x100 ? 1 : 0) | ((dirty & 0xE) != 0x4 && ((dirty & 0x8) == 0 || !composerImpl.h(items)) ? 0 : 1)
                    | ((dirty & 0x1C00) == 0x800 ? 1 : 0) | ((0xE000 & dirty) == 0x4000 ? 1 : 0)
                    | ((dirty & 0x70000) == 0x20000 ? 1 : 0);
            Object o2 = composerImpl.O();
            if (invalid != 0 || o2 == emptySlot) {
                final ResultListContent content = new ResultListContent((byte)1);
                o2 = content;
                content.items = items;
                content.account = cacheKey10;
                content.loadBitmap = function1;
                content.onNavigate = function2;
                content.onAction = function3;
                LambdaGuard.check();
                composerImpl.k0(o2);
            }
            final Function1 function5 = (Function1)o2;
            composerImpl.q(false);
            p9s.a(o, listState, cfz, null, null, null, false, null, function5, composerImpl, 6, 504);
        }
        final wh50 s = composerImpl.s();
        if (s != null) {
            final SearchResultsRestart restart = new SearchResultsRestart((byte)1);
            restart.items = items;
            restart.contentPadding = paddingValues;
            restart.account = cacheKey10;
            restart.loadBitmap = function1;
            restart.onNavigate = function2;
            restart.onAction = function3;
            restart.changed = n;
            LambdaGuard.check();
            s.d = restart;
        }
    }

    /**
     * Passing -1 asks the platform ListView whether the list can scroll toward its top; this
     * returns false when the list already shows its first row.
     */
    public static boolean canScrollUp(final ListView listView) {
        return listView.canScrollList(-1);
    }

    public static void completeWithNull(final CancellableContinuationImpl deferred) {
        deferred.b(null);
    }

    /**
     * Copies a value tree. Strings, Longs and Doubles are returned as they are; lists and maps are
     * rebuilt element by element through recursion, and maps keep their key order by using
     * LinkedHashMap. Any other value, including null, Integer or Boolean, throws the evaluation
     * error.
     */
    public static final Serializable cloneValue(final Object o) {
        if (o instanceof String) {
            return (Serializable)o;
        }
        if (o instanceof Long) {
            return (Serializable)o;
        }
        if (o instanceof Double) {
            return (Serializable)o;
        }
        // For example, a list holding 1L and "x" becomes a new ArrayList holding those same two
        // objects.
        if (o instanceof List) {
            final ArrayList list = new ArrayList<>();
            for (Object element : (List)o) {
                list.add(cloneValue(element));
            }
            return list;
        }
        if (!(o instanceof Map)) {
            throw AppUiUtils.evaluationError("Function \"clone\" is not defined for ".concat(TypeNames.describe(o)));
        }
        final LinkedHashMap map = new LinkedHashMap<>();
        for (final Map.Entry entry : (Set<Map.Entry>)((Map)o).entrySet()) {
            // Keys are cast to String, so a map with a non-String key throws ClassCastException
            // partway through the copy.
            map.put((String)entry.getKey(), cloneValue(entry.getValue()));
        }
        return map;
    }

    /**
     * Builds the request with the stored record's value when the repository holds an account
     * record, and without it otherwise. Any Throwable, checked or not, leaves the method unwrapped
     * through sneakyThrow.
     */
    public static final ApiRequest createRequest(final NetworkUtils networkUtils, final AccountRepository accountRepository) {
        try {
            final AccountRecord record = accountRepository.account;
            if (record != null) {
                return new ApiRequest(networkUtils, record.value);
            }
            return new ApiRequest(networkUtils);
        }
        catch (Throwable thrown) {
            // sneakyThrow always throws; the throw keyword only lets this path end without a
            // return value.
            throw sneakyThrow(thrown);
        }
    }

    public static final PageLoader createPageLoader(final Context context) {
        return new SearchLibController(context).build();
    }

    public static ArrayList createPrivJpegCombinations(final eqd0 privSize, final eqd0 jpegSize) {
        final ArrayList<dqd0> list = new ArrayList<dqd0>();
        final gqd0 priv = gqd0.PRIV;
        final zvc0 sizeClass = hqd0.e;
        // Returns exactly two combinations, each pairing PRIV at privSize with a JPEG-family
        // format at jpegSize; both use the same size class, hqd0.e, and the list order is JPEG
        // first, then JPEG_R.
        list.add(new dqd0(new hqd0[] { bov.r(priv, privSize, sizeClass), bov.r(gqd0.JPEG, jpegSize, sizeClass) }));
        list.add(new dqd0(new hqd0[] { bov.r(priv, privSize, sizeClass), bov.r(gqd0.JPEG_R, jpegSize, sizeClass) }));
        return list;
    }

    /**
     * Prefers the real height of a BitmapDrawable's bitmap. Other drawables, or a BitmapDrawable
     * without a bitmap, report their intrinsic height, which the platform gives as -1 when there
     * is none.
     */
    public static final int getHeight(final Drawable drawable) {
        final BitmapDrawable bitmapDrawable = drawable instanceof BitmapDrawable ? ((BitmapDrawable)drawable) : null;
        if (bitmapDrawable != null) {
            final Bitmap bitmap = bitmapDrawable.getBitmap();
            if (bitmap != null) {
                return bitmap.getHeight();
            }
        }
        return drawable.getIntrinsicHeight();
    }

    /**
     * Picks one of three string resources, checking in this order: the BECOME_CONTACT type first,
     * then a non-null target, else the default. An item of BECOME_CONTACT type with a target
     * therefore still gets the first message.
     */
    public static final int getMessageRes(final ChatAction action) {
        int n = 2132083286;
        if (action instanceof ChatActionItem && ((ChatActionItem)action).type == ChatActionType.BECOME_CONTACT) {
            n = 2132083295;
        }
        else if (action instanceof ChatActionItem && ((ChatActionItem)action).target != null) {
            n = 2132083337;
        }
        return n;
    }

    /**
     * Same rule as getHeight, applied to width.
     */
    public static final int getWidth(final Drawable drawable) {
        final BitmapDrawable bitmapDrawable = drawable instanceof BitmapDrawable ? ((BitmapDrawable)drawable) : null;
        if (bitmapDrawable != null) {
            final Bitmap bitmap = bitmapDrawable.getBitmap();
            if (bitmap != null) {
                return bitmap.getWidth();
            }
        }
        return drawable.getIntrinsicWidth();
    }

    /**
     * Adds a tag only when there are ranges. The tag is the prefix, the raw text, "_" and the
     * ranges joined with "_" through CollectionsKt.Z and a SearchLambdas mapper; an empty list
     * leaves the modifier combined with fpv.a only.
     */
    public static final Modifier withHighlightModifier(final Modifier modifier, final String str, final List list) {
        final boolean empty = list.isEmpty();
        final Modifier emptyModifier = fpv.a;
        return modifier.O(!empty
                ? krb.m0(emptyModifier,
                "SETTINGS_SEARCH_HIGHLIGHTED_TEXT_" + str + "_"
                + CollectionsKt.Z((Iterable)list, "_", null, null, new SearchLambdas((byte)10), 30)) : emptyModifier);
    }

    /**
     * pcp0.F blends the two a values by fraction, and s150.d then receives the blended value
     * together with 1 and 1000 before a new tbm is built from the result.
     */
    public static final tbm lerpWeight(final tbm start, final tbm stop, final float fraction) {
        return new tbm(s150.d(pcp0.F(fraction, start.a, stop.a), 1, 1000));
    }

    public static void trackTurboAppOpened(final String s) {
        // A one-entry map sized with capacity 1, carrying the card string under "cards".
        final HashMap map = new HashMap<>(1);
        map.put("cards", s);
        PainterRes.reportEvent("open turboapp", map);
    }

    /**
     * Any s other than "rates_usd", null included, selects the EUR rate. A null rates object, a
     * missing rate, or a null or empty url leaves params untouched.
     */
    public static void addUrlsToTurbo(final TurboParams params, final CurrencyRates rates, final String s) {
        final boolean equals = "rates_usd".equals(s);
        String url = null;
        CurrencyRate rate;
        if (equals) {
            if (rates != null) {
                rate = rates.get("USD");
            }
            else {
                rate = null;
            }
        }
        else if (rates != null) {
            rate = rates.get("EUR");
        }
        else {
            rate = null;
        }
        if (rate != null) {
            url = rate.url;
        }
        if (!TextUtils.isEmpty(url)) {
            params.put("ratesUrl", url);
        }
    }

    /**
     * Adds trafficUrl only when both the info and its url are present; TextUtils.isEmpty treats
     * null and "" alike.
     */
    public static void addTrafficUrlToTurbo(final TurboParams params, final TrafficInfo trafficInfo) {
        if (trafficInfo != null) {
            final String url = trafficInfo.url;
            if (!TextUtils.isEmpty(url)) {
                params.put("trafficUrl", url);
            }
        }
    }

    public static void addWeatherParamsToTurbo(final TurboParams params, final WeatherInfo weatherInfo) {
        if (weatherInfo != null) {
            final String url = weatherInfo.url;
            if (!TextUtils.isEmpty(url)) {
                params.put("weatherUrl", url);
            }
            // The region id is sent as a decimal string, for example 213 becomes "213". It is
            // added even when the weather url was empty.
            final Integer regionId = weatherInfo.getRegionId();
            if (regionId != null) {
                params.put("regionId", String.valueOf(regionId));
            }
        }
    }

    /**
     * The only abstract member; each subclass defines how size, crossSize, layout direction, the
     * placeable and an alignment line position give a measured int.
     */
    public abstract int measure(final int size, final int crossSize, final v6s layoutDirection, final h910 placeable, final int alignmentLinePosition);

    /**
     * True only for instances of b9c or its subclasses.
     */
    public boolean isSpecialCase() {
        return this instanceof b9c;
    }

    /**
     * Returns null here for every placeable; since the method is not final, subclasses can
     * override it.
     */
    public Integer getOverrideHeight(final h910 placeable) {
        return null;
    }

    // rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred from the call site, and the cast is unchecked after erasure, so the
        // original throwable, checked ones included, propagates as it is.
        throw (T) thrown;
    }
}
