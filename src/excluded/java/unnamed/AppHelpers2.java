/*
 * Static helpers for several separate subsystems. Scan results are converted to and from
 * activity-result codes and intent extras, and cache modes are mapped to cache strategies.
 * Dimension values are converted between units inside a composition, and HTTP clients are rebuilt
 * with an extra interceptor or different TLS settings. Vorbis headers and comments are read from a
 * byte reader, and activities are started inside an existing app task. The composable functions
 * share one pattern: open a restart group, compute change flags, emit content or skip, and
 * register a restart block that captures their arguments; speechFeatureCache is the only mutable
 * state shared between calls.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.content.pm.FeatureInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.StatFs;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResult;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.semantics.SemanticsModifierKt;

import com.yandex.alice.assistant.OverlayActivity;
import com.yandex.browser.ssl.CompositeExtendedTrustManager;

import java.io.Closeable;
import java.io.File;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import okhttp3.OkHttpClient;

import org.json.JSONObject;

import ru.yandex.speechkit.Language;
import ru.yandex.speechkit.Voice;

/**
 * Apart from the two instance methods at the end, every member is static. canProvide declines
 * every request and provide throws, so this base type offers no values unless a subclass overrides
 * both.
 */
public abstract class AppHelpers2 {
    /**
     * Memo of the device feature probe run by the key-code mapper below. It is null until the
     * first call, then TRUE or FALSE for the rest of the process, so the package manager is
     * queried at most once per successful probe.
     */
    public static Boolean speechFeatureCache;

    /**
     * Inverse of resultFromCode. A text result gives code -1 with the text under QR_TEXT, and a
     * text list gives -1 with a parcelable list under QR_TEXT_LIST. Cancel gives 0, unavailable
     * -10 and error -11, each with no data. Any other result is reported as unreachable and null
     * is returned.
     */
    public static final ActivityResult toActivityResult(ScanResult result) {
        if (result instanceof ScanTextResult) {
            Intent resultData = new Intent();
            String data = ((ScanTextResult) result).text;
            resultData.putExtra("QR_TEXT", data);
            return new ActivityResult(-1, resultData);
        } else if (result instanceof ScanTextListResult) {
            Intent resultData2 = new Intent();
            // The texts are copied into a new ArrayList because putParcelableArrayListExtra only
            // accepts an ArrayList.
            resultData2.putParcelableArrayListExtra("QR_TEXT_LIST", new ArrayList<>((Collection) ((ScanTextListResult) result).texts));
            return new ActivityResult(-1, resultData2);
        } else if (result.equals(ScanStatus.CANCELED)) {
            return new ActivityResult(0, null);
        } else {
            if (result.equals(ScanStatus.UNAVAILABLE)) {
                return new ActivityResult(-10, null);
            }
            if (result.equals(ScanStatus.ERROR)) {
                return new ActivityResult(-11, null);
            }
            PlatformUtils.reportUnreachable();
            return null;
        }
    }

    /**
     * Maps each known mode singleton one-to-one to a strategy constant. An unrecognized mode is
     * reported and yields null, so callers get null rather than a default strategy.
     */
    public static final CacheStrategy toCacheMode(CacheMode mode) {
        if (mode.equals(TemporaryCacheMode.INSTANCE)) {
            return CacheStrategy.TemporaryCache;
        }
        if (mode.equals(PermanentStrongMode.INSTANCE)) {
            return CacheStrategy.PermanentStrong;
        }
        if (mode.equals(PermanentWeakMode.INSTANCE)) {
            return CacheStrategy.PermanentWeak;
        }
        // The singleton that maps to AutoCache is CacheType.INSTANCE, not a singleton named after
        // a mode.
        if (mode.equals(CacheType.INSTANCE)) {
            return CacheStrategy.AutoCache;
        }
        if (mode.equals(SmartCacheMode.INSTANCE)) {
            return CacheStrategy.SmartCache;
        }
        PlatformUtils.reportUnreachable();
        return null;
    }

    /**
     * Converts f to dp by the unit's ordinal. Ordinal 0 returns f unchanged, 1 packs f as sp and
     * converts it through the ambient density's spToDp, and 2 passes f to pxToDp; any other
     * ordinal throws. Each branch opens and closes its own replace group with a distinct key, so
     * the group structure stays aligned when the unit changes between recompositions.
     */
    public static final float unitToDp(float f, DimensionUnit unit, Composer composer) {
        int ordinal = unit.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    // Reached only for an ordinal past the three handled ones. The thrown error is
                    // built from this group key and the composer.
                    throw AstMembers.createInvalidKeyError(-475918209, (ComposerEngine) composer, false);
                }
                ComposerEngine engine = (ComposerEngine) composer;
                engine.startReplaceGroup(-475913689);
                float dp = ((DensityScope) engine.consume(MinSizeKey.LOCAL_DENSITY)).pxToDp(f);
                engine.endGroup(false);
                return dp;
            }
            ComposerEngine engine = (ComposerEngine) composer;
            engine.startReplaceGroup(-475916150);
            // f is first packed with a fixed constant into the long form that spToDp takes.
            float dp = ((DensityScope) engine.consume(MinSizeKey.LOCAL_DENSITY)).spToDp(TextUnits.pack(f, 4294967296L));
            engine.endGroup(false);
            return dp;
        }
        ComposerEngine engine = (ComposerEngine) composer;
        engine.startReplaceGroup(-475917126);
        // The pass-through branch still opens and closes an empty group, so every branch adds
        // exactly one group.
        engine.endGroup(false);
        return f;
    }

    /**
     * Mirror of unitToDp toward pixels. Ordinal 0 treats f as dp and goes through toPxFromDp, 1
     * packs f as sp for spToPx, and 2 returns f as already in pixels; other ordinals throw.
     */
    public static final float unitToPx(float f, DimensionUnit unit, Composer composer) {
        int ordinal = unit.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    throw AstMembers.createInvalidKeyError(-2114429865, (ComposerEngine) composer, false);
                }
                ComposerEngine engine = (ComposerEngine) composer;
                engine.startReplaceGroup(-2114425128);
                engine.endGroup(false);
                return f;
            }
            ComposerEngine engine = (ComposerEngine) composer;
            engine.startReplaceGroup(-2114427546);
            float px = ((DensityScope) engine.consume(MinSizeKey.LOCAL_DENSITY)).spToPx(TextUnits.pack(f, 4294967296L));
            engine.endGroup(false);
            return px;
        }
        ComposerEngine engine = (ComposerEngine) composer;
        engine.startReplaceGroup(-2114428646);
        float px = toPxFromDp(f, engine);
        engine.endGroup(false);
        return px;
    }

    /**
     * Reads the current density from the composition locals, so it can only be called while a
     * composer is active.
     */
    public static final float toPxFromDp(float f, Composer composer) {
        LocalKey density = MinSizeKey.LOCAL_DENSITY;
        return ((DensityScope) ((ComposerEngine) composer).consume(density)).dpToPx(f);
    }

    /**
     * Returns a packed text-unit long rather than a float. Ordinal 0 converts i from dp, 1 builds
     * an sp value straight from i, and 2 converts i from px; other ordinals throw. The int is
     * widened at each density call.
     */
    public static final long unitToSpPacked(int i, DimensionUnit unit, Composer composer) {
        int ordinal = unit.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    throw AstMembers.createInvalidKeyError(-412538520, (ComposerEngine) composer, false);
                }
                ComposerEngine engine = (ComposerEngine) composer;
                engine.startReplaceGroup(-412534310);
                long sp = ((DensityScope) engine.consume(MinSizeKey.LOCAL_DENSITY)).pxToSp(i);
                engine.endGroup(false);
                return sp;
            }
            ComposerEngine engine = (ComposerEngine) composer;
            engine.startReplaceGroup(-412537433);
            engine.endGroup(false);
            return TextUnits.sp(i);
        }
        ComposerEngine engine = (ComposerEngine) composer;
        engine.startReplaceGroup(-412536467);
        long sp = ((DensityScope) engine.consume(MinSizeKey.LOCAL_DENSITY)).dpToSp(i);
        engine.endGroup(false);
        return sp;
    }

    // Checks the Vorbis common header: the header type byte followed by "vorbis".
    public static boolean checkVorbisHeader(int headerType, AtomReader reader, boolean canSkipFramingBit) throws VorbisFormatException {
        // Fewer than 7 bytes cannot hold the type byte plus the six signature bytes, so this check
        // fails before anything is read.
        if (reader.remaining() < 7) {
            // canSkipFramingBit only chooses between throwing and returning false on each failure;
            // nothing in this method reads a framing bit.
            if (!canSkipFramingBit) {
                throw VorbisFormatException.create(null, "too short header: " + reader.remaining());
            }
        } else if (reader.readUnsignedByte() != headerType) {
            if (!canSkipFramingBit) {
                throw VorbisFormatException.create(null, "expected header type " + Integer.toHexString(headerType));
            }
        } else {
            // The && chain stops at the first mismatch, so on failure the reader may have consumed
            // anywhere from the type byte up to all six signature bytes. A caller that tries
            // another parse must reposition the reader first.
            if (reader.readUnsignedByte() == 118 && reader.readUnsignedByte() == 111 && reader.readUnsignedByte() == 114
                    && reader.readUnsignedByte() == 98 && reader.readUnsignedByte() == 105 && reader.readUnsignedByte() == 115) {
                return true;
            }
            if (!canSkipFramingBit) {
                throw VorbisFormatException.create(null, "expected characters 'vorbis'");
            }
        }
        // Reached only after a failure with the quiet flag set. The reader is left wherever
        // reading stopped.
        return false;
    }

    /**
     * Returns a new client built from client.b() with one more interceptor, whose provider
     * supplies appUserAgent through a holder. The client passed in is not modified.
     */
    public static final OkHttpClient withUserAgent(OkHttpClient client, String appUserAgent) {
        HttpClientBuilder builder = client.b();
        UserAgentInterceptor userAgentInterceptor = new UserAgentInterceptor((byte) 6);
        UserAgentHolder holder = new UserAgentHolder((byte) 9);
        holder.userAgent = appUserAgent;
        SafePublication.fence();
        userAgentInterceptor.provider = LazyFactory7.create(holder);
        SafePublication.fence();
        builder.addInterceptor(userAgentInterceptor);
        return new OkHttpClient(builder);
    }

    /**
     * A client whose r field is a PinnedTrustManager is returned unchanged. Otherwise a trust
     * manager built from the context is installed when the config asks for custom or system trust.
     * When it asks for neither, the manager is installed only if alowsWatchdog is set. Every
     * non-pinned path returns a new client, even when no socket factory was set.
     */
    public static final OkHttpClient withSystemTrustManager(OkHttpClient client, Context context, TrustConfig t, boolean alowsWatchdog) {
        if (client.r instanceof PinnedTrustManager) {
            return client;
        }
        HttpClientBuilder builder = client.b();
        // Both branches install the same kind of manager; they differ only in whether
        // alowsWatchdog is consulted.
        if (!t.usesCustomTrust() && !t.usesSystemTrust()) {
            if (alowsWatchdog) {
                CompositeExtendedTrustManager trustManager = Preconditions2.buildSystemTrustManager(context);
                builder.sslSocketFactory(Preconditions2.toSslSocketFactory(trustManager), trustManager);
            }
        } else {
            CompositeExtendedTrustManager trustManager = Preconditions2.buildSystemTrustManager(context);
            builder.sslSocketFactory(Preconditions2.toSslSocketFactory(trustManager), trustManager);
        }
        return new OkHttpClient(builder);
    }

    /**
     * Renders the default toggle content bound to onValueChange through renderToggleContent, or
     * skips when the change flags show nothing changed. It then registers a restart block that can
     * recompose this row on its own.
     */
    public static final void FeatureToggleRow(Modifier modifier, Function1 onValueChange, Composer composer, int changed) {
        ComposerEngine engine = (ComposerEngine) composer;
        engine.startRestartGroup(552638276);
        // The modifier slot is always marked in flags. The onValueChange slot adds 32 when the
        // lambda instance changed and 16 when it did not, and shouldExecute reruns the body unless
        // the masked bits show no change.
        int flags = changed | 6 | (engine.changedInstance(onValueChange) ? 32 : 16);
        if (engine.shouldExecute(flags & 1, (flags & 0x13) != 18)) {
            ContentSlot content = ToggleContents.DEFAULT;
            EmptyModifier empty = EmptyModifier.INSTANCE;
            ConfigurationMapper.renderToggleContent(empty, onValueChange, content, engine, flags & 0x70 | 0x186);
            modifier = empty;
        } else {
            engine.skipToGroupEnd();
        }
        // endRestartGroup returns null when no restart is possible. Otherwise the block is a
        // lambda that captures the arguments, so this row can be recomposed without its parent.
        RestartScope endRestartGroup = engine.endRestartGroup();
        if (endRestartGroup != null) {
            SwitchLambda2 update = new SwitchLambda2((byte) 5);
            update.modifier = modifier;
            update.onValueChange = onValueChange;
            SafePublication.fence();
            endRestartGroup.block = update;
        }
    }

    /**
     * Lays out a card: an outer column with the palette background, card shape and 20 of padding
     * holds a spacer placeholder and a weighted inner column. The inner column holds the title, an
     * optional top divider, one row per device-kind count, an optional bottom divider and two
     * buttons wired to onButtonClicked and onClearButtonClick. Every layout node follows the same
     * steps: remember a measure policy, take the key hash and local map, materialize the modifier,
     * create or reuse the node, then set the policy, locals, key hash and modifier.
     */
    public static final void DevicesList(DeviceListItem item, DeviceListLabels labels, Modifier modifier, Function0 onButtonClicked, Function0 onClearButtonClick, Composer composer, int changed) {
        TabInfo tab = item.tab;
        ComposerEngine engine = (ComposerEngine) composer;
        engine.startRestartGroup(116765024);
        // Each parameter adds a changed or unchanged bit pair. item and labels are compared by
        // equality, and the two callbacks by instance identity.
        int flags = changed | (engine.changed(item) ? 4 : 2) | (engine.changed(labels) ? 32 : 16) | (engine.changedInstance(onButtonClicked) ? 2048 : 1024)
                | (engine.changedInstance(onClearButtonClick) ? 16384 : 8192);
        if (engine.shouldExecute(flags & 1, (flags & 0x2493) != 9362)) {
            Modifier columnModifier = SizeSpecs.padding(AppUtils3.background(modifier, ((Palette) engine.consume(PaletteLocals.LOCAL_PALETTE)).backgroundColor(), Shapes.CARD), 20.0F);
            ColumnArrangement top = BlendModeMapper.TOP;
            ColumnAlignment alignment = MonotonicClock.VERTICAL_ALIGNMENT;
            RowMeasurePolicy rowMeasurePolicy = ConstraintsUtils.rememberValues(top, alignment, engine, 0);
            int hashCode = Long.hashCode(engine.compoundKeyHash);
            LocalMapSnapshot localMap = engine.currentLocalMap();
            Modifier materialized = EnumDescriptors.materialize(engine, columnModifier);
            NodeFactory factory = NodeUpdaters.CONSTRUCTOR;
            engine.startReusableNode();
            // inserting is true the first time this position is composed, when a new node must be
            // created; later passes reuse the existing node.
            if (engine.inserting) {
                engine.createNode(factory);
            } else {
                engine.useNode();
            }
            NodeSetter setMeasurePolicy = NodeUpdaters.SET_MEASURE_POLICY;
            NodeUpdates.set(engine, rowMeasurePolicy, setMeasurePolicy);
            NodeSetter setLocalMap = NodeUpdaters.SET_LOCAL_MAP;
            NodeUpdates.set(engine, localMap, setLocalMap);
            Integer keyHash = hashCode;
            NodeSetter setKeyHash = NodeUpdaters.SET_KEY_HASH;
            NodeUpdates.set(engine, keyHash, setKeyHash);
            NodeAction attach = NodeUpdaters.ATTACH;
            NodeUpdates.apply(engine, attach);
            NodeSetter setModifier = NodeUpdaters.SET_MODIFIER;
            NodeUpdates.set(engine, materialized, setModifier);
            CommonUtils3.SpacerPlaceholder(null, engine, 0);
            ValueProvider2 itemState = ItemLookup2.rememberItemState(engine);
            WeightSpec weightSpec = new WeightSpec(true, 1.0F);
            RowMeasurePolicy rowMeasurePolicy2 = ConstraintsUtils.rememberValues(top, alignment, engine, 0);
            int hashCode1 = Long.hashCode(engine.compoundKeyHash);
            LocalMapSnapshot localMap2 = engine.currentLocalMap();
            Modifier viewport = EnumDescriptors.materialize(engine, weightSpec);
            engine.startReusableNode();
            if (engine.inserting) {
                engine.createNode(factory);
            } else {
                engine.useNode();
            }
            NodeUpdates.set(engine, rowMeasurePolicy2, setMeasurePolicy);
            NodeUpdates.set(engine, localMap2, setLocalMap);
            StringFormat.setCompositeKey(hashCode1, engine, setKeyHash, engine, attach);
            NodeUpdates.set(engine, viewport, setModifier);
            EmptyModifier empty = EmptyModifier.INSTANCE;
            Spacers.Spacer(engine, Colors.withSpacerHeight(empty, 12.0F));
            String title = item.title;
            SizeSpec sizeSpec = SizeSpec.DEFAULT;
            long titleColor = AppTheme.getColors(engine).primaryText;
            TextComposables.renderStyledText(AppTheme.styledStringResource(2132092214, title,
                    new TextStyleArgs(titleColor, 0L, sizeSpec, null, null, null, null, 0L, null, null, null, 0L, null, null, 65530), engine, 0),
                    null, AppTheme.getColors(engine).headingText, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, null, engine, 0, 0, 262138);
            Spacers.Spacer(engine, Colors.withSpacerHeight(empty, 16.0F));
            // Both branches open a replace group with its own key, even the empty branch, so the
            // group structure stays stable whether or not the divider is shown.
            if (itemState.hasTopDivider()) {
                engine.startReplaceGroup(1056146340);
                BaseState.renderDivider(Colors.withDividerHeight(empty, 1.0F), engine, 6, 0);
                engine.endGroup(false);
            } else {
                engine.startReplaceGroup(1056225142);
                engine.endGroup(false);
            }
            Modifier listModifier = ItemLookup2.withItemState(empty, itemState, null, 14);
            RowMeasurePolicy listPolicy = ConstraintsUtils.rememberValues(BlendModeMapper.spacedBy(12.0F), alignment, engine, 6);
            int hashCode2 = Long.hashCode(engine.compoundKeyHash);
            LocalMapSnapshot localMap3 = engine.currentLocalMap();
            Modifier materializedList = EnumDescriptors.materialize(engine, listModifier);
            engine.startReusableNode();
            if (engine.inserting) {
                engine.createNode(factory);
            } else {
                engine.useNode();
            }
            NodeUpdates.set(engine, listPolicy, setMeasurePolicy);
            NodeUpdates.set(engine, localMap3, setLocalMap);
            StringFormat.setCompositeKey(hashCode2, engine, setKeyHash, engine, attach);
            NodeUpdates.set(engine, materializedList, setModifier);
            engine.startReplaceGroup(-1669450142);
            // One row per map entry, in the map's iteration order; each key is a device kind and
            // each value its count.
            for (Map.Entry entry : (Set<Map.Entry>) item.counts.entrySet()) {
                DeviceKind kind = (DeviceKind) entry.getKey();
                int count = ((Number) entry.getValue()).intValue();
                String label = HashUtils.stringResource(engine, DeviceKindLabels.labelResOf(kind));
                // The semantics lambda is rebuilt only when the label text or the count changed,
                // or on first composition, when the slot still holds the empty sentinel. Otherwise
                // the remembered lambda is reused, so the semantics modifier stays equal between
                // passes.
                boolean invalid = engine.changed(label) | engine.changedInt(count);
                Object remembered = engine.rememberedValue();
                if (invalid || remembered == ComposerSentinels.EMPTY) {
                    SemanticsLabelLambda semanticsLambda = new SemanticsLabelLambda((byte) 9);
                    remembered = semanticsLambda;
                    semanticsLambda.label = label;
                    semanticsLambda.count = count;
                    SafePublication.fence();
                    engine.updateRememberedValue(remembered);
                }
                // true is passed as the merge-descendants argument, so the label and the count
                // inside the row are exposed as one semantic element.
                Modifier semanticsModifier = SemanticsModifierKt.semantics(empty, true, (Function1) remembered);
                RowAlignment centerVertically = MonotonicClock.CENTER_VERTICALLY;
                LinePolicy linePolicy = RowPolicies.rowMeasurePolicy(BlendModeMapper.START, centerVertically, engine, 48);
                int hashCode3 = Long.hashCode(engine.compoundKeyHash);
                LocalMapSnapshot localMap4 = engine.currentLocalMap();
                Modifier materializedRow = EnumDescriptors.materialize(engine, semanticsModifier);
                NodeFactory rowFactory = NodeUpdaters.CONSTRUCTOR;
                engine.startReusableNode();
                if (engine.inserting) {
                    engine.createNode(rowFactory);
                } else {
                    engine.useNode();
                }
                NodeUpdates.set(engine, linePolicy, NodeUpdaters.SET_MEASURE_POLICY);
                NodeUpdates.set(engine, localMap4, NodeUpdaters.SET_LOCAL_MAP);
                NodeUpdates.set(engine, hashCode3, NodeUpdaters.SET_KEY_HASH);
                NodeUpdates.apply(engine, NodeUpdaters.ATTACH);
                TextComposables.renderText(label, RowHelpers.weightAfterModifier(engine, materializedRow, NodeUpdaters.SET_MODIFIER, 1.0F, true),
                        AppTheme.getColors(engine).primaryText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, engine, 0, 0, 131064);
                Spacers.Spacer(engine, Colors.withSpacerWidth(empty, 12.0F));
                TextComposables.renderText(String.valueOf(count), null, AppTheme.getColors(engine).secondaryText, 0L, null, null, 0L, null, 0L, 0,
                        false, 0, 0, null, engine, 0, 0, 131066);
                // Closes the row node opened in this iteration; a row is opened and closed once
                // per entry.
                engine.endGroup(true);
            }
            // These three calls close, in order, the loop's replace group, the list column node
            // and the weighted inner column node; the outer card node stays open until the last
            // call in this branch.
            engine.endGroup(false);
            engine.endGroup(true);
            engine.endGroup(true);
            if (itemState.hasBottomDivider()) {
                engine.startReplaceGroup(-1314059870);
                BaseState.renderDivider(Colors.withDividerHeight(empty, 1.0F), engine, 6, 0);
                engine.endGroup(false);
            } else {
                engine.startReplaceGroup(-1313988756);
                engine.endGroup(false);
            }
            Spacers.Spacer(engine, Colors.withSpacerHeight(empty, 12.0F));
            // The two buttons take their text from the label resources in labels. Each receives
            // bits of flags shifted or masked so that its callback's change bits land in the slot
            // that button expects.
            CloseableTabComposables.renderClosePipButton(HashUtils.stringResource(engine, labels.getFirstLabelRes()), tab, null, onButtonClicked, engine, flags << 3 & 0xe000 | 0x180);
            Spacers.Spacer(engine, Colors.withSpacerHeight(empty, 12.0F));
            MusicUtils.renderTabItem(HashUtils.stringResource(engine, labels.getSecondLabelRes()), tab, null, onClearButtonClick, engine, flags & 0xe000 | 0x180);
            // Closes the outer card column node opened first in this branch.
            engine.endGroup(true);
        } else {
            engine.skipToGroupEnd();
        }
        RestartScope endRestartGroup = engine.endRestartGroup();
        if (endRestartGroup != null) {
            DevicesListUpdate update = new DevicesListUpdate((byte) 18);
            update.item = item;
            update.labels = labels;
            update.modifier = modifier;
            update.onButtonClicked = onButtonClicked;
            update.onClearButtonClick = onClearButtonClick;
            SafePublication.fence();
            endRestartGroup.block = update;
        }
    }

    /**
     * Inverse of toActivityResult. -10 maps to unavailable and 0 to canceled. -1 yields a text
     * result when QR_TEXT is present, and otherwise a list result when QR_TEXT_LIST is present and
     * readable. Every other case returns the error status: -11, an unknown code, or -1 with
     * neither extra or with a null list. Example: code -1 with a bundle holding only a two-item
     * QR_TEXT_LIST gives a list result of those two items.
     */
    public static final ScanResult resultFromCode(int code, Bundle data) {
        ScanStatus error = ScanStatus.ERROR;
        if (code != -11) {
            if (code == -10) {
                return ScanStatus.UNAVAILABLE;
            }
            if (code != -1) {
                if (code == 0) {
                    return ScanStatus.CANCELED;
                }
            } else if ((data != null ? data.getString("QR_TEXT") : null) != null) {
                String qrText = data.getString("QR_TEXT");
                if (qrText != null) {
                    return new ScanTextResult(qrText);
                }
            } else if (data != null && data.containsKey("QR_TEXT_LIST")) {
                ArrayList texts;
                // From API 34 the list is read through a compat helper; older releases use the
                // untyped getParcelableArrayList.
                if (Build.VERSION.SDK_INT >= 34) {
                    texts = QrTextListCompat.getQrTextList(data);
                } else {
                    texts = data.getParcelableArrayList("QR_TEXT_LIST");
                }
                if (texts != null) {
                    return new ScanTextListResult(texts);
                }
            }
        }
        return error;
    }

    /**
     * Composes a seekbar track bound to track, using the high or low 32 bits of the track's range
     * value as chosen by useHighWord. Three objects are remembered across passes: a seek key, a
     * seek callback, and a pointer handler built from the key. The renderer receives the callback,
     * the computed horizontal position and a pointer-input modifier made from the key and handler.
     */
    public static final void SeekbarTrack(boolean useHighWord, TrackKind kind, TrackInfo track, Composer composer, int changed) {
        ComposerEngine engine = (ComposerEngine) composer;
        engine.startRestartGroup(-1344558920);
        int flags;
        // Change bits are computed only for the slots the caller left unresolved in changed; a
        // slot already set in changed is used as given.
        if ((changed & 6) == 0) {
            flags = (engine.changedBoolean(useHighWord) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        if ((changed & 0x30) == 0) {
            flags |= engine.changedInt(kind.ordinal()) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            flags |= engine.changedInstance(track) ? 256 : 128;
        }
        boolean alwaysInvalid = false;
        if (engine.shouldExecute(flags & 1, (flags & 0x93) != 146)) {
            int highWordFlags = flags & 0xe;
            // highWordFlags equal to 4 means useHighWord changed on this pass. That, or a changed
            // track, forces a new seek key.
            boolean keyInvalid = highWordFlags == 4 | engine.changed(track);
            Object remembered = engine.rememberedValue();
            EmptySentinel empty = ComposerSentinels.EMPTY;
            if (keyInvalid || remembered == empty) {
                TrackSeekKey key = new TrackSeekKey((byte) 1);
                remembered = key;
                key.track = track;
                key.useHighWord = useHighWord;
                SafePublication.fence();
                engine.updateRememberedValue(remembered);
            }
            SeekGestureKey seekKey = (SeekGestureKey) remembered;
            // alwaysInvalid is never set. The callback is rebuilt only when the track instance or
            // useHighWord changed, or on first composition.
            boolean callbackInvalid = engine.changedInstance(track) | (highWordFlags == 4 ? true : alwaysInvalid);
            Object rememberedCallback = engine.rememberedValue();
            if (callbackInvalid || rememberedCallback == empty) {
                TrackSeekCallback callback = new TrackSeekCallback();
                rememberedCallback = callback;
                callback.track = track;
                callback.useHighWord = useHighWord;
                SafePublication.fence();
                engine.updateRememberedValue(rememberedCallback);
            }
            SeekHandle onSeekCallback = (SeekHandle) rememberedCallback;
            boolean invert = TextRangeValue.isReversed(track.getRange().value);
            // The range value packs two 32-bit ints: the high word is taken with a shift and the
            // low word with a mask. Example: 0x0000000500000009 gives 5 as the high word and 9 as
            // the low word.
            int trackPos = (int) (useHighWord ? track.getRange().value >> 32 : track.getRange().value & 0xffffffffL);
            TrackData trackData = track.trackData;
            SampleInfo sampleInfo;
            float position;
            // The position falls back to 0 when there is no track data or no sample info.
            if (trackData != null && (sampleInfo = trackData.getSampleInfo()) != null) {
                position = Maths.horizontalPosition(sampleInfo.textLayout, trackPos);
            } else {
                position = 0.0F;
            }
            // The pointer handler is recreated whenever the seek key instance changes, so it is
            // never left holding a key that is no longer current.
            boolean handlerInvalid = engine.changedInstance(seekKey);
            Object rememberedHandler = engine.rememberedValue();
            if (handlerInvalid || rememberedHandler == empty) {
                SeekPointerHandler pointerHandler = new SeekPointerHandler((byte) 1);
                rememberedHandler = pointerHandler;
                pointerHandler.seekKey = seekKey;
                SafePublication.fence();
                engine.updateRememberedValue(rememberedHandler);
            }
            PointerInputEventHandler handler = (PointerInputEventHandler) rememberedHandler;
            // Shifting flags left by 3 and masking with 0x3f0 moves the change bits of useHighWord
            // and kind into the renderer's second and third parameter slots.
            SeekbarRenderer.render(onSeekCallback, useHighWord, kind, invert, 0L, position,
                    PointerInputModifiers.pointerInput(EmptyModifier.INSTANCE, seekKey, handler), engine, flags << 3 & 0x3f0, 16);
        } else {
            engine.skipToGroupEnd();
        }
        RestartScope endRestartGroup = engine.endRestartGroup();
        if (endRestartGroup != null) {
            SeekbarTrackScope update = new SeekbarTrackScope((byte) 2);
            update.useHighWord = useHighWord;
            update.kind = kind;
            update.track = track;
            // The restart block stores the caller's original changed value, not the flags computed
            // on this pass.
            update.changed = changed;
            SafePublication.fence();
            endRestartGroup.block = update;
        }
    }

    /**
     * v1's raw bits go in the high 32 bits and v2's in the low 32; the mask stops v2's sign bit
     * from spreading into the high word. Example: 1.0f and 2.0f give 0x3F80000040000000.
     */
    public static final long packFloats(float v1, float v2) {
        return (((long) Float.floatToRawIntBits(v1)) << 32) | (4294967295L & ((long) Float.floatToRawIntBits(v2)));
    }

    /**
     * Picks a size from the free space under the cache directory and the limits k and v. k is
     * first capped at v and then at half the free bytes, v is capped at 2 percent of the free
     * bytes, and the larger of the two is returned. Example: 10,000 MB free, k 5 MB and v 250 MB
     * give v 200 MB, k 5 MB and a result of 200 MB. If StatFs rejects the path, the free space is
     * taken to be k.
     */
    public static long computeCacheSize(Context context, long k, long v) {
        if (k > v) {
            k = v;
        }
        long fileSystemSize;
        try {
            File dir = SdkUtils3.getCacheFile(context, "");
            StatFs stats = new StatFs(dir.getAbsolutePath());
            // The block count is widened to long before the multiply, so the product does not
            // overflow an int on large volumes.
            fileSystemSize = ((long) stats.getAvailableBlocks()) * stats.getBlockSize();
        } catch (IllegalArgumentException e) {
            fileSystemSize = k;
        }
        long v2 = (2L * fileSystemSize) / 100L;
        long k2 = (fileSystemSize * 50L) / 100L;
        if (k > k2) {
            k = k2;
        }
        if (v2 <= v) {
            v = v2;
        }
        // Because the larger value is returned, k acts as a floor when 2 percent of free space is
        // below it. Both caps shrink toward zero as free space runs out.
        return v >= k ? v : k;
    }

    /**
     * Depth-first, post-order walk. For kinds A through I, and for any other ViewGroup, every
     * child is walked before the visitor sees the parent. Kinds J through Q are visited without
     * descending. The first matching instanceof wins, so a view matching several kinds gets only
     * the earliest kind's visit method. Recursion depth equals the depth of the view tree.
     */
    public static final void walkViewTree(ComposingUtils visitor, View view) {
        if (view instanceof ViewKindA) {
            Iterator children = CommonUtils5.childIterator((ViewGroup) view);
            while (children.hasNext()) {
                walkViewTree(visitor, (View) children.next());
            }
            visitor.visitKindA((ViewKindA) view);
        } else if (view instanceof ViewKindB) {
            Iterator children = CommonUtils5.childIterator((ViewGroup) view);
            while (children.hasNext()) {
                walkViewTree(visitor, (View) children.next());
            }
            visitor.visitKindB((ViewKindB) view);
        } else if (view instanceof ViewKindC) {
            Iterator children = CommonUtils5.childIterator((ViewGroup) view);
            while (children.hasNext()) {
                walkViewTree(visitor, (View) children.next());
            }
            visitor.visitKindC((ViewKindC) view);
        } else if (view instanceof ViewKindD) {
            Iterator children = CommonUtils5.childIterator((ViewGroup) view);
            while (children.hasNext()) {
                walkViewTree(visitor, (View) children.next());
            }
            visitor.visitKindD((ViewKindD) view);
        } else if (view instanceof ViewKindE) {
            Iterator children = CommonUtils5.childIterator((ViewGroup) view);
            while (children.hasNext()) {
                walkViewTree(visitor, (View) children.next());
            }
            visitor.visitKindE((ViewKindE) view);
        } else if (view instanceof ViewKindF) {
            Iterator children = CommonUtils5.childIterator((ViewGroup) view);
            while (children.hasNext()) {
                walkViewTree(visitor, (View) children.next());
            }
            visitor.visitKindF((ViewKindF) view);
        } else if (view instanceof ViewKindG) {
            Iterator children = CommonUtils5.childIterator((ViewGroup) view);
            while (children.hasNext()) {
                walkViewTree(visitor, (View) children.next());
            }
            visitor.visitKindG((ViewKindG) view);
        } else if (view instanceof ViewKindH) {
            Iterator children = CommonUtils5.childIterator((ViewGroup) view);
            while (children.hasNext()) {
                walkViewTree(visitor, (View) children.next());
            }
            visitor.visitKindH((ViewKindH) view);
        } else if (view instanceof ViewKindI) {
            Iterator children = CommonUtils5.childIterator((ViewGroup) view);
            while (children.hasNext()) {
                walkViewTree(visitor, (View) children.next());
            }
            visitor.visitKindI((ViewKindI) view);
        } else if (view instanceof ViewKindJ) {
            visitor.visitKindJ((ViewKindJ) view);
        } else if (view instanceof ViewKindK) {
            visitor.visitKindK((ViewKindK) view);
        } else if (view instanceof ViewKindL) {
            visitor.visitKindL((ViewKindL) view);
        } else if (view instanceof ViewKindM) {
            visitor.visitKindM((ViewKindM) view);
        } else if (view instanceof ViewKindN) {
            visitor.visitKindN((ViewKindN) view);
        } else if (view instanceof ViewKindO) {
            visitor.visitKindO((ViewKindO) view);
        } else if (view instanceof ViewKindP) {
            visitor.visitKindP((ViewKindP) view);
        } else if (view instanceof ViewKindQ) {
            visitor.visitKindQ((ViewKindQ) view);
        } else {
            // A ViewGroup that matches no listed kind is still descended into; a plain view goes
            // straight to visitDefault.
            if (view instanceof ViewGroup) {
                Iterator children = CommonUtils5.childIterator((ViewGroup) view);
                while (children.hasNext()) {
                    walkViewTree(visitor, (View) children.next());
                }
            }
            visitor.visitDefault(view);
        }
    }

    /**
     * The config's socket factory and trust manager are installed only when three conditions hold:
     * the client's r is not a PinnedTrustManager, alowsWatchdog is set, and both config values are
     * non-null. In every other case the same client instance is returned, whereas
     * withSystemTrustManager builds a new client on every non-pinned path.
     */
    public static final OkHttpClient withCustomSsl(OkHttpClient client, SslConfig config, boolean alowsWatchdog) {
        if (!(client.r instanceof PinnedTrustManager) && alowsWatchdog) {
            X509TrustManager trustManager = config.trustManager;
            SSLSocketFactory socketFactory = config.socketFactory;
            if (trustManager != null && socketFactory != null) {
                HttpClientBuilder builder = client.b();
                builder.sslSocketFactory(socketFactory, config.trustManager);
                return new OkHttpClient(builder);
            }
        }
        return client;
    }

    /**
     * Returns false at once when the intent carries no data URI. Otherwise both the scheme and the
     * intent query parameter must pass the kotlin.text.b.o checks against their fixed strings.
     */
    public static final boolean isImageSearchIntent(Intent intent) {
        Uri data = intent.getData();
        return data != null && kotlin.text.b.o(data.getScheme(), "wireframe", false)
                && kotlin.text.b.o(AudioLogger.getQueryParameter(data, "intent"), "openImageSearchScreen", false);
    }

    // On Samsung devices with S Pen support, key codes 211..214 are mapped to 0..3.
    public static int mapSamsungKeyCode(int keyCode) {
        // The first call probes the device and stores the answer in speechFeatureCache; later
        // calls reuse the cached answer without touching the package manager.
        Boolean cached = speechFeatureCache;
        boolean support;
        detect: {
            if (cached != null) {
                support = cached;
            } else {
                // Only this one manufacturer is probed; on every other device FALSE is recorded
                // without listing any features.
                if ("SAMSUNG".equalsIgnoreCase(Build.MANUFACTURER)) {
                    FeatureInfo[] deviceFeatures = AppUtils3.appContext.getPackageManager().getSystemAvailableFeatures();
                    for (FeatureInfo info : deviceFeatures) {
                        if ("com.sec.feature.spen_usp".equalsIgnoreCase(info.name)) {
                            speechFeatureCache = Boolean.TRUE;
                            support = true;
                            // Leaving the labeled block skips the support = false below, and this
                            // is the only way a first call can set support to true.
                            break detect;
                        }
                    }
                    speechFeatureCache = Boolean.FALSE;
                } else {
                    speechFeatureCache = Boolean.FALSE;
                }
                support = false;
            }
        }
        // Codes outside 211 to 214 are returned unchanged, and so is every code when support is
        // false. Example: 213 becomes 2 on a supporting device and stays 213 elsewhere.
        if (support) {
            switch (keyCode) {
                case 211:
                    return 0;
                case 212:
                    return 1;
                case 213:
                    return 2;
                case 214:
                    return 3;
                default:
                    break;
            }
        }
        return keyCode;
    }

    /**
     * Looks up the scope's job under FrameClockKey.KEY and returns null if there is none or it is
     * already closed or cancelled; in those cases factory is never invoked, so nothing is created
     * that would need closing. Otherwise the closeable is created, a task holding it and the job
     * is launched in the global scope, and the closeable is returned to the caller.
     */
    public static Closeable launchCloseableScope(CoroutineScope scope, Function0 factory) {
        LaunchStarts start = LaunchStarts.DEFAULT;
        DispatcherContext globalDispatcher = AppDispatchers.DISPATCHER;
        ScopeJob job = (ScopeJob) scope.getCoroutineContext().get(FrameClockKey.KEY);
        if (job == null) {
            return null;
        }
        if (!job.isClosed() && !job.isCancelled()) {
            Closeable disposable = (Closeable) factory.invoke();
            // The task runs with the global dispatcher added to the default context, not in the
            // given scope's own context.
            CoroutineContext context = CoroutineDefaults.DEFAULT_CONTEXT.plus(globalDispatcher);
            CloseOnCancelTask task = new CloseOnCancelTask(disposable, job, null, (byte) 6);
            kotlinx.coroutines.BuildersKt.launch$default(GlobalScopes.GLOBAL, context, null, task, 2, null);
            return disposable;
        }
        return null;
    }

    /**
     * Both arrays are empty, which keeps the two parallel arrays the same length.
     */
    public static ViewModelHolder2 emptyUriPayload() {
        return new ViewModelHolder2(new Uri[0], new String[0]);
    }

    /**
     * Keeps only items with a non-null uri and builds two parallel arrays of equal length, so a
     * URI and its title share an index. A null title is replaced by an empty string. Example:
     * items (u1, "a"), (null, "b"), (u2, null) give URIs [u1, u2] and two titles, "a" and an empty
     * one.
     */
    public static ViewModelHolder2 collectUriPayload(List list) {
        Iterable items = (Iterable) list;
        ArrayList withUri = new ArrayList<>();
        for (Object item : items) {
            if (((ImageResultItem) item).uri != null) {
                withUri.add(item);
            }
        }
        int size = withUri.size();
        Uri[] uriArr = new Uri[size];
        // i is declared before the first loop but only the second loop uses it.
        int i = 0;
        for (int j = 0; j < size; j++) {
            uriArr[j] = ((ImageResultItem) withUri.get(j)).uri;
        }
        int size1 = withUri.size();
        String[] strArr = new String[size1];
        for (; i < size1; i++) {
            String title = ((ImageResultItem) withUri.get(i)).title;
            if (title == null) {
                title = "";
            }
            strArr[i] = title;
        }
        return new ViewModelHolder2(uriArr, strArr);
    }

    /**
     * Dispatches on the type field by hash code and then equals, so a colliding hash cannot select
     * the wrong branch. on_start builds a start action with no fields. on_event requires a
     * non-empty string event_id. on_url requires a url given as a String or a UriWrapper. Any
     * other type, including one whose hash collides but whose equals fails, is reported as a
     * wrong-typed type field.
     */
    public static EventSourceAction parseActionFromJson(ParseContext parseContext, JSONObject json) {
        parseContext.getLogger();
        String actionType = (String) JsonUtils.getTypeField(json);
        int hashCode = actionType.hashCode();
        if (hashCode != -1012598001) {
            if (hashCode != 1836236858) {
                if (hashCode == 1849102850 && actionType.equals("on_start")) {
                    parseContext.getLogger();
                    StartTrigger trigger = new StartTrigger();
                    StartAction action = new StartAction();
                    action.payload = trigger;
                    SafePublication.fence();
                    return action;
                }
            } else if (actionType.equals("on_event")) {
                parseContext.getLogger();
                Object value = JsonFields.getField("event_id", json);
                if (value == null) {
                    throw ParseErrors.missingField("event_id", json);
                }
                try {
                    // A non-string event_id fails the cast inside the try and is reported as a
                    // wrong type; an empty string is reported as an invalid value.
                    if (((String) value).length() < 1) {
                        throw ParseErrors.invalidValue(json, "event_id", value);
                    }
                } catch (ClassCastException e) {
                    throw ParseErrors.wrongType(json, "event_id", value);
                }
                String eventId = (String) value;
                EventActionPayload payload = new EventActionPayload();
                payload.eventId = eventId;
                SafePublication.fence();
                EventAction action = new EventAction();
                action.payload = payload;
                SafePublication.fence();
                return action;
            }
        } else if (actionType.equals("on_url")) {
            parseContext.getLogger();
            FieldValidator validator = JsonFields.DEFAULT_VALIDATOR;
            Object value = JsonFields.getField("url", json);
            if (value == null) {
                throw ParseErrors.missingField("url", json);
            }
            Uri uri;
            // ClassCastException is caught first, so a wrong type is reported on its own; any
            // other exception from parsing becomes a malformed-value error that carries the cause.
            try {
                if (value instanceof String) {
                    uri = Uri.parse((String) value);
                } else {
                    if (!(value instanceof UriWrapper)) {
                        throw new ClassCastException("Received value of wrong type");
                    }
                    uri = Uri.parse(((UriWrapper) value).getUriString());
                }
            } catch (ClassCastException e) {
                throw ParseErrors.wrongType(json, "url", value);
            } catch (Exception ex) {
                throw ParseErrors.malformedValue(json, "url", value, ex);
            }
            if (uri == null) {
                throw ParseErrors.invalidValue(json, "url", value);
            }
            UrlActionPayload payload = new UrlActionPayload();
            payload.url = uri;
            SafePublication.fence();
            UrlAction action = new UrlAction();
            action.payload = payload;
            SafePublication.fence();
            return action;
        }
        throw ParseErrors.wrongType(json, "type", actionType);
    }

    /**
     * The holder is always given the application context, never the Context passed in, before the
     * component is built.
     */
    public static final AppComponent getAppComponent(Context context) {
        return CookieStorage.COMPONENT_HOLDER.forContext(context.getApplicationContext()).build();
    }

    /**
     * Two map lookups, first language code to language and then language to voice. Null is
     * returned when either lookup misses; otherwise a selection holding both is returned.
     */
    public static VoiceSelection languageToVoice(String languageCode) {
        Language language = (Language) SpeechKitVocalizer.languageCodes.get(languageCode);
        if (language != null) {
            Voice voice = (Voice) SpeechKitVocalizer.voicesByLanguage.get(language);
            if (voice != null) {
                VoiceSelection selection = new VoiceSelection((byte) 26);
                selection.voice = voice;
                selection.language = language;
                SafePublication.fence();
                return selection;
            }
        }
        return null;
    }

    /**
     * Returns a reordering table for 3 channels and for 5 to 8 channels. Every other count gives
     * null, including 4, which falls through to default. Each table has one entry per channel.
     */
    public static int[] getVorbisChannelMap(int channelCount) {
        switch (channelCount) {
            case 3:
                return new int[]{0, 2, 1};
            case 4:
            default:
                return null;
            case 5:
                return new int[]{0, 2, 1, 3, 4};
            case 6:
                return new int[]{0, 2, 1, 5, 3, 4};
            case 7:
                return new int[]{0, 2, 1, 6, 5, 3, 4};
            case 8:
                return new int[]{0, 2, 1, 7, 5, 6, 3, 4};
        }
    }

    /**
     * True only when the track data and its layout node both exist and the handle position chosen
     * by isStarting lies inside the node's bounding rectangle.
     */
    public static final boolean hasMatchingTrack(TrackInfo track, boolean isStarting) {
        TrackData trackData = track.trackData;
        if (trackData != null) {
            LayoutHandle layoutNode = trackData.getLayoutNode();
            if (layoutNode != null) {
                Bounds bounds = AppUiUtils2.getBoundingRect(layoutNode);
                return AppUiUtils2.containsPoint(track.getHandlePosition(isStarting), bounds);
            }
        }
        return false;
    }

    /**
     * Each comment is split at the first '=' only, so a value may itself contain '='; for example
     * ARTIST=A=B gives key ARTIST and value A=B. Comments without '=' are logged and skipped.
     * Picture entries are Base64-decoded and parsed, and on failure they are logged and skipped.
     * All others become entries with a normalized key. Returns null when no entry survives,
     * including for an empty list.
     */
    public static VorbisComments parseVorbisComments(List list) {
        ArrayList entries = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            String comment = (String) list.get(i);
            int sdkInt = MediaUtil.SDK_INT;
            String[] split = comment.split("=", 2);
            if (split.length != 2) {
                VorbisLogger.logWarning("Failed to parse Vorbis comment: " + comment);
            } else if (split[0].equals("METADATA_BLOCK_PICTURE")) {
                try {
                    byte[] buffer = Base64.decode(split[1], 0);
                    entries.add(PictureParser.parse(new AtomReader(buffer)));
                } catch (RuntimeException e) {
                    VorbisLogger.logWarningWithCause("Failed to parse vorbis picture", e);
                }
            } else {
                String key = split[0];
                String value = split[1];
                VorbisCommentEntry entry = new VorbisCommentEntry();
                entry.key = VorbisKeys.normalizeKey(key);
                entry.value = value;
                SafePublication.fence();
                entries.add(entry);
            }
        }
        return entries.isEmpty() ? null : new VorbisComments(entries);
    }

    /**
     * After an optional header check for type 3, reads a length-prefixed vendor string, an
     * unsigned comment count and that many comments, then an optional framing byte whose low bit
     * must be set. The header check is strict, so a bad signature always throws here rather than
     * returning false.
     */
    public static EventSource2 readVorbisCommentHeader(AtomReader reader, boolean checkHeader, boolean requireFramingBit) throws VorbisFormatException {
        int i = 0;
        if (checkHeader) {
            checkVorbisHeader(3, reader, false);
        }
        int vendorLength = (int) reader.readUnsignedInt();
        Charset charset = StandardCharsets.UTF_8;
        // The vendor string is read and discarded.
        reader.readString(vendorLength, charset);
        long commentCount = reader.readUnsignedInt();
        // The unsigned count is cast to int for the array size. A count above Integer.MAX_VALUE
        // becomes negative, and the allocation throws NegativeArraySizeException.
        String[] comments = new String[(int) commentCount];
        for (; i < commentCount; i++) {
            // Each comment is read as its own unsigned 32-bit length followed by that many bytes
            // decoded as UTF-8.
            comments[i] = reader.readString((int) reader.readUnsignedInt(), charset);
        }
        // When requireFramingBit is false the framing byte is not read, and the reader is left
        // just past the last comment.
        if (requireFramingBit && (reader.readUnsignedByte() & 1) == 0) {
            throw VorbisFormatException.create(null, "framing bit expected to be set");
        }
        EventSource2 header = new EventSource2();
        header.comments = comments;
        SafePublication.fence();
        return header;
    }

    /**
     * Each set bit in mask replaces one argument with its default: 2 clears the text, 4 the icon,
     * 8 the open-button URI, 0x10 forces HTML off and 0x20 clears the decoration; bit 1 is never
     * read. Example: mask 6 passes a null text and a null icon and keeps the rest. The intent
     * targets the overlay activity and is started through startActivityReusingTask with options
     * from androidx.core.app.b.g.
     */
    public static void openWhoCallsOverlay(Context context, int layoutId, String overrideText, Integer maybeColorAttr, boolean overrideTextIsHtml, EventSource eventSource, int mask) {
        String text = (mask & 2) != 0 ? null : overrideText;
        Integer icon = (mask & 4) != 0 ? null : maybeColorAttr;
        String openButtonUri = (mask & 8) != 0 ? null : "ya-search-app-open://whocalls?uri=whocalls%3A%2F%2F%3Fforce_enable%3Dtrue";
        boolean isHtml = (mask & 0x10) != 0 ? false : overrideTextIsHtml;
        EventSource decoration = (mask & 0x20) != 0 ? null : eventSource;
        startActivityReusingTask(context,
                new Intent(context, OverlayActivity.class).putExtra("arg_layout", layoutId).putExtra("arg_override_text", text)
                .putExtra("arg_override_icon", icon).putExtra("arg_open_button_uri", openButtonUri)
                .putExtra("arg_override_text_is_html", isHtml).putExtra("arg_cloud_decoration", decoration),
                ((ActivityOptions) androidx.core.app.b.g(context, 0, 0).a_3).toBundle());
    }

    /**
     * Prefers the first of the app's tasks from the activity manager and starts the intent inside
     * it. Without a task it starts the intent from the context directly. Returns false only when
     * the context is an activity that is finishing or destroyed; every other path returns true.
     */
    public static final boolean startActivityReusingTask(Context context, Intent intent, Bundle options) {
        ActivityManager.AppTask task = CollectionsKt.firstOrNull(((ActivityManager) context.getSystemService("activity"))
                .getAppTasks());
        if (task != null) {
            task.startActivity(context, intent, options);
            return true;
        }
        // 268435456 is FLAG_ACTIVITY_NEW_TASK, which Android requires when an activity is started
        // from a context that is not an activity.
        if (!(context instanceof Activity)) {
            intent.addFlags(268435456);
        } else {
            Activity activity = (Activity) context;
            if (activity.isFinishing() || activity.isDestroyed()) {
                return false;
            }
        }
        context.startActivity(intent, options);
        return true;
    }

    /**
     * Same as startActivityReusingTask, with no options bundle.
     */
    public static boolean startActivityDefault(Context context, Intent intent) {
        return startActivityReusingTask(context, intent, null);
    }

    /**
     * Starts the intent and, only if that succeeded, posts a task to the main looper after 300 ms.
     * The task carries a context holder, a delayed action configured from the arguments, and an
     * attempt count of 10. Mask bit 8 clears maybeColorAttr and bit 0x20 clears eventSource.
     * overrideTextIsHtml is true exactly when bit 0x10 is clear, so mask 0 gives true. maxRetries
     * goes to the action, while the task itself starts with 10 attempts.
     */
    public static void startActivityWithDelayedAction(Context context, Intent intent, int maxRetries, String overrideText, Integer maybeColorAttr, EventSource eventSource, int mask) {
        if ((mask & 8) != 0) {
            maybeColorAttr = null;
        }
        boolean overrideTextIsHtml = (mask & 0x10) == 0;
        if ((mask & 0x20) != 0) {
            eventSource = null;
        }
        if (!startActivityReusingTask(context, intent, null)) {
            return;
        }
        // A main-looper handler, so the delayed task runs on the UI thread whatever thread called
        // this method.
        Handler handler = new Handler(Looper.getMainLooper());
        ContextHolder contextHolder = new ContextHolder((byte) 6);
        contextHolder.context = context;
        SafePublication.fence();
        DelayedAction launcher = new DelayedAction();
        launcher.context = context;
        launcher.maxRetries = maxRetries;
        launcher.overrideText = overrideText;
        launcher.maybeColorAttr = maybeColorAttr;
        launcher.overrideTextIsHtml = overrideTextIsHtml;
        launcher.eventSource = eventSource;
        SafePublication.fence();
        DelayedLaunchTask task = new DelayedLaunchTask((byte) 1);
        task.contextHolder = contextHolder;
        task.action = launcher;
        task.attempts = 10;
        task.handler = handler;
        SafePublication.fence();
        handler.postDelayed(task, 300L);
    }

    /**
     * Declines every request, so a caller that checks canProvide first never reaches provide.
     */
    public boolean canProvide(ValueRequest request) {
        return false;
    }

    /**
     * Throws for every request; it is reached only when a caller skips the canProvide check.
     */
    public Object provide(ValueRequest request) {
        throw new IllegalStateException("");
    }
}
