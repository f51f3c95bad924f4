/*
 * Gathers unrelated static helpers: Compose glue that keeps objects across recompositions (view
 * model lifecycle binding, switch colors, snap and scroll controllers, intrinsic measurements),
 * mapping of network timeouts, ad session checks, URL building from a serializable resource,
 * notification posting, image decoder source selection and DTO to model conversion. The composable
 * helpers share one pattern: cast the Composer to ComposerEngine, compare keys with changed or
 * changedInstance, read rememberedValue, and build and store a new object only when a key changed
 * or the slot holds RememberSentinel.EMPTY. No helper keeps static state; each works only on its
 * arguments, composition locals and the objects it creates.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.res.AssetFileDescriptor;
import android.graphics.ImageDecoder;
import android.graphics.Paint;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Build;
import android.system.ErrnoException;
import android.system.Os;
import android.system.OsConstants;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.yandex.music.sdk.engine.frontend.data.HostVideoClip;
import com.yandex.music.sdk.mediadata.DisclaimersContainer;
import com.yandex.music.shared.dto.track.TrackDto;

import java.lang.annotation.Annotation;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

import kotlinx.serialization.descriptors.SerialDescriptor;

import ru.yandex.music.data.audio.PlaylistTrackTuple;
import ru.yandex.music.data.audio.Track;
import ru.yandex.music.data.playlist.Playlist;
import ru.yandex.music.data.playlist.PlaylistHeader;

/**
 * Apart from the static helpers the class is abstract, with getCount and getState left to
 * subclasses; none of the helpers needs an instance.
 */
public abstract class AppHelpers {

    // Obtains the view model and keeps it attached to the lifecycle owner while in composition.
    public static final void bindViewModelToLifecycle(ViewModelOwner owner, ViewModelProvider.Factory factory, LifecycleViewModel viewModel, Composer composer, int changed) {
        ComposerEngine engine = (ComposerEngine) composer;
        engine.startRestartGroup(1039220592);
        int dirty;
        if ((changed & 6) == 0) {
            // When changed & 6 is zero the owner's state is worked out here, by changedInstance if
            // bit 8 is set and by changed otherwise, giving 4 for changed and 2 for same; the
            // factory follows the same rule with mask 0x30, bit 0x40 and the values 32 or 16.
            dirty = (((changed & 8) == 0 ? engine.changed(owner) : engine.changedInstance(owner)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ((changed & 0x40) == 0 ? engine.changed(factory) : engine.changedInstance(factory)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            // The view model group is marked 0x80 whenever its bits (mask 0x180) are clear, which
            // the skip test below relies on.
            dirty |= 0x80;
        }
        // Besides the dirty & 1 argument, skipping needs the bits under mask 0x93 to equal 146,
        // that is 2 | 16 | 128: owner same, factory same, view model marked. If the owner is
        // reported changed, 4 replaces 2 and the masked value becomes 144, so the body runs.
        if (engine.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            engine.startDefaults();
            // With bit 0 of changed set and defaults still valid, the default block is skipped and
            // the caller's viewModel is kept; otherwise the parameter is overwritten by a lookup
            // scoped to owner with its default extras, so the passed value is ignored.
            if ((changed & 1) != 0 && !engine.isDefaultsInvalid()) {
                engine.skipToGroupEnd();
            } else {
                CreationExtras extras = ExtrasFactory.defaultExtras(owner);
                viewModel = (LifecycleViewModel) ViewModelLookup.viewModel(KClassRefs.of(LifecycleViewModel.class), owner, null, factory, extras, engine);
            }
            engine.endDefaults();
            LifecycleOwner lifecycleOwner = (LifecycleOwner) engine.consume(LifecycleLocals.owner);
            // The effect is rebuilt when the view model or the lifecycle owner from the
            // composition local is a different instance, or when nothing is remembered yet;
            // otherwise the stored object is reused, so disposableEffect gets the same function as
            // before.
            boolean invalid = engine.changedInstance(viewModel) | engine.changedInstance(lifecycleOwner);
            Object remembered = engine.rememberedValue();
            if (invalid || remembered == RememberSentinel.EMPTY) {
                LifecycleObserverEffect effect = new LifecycleObserverEffect((byte) 11);
                remembered = effect;
                effect.lifecycleOwner = lifecycleOwner;
                effect.viewModel = viewModel;
                ObjectHooks.afterInit();
                engine.updateRememberedValue(remembered);
            }
            // Passes the lifecycle owner together with the remembered effect, which itself holds
            // both the owner and the view model.
            Effects.disposableEffect(lifecycleOwner, (Function1) remembered, engine);
        } else {
            engine.skipToGroupEnd();
        }
        // A null scope means the group cannot be restarted; otherwise the block captures the
        // arguments and the original changed flags, including the view model resolved above, so a
        // restart repeats the call with the same inputs.
        RestartScope scope = engine.endRestartGroup();
        if (scope != null) {
            ViewModelHostRestart restart = new ViewModelHostRestart((byte) 4);
            restart.owner = owner;
            restart.factory = factory;
            restart.viewModel = viewModel;
            restart.changedFlags = changed;
            ObjectHooks.afterInit();
            scope.updateBlock = restart;
        }
    }

    public static final void screen(ScreenState state, ScreenActions actions, Composer composer, int changed) {
        ComposerEngine engine = (ComposerEngine) composer;
        engine.startRestartGroup(1741009776);
        // The same ScreenContent type serves as the remembered content lambda and, built with the
        // changed flags, as the restart block, so a restart repeats the call with the same state
        // and actions.
        ThemedSurface.content(ComposableLambdas.remember(928240611, new ScreenContent(state, actions), engine), engine, 6);
        RestartScope scope = engine.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ScreenContent(state, actions, changed);
        }
    }

    public static NetworkError toTimeoutError(TimeoutFailure failure) {
        // The message prefers the cause's message and falls back to the failure's own when there
        // is no cause or the cause has none; the fixed default texts below apply only when both
        // are null.
        Throwable cause = failure.getCause();
        String message;
        if (cause == null || (message = cause.getMessage()) == null) {
            message = failure.getMessage();
        }
        if (cause instanceof SocketTimeoutException) {
            return new NetworkError(NetworkErrorType.TIMEOUT, "socket_timeout", message == null ? "Read timeout" : message, null);
        }
        // A ConnectException counts as a connect timeout only when its own message is non-null and
        // passes the StringsKt.R check against "timeout". Any other case returns the generic
        // "timeout" code; for example, a ConnectException with a null message gives code "timeout"
        // and the failure's message, or "Request timeout" if that is null too.
        if (cause instanceof ConnectException) {
            String connectMessage = ((ConnectException) cause).getMessage();
            if (connectMessage != null && StringsKt.R(connectMessage, "timeout", true)) {
                return new NetworkError(NetworkErrorType.TIMEOUT, "connect_timeout", message == null ? "Connection timeout" : message, null);
            }
        }
        return new NetworkError(NetworkErrorType.TIMEOUT, "timeout", message == null ? "Request timeout" : message, null);
    }

    public static void checkSessionActive(OmSession session) {
        // Reports through SessionErrors when the session has not started or has already finished;
        // not started is checked first, so an unstarted session reports "not started" whatever
        // finished holds. The method returns normally after reporting.
        if (session.started) {
            if (!session.finished) {
                return;
            }
            SessionErrors.report("AdSession is finished");
            return;
        }
        SessionErrors.report("AdSession is not started");
    }

    // Bits of defaults mark the colors that take their theme defaults.
    public static SwitchColorSet switchColors(long checkedThumbColor, long checkedTrackColor, long uncheckedThumbColor, long uncheckedTrackColor, long disabledCheckedThumbColor, long disabledCheckedTrackColor, long disabledUncheckedThumbColor, long disabledUncheckedTrackColor, Composer composer, int defaults) {
        // Order matters here: the checked thumb is resolved first because bit 2 copies it into the
        // checked track, and the disabled colors under bits 0x40 to 0x200 are derived from the
        // enabled colors as they stand by then.
        if ((defaults & 1) != 0) {
            StaticLocal colorsLocal = ThemeColors.local;
            checkedThumbColor = ((ColorValue) ((ObservableState) ((ColorPalette) ((ComposerEngine) composer).consume(colorsLocal)).accentState).getValue()).value;
        }
        if ((defaults & 2) != 0) {
            checkedTrackColor = checkedThumbColor;
        }
        float checkedTrackAlpha;
        // Bit 4 picks 0.54 for the checked track alpha and otherwise 0.38; bit 0x20 below picks
        // 0.38 or 0.12 for the unchecked track. Each alpha is applied at the end to both the
        // enabled and the disabled track of its state.
        if ((defaults & 4) != 0) {
            checkedTrackAlpha = 0.54F;
        } else {
            checkedTrackAlpha = 0.38F;
        }
        if ((defaults & 8) != 0) {
            StaticLocal colorsLocal = ThemeColors.local;
            uncheckedThumbColor = ((ColorPalette) ((ComposerEngine) composer).consume(colorsLocal)).surface();
        }
        if ((defaults & 0x10) != 0) {
            StaticLocal colorsLocal = ThemeColors.local;
            uncheckedTrackColor = ((ColorPalette) ((ComposerEngine) composer).consume(colorsLocal)).onSurface();
        }
        float uncheckedTrackAlpha;
        if ((defaults & 0x20) != 0) {
            uncheckedTrackAlpha = 0.38F;
        } else {
            uncheckedTrackAlpha = 0.12F;
        }
        if ((defaults & 0x40) != 0) {
            ProvidedLocal contentLocal = ContentColors.local;
            ComposerEngine engine = (ComposerEngine) composer;
            long contentColor = ((ColorValue) engine.consume(contentLocal)).value;
            StaticLocal colorsLocal = ThemeColors.local;
            if (((ColorPalette) engine.consume(colorsLocal)).isLight()) {
                ColorMath.luminance(contentColor);
            } else {
                ColorMath.luminance(contentColor);
            }
            // Each defaulted disabled color is its enabled counterpart at alpha 0.38, composited
            // over the palette surface color.
            disabledCheckedThumbColor = ColorMath.compositeOver(ColorValue.withAlpha(0.38F, checkedThumbColor), ((ColorPalette) engine.consume(colorsLocal)).surface());
        }
        if ((defaults & 0x80) != 0) {
            ProvidedLocal contentLocal = ContentColors.local;
            ComposerEngine engine = (ComposerEngine) composer;
            long contentColor = ((ColorValue) engine.consume(contentLocal)).value;
            StaticLocal colorsLocal = ThemeColors.local;
            if (((ColorPalette) engine.consume(colorsLocal)).isLight()) {
                ColorMath.luminance(contentColor);
            } else {
                ColorMath.luminance(contentColor);
            }
            disabledCheckedTrackColor = ColorMath.compositeOver(ColorValue.withAlpha(0.38F, checkedTrackColor), ((ColorPalette) engine.consume(colorsLocal)).surface());
        }
        if ((defaults & 0x100) != 0) {
            ProvidedLocal contentLocal = ContentColors.local;
            ComposerEngine engine = (ComposerEngine) composer;
            long contentColor = ((ColorValue) engine.consume(contentLocal)).value;
            StaticLocal colorsLocal = ThemeColors.local;
            if (((ColorPalette) engine.consume(colorsLocal)).isLight()) {
                ColorMath.luminance(contentColor);
            } else {
                ColorMath.luminance(contentColor);
            }
            disabledUncheckedThumbColor = ColorMath.compositeOver(ColorValue.withAlpha(0.38F, uncheckedThumbColor), ((ColorPalette) engine.consume(colorsLocal)).surface());
        }
        if ((defaults & 0x200) != 0) {
            ProvidedLocal contentLocal = ContentColors.local;
            ComposerEngine engine = (ComposerEngine) composer;
            long contentColor = ((ColorValue) engine.consume(contentLocal)).value;
            StaticLocal colorsLocal = ThemeColors.local;
            if (((ColorPalette) engine.consume(colorsLocal)).isLight()) {
                ColorMath.luminance(contentColor);
            } else {
                ColorMath.luminance(contentColor);
            }
            disabledUncheckedTrackColor = ColorMath.compositeOver(ColorValue.withAlpha(0.38F, uncheckedTrackColor), ((ColorPalette) engine.consume(colorsLocal)).surface());
        }
        // The track alphas come last, after the disabled tracks were composited; for example, with
        // bits 0x80 and 4 set, the disabled checked track is the checked track at 0.38 over
        // surface, then passed through withAlpha with 0.54.
        long checkedTrack = ColorValue.withAlpha(checkedTrackAlpha, checkedTrackColor);
        long uncheckedTrack = ColorValue.withAlpha(uncheckedTrackAlpha, uncheckedTrackColor);
        long disabledCheckedTrack = ColorValue.withAlpha(checkedTrackAlpha, disabledCheckedTrackColor);
        long disabledUncheckedTrack = ColorValue.withAlpha(uncheckedTrackAlpha, disabledUncheckedTrackColor);
        SwitchColorSet colors = new SwitchColorSet();
        colors.checkedThumbColor = checkedThumbColor;
        colors.checkedTrackColor = checkedTrack;
        colors.uncheckedThumbColor = uncheckedThumbColor;
        colors.uncheckedTrackColor = uncheckedTrack;
        colors.disabledCheckedThumbColor = disabledCheckedThumbColor;
        colors.disabledCheckedTrackColor = disabledCheckedTrack;
        colors.disabledUncheckedThumbColor = disabledUncheckedThumbColor;
        colors.disabledUncheckedTrackColor = disabledUncheckedTrack;
        ObjectHooks.afterInit();
        return colors;
    }

    public static LoadFailure loadFailure(LoadRequest request, Uri uri, Exception e) {
        return new LoadFailure(request, uri, e);
    }

    public static final boolean sameValue(int value, int other) {
        return value == other;
    }

    public static SnapBehavior rememberSnapBehavior(ScrollableListState listState, Composer composer, int changed) {
        // The decay spec comes from DecayAnimations.remember and the density and layout direction
        // from composition locals; together with the list state, the spring and the snap position
        // they decide whether the remembered behavior is rebuilt.
        SnapPosition snapPosition = new SnapPosition();
        ObjectHooks.afterInit();
        DecaySpec decaySpec = DecayAnimations.remember(composer);
        AnimationSpecHolder defaultSpec = AnimationDefaults.spec;
        SpringConfig spring = AnimationSpecs.spring(0.0F, 400.0F, 1.0F, 1);
        StaticLocal densityLocal = UiLocals.density;
        ComposerEngine engine = (ComposerEngine) composer;
        DensityInfo density = (DensityInfo) engine.consume(densityLocal);
        Direction direction = (Direction) engine.consume(UiLocals.layoutDirection);
        // The list state is compared with engine.changed only when (changed & 0xe) ^ 6 exceeds 4,
        // and counts as changed outright when changed & 6 equals 4; the snap position uses mask
        // 0x70 and 32 the same way, and the layout direction is compared by its ordinal.
        boolean invalid = ((changed & 0xe ^ 6) > 4 && engine.changed(listState) || (changed & 6) == 4) | engine.changed(decaySpec) | engine.changed(spring)
                | ((changed & 0x70 ^ 0x30) > 32 && engine.changed(snapPosition) || (changed & 0x30) == 32) | engine.changed(density) | engine.changedInt(direction.ordinal());
        Object remembered = engine.rememberedValue();
        if (invalid || remembered == RememberSentinel.EMPTY) {
            // The layout info captures the list state and the direction, and the provider captures
            // the list state and the layout info; this is why both values are keys above.
            SnapLayoutInfo layoutInfo = new SnapLayoutInfo((byte) 11);
            layoutInfo.listState = listState;
            layoutInfo.direction = direction;
            ObjectHooks.afterInit();
            SnapProvider provider = new SnapProvider((byte) 1);
            provider.listState = listState;
            provider.layoutInfo = layoutInfo;
            ObjectHooks.afterInit();
            remembered = SnapBehaviors.create(provider, decaySpec, spring);
            engine.updateRememberedValue(remembered);
        }
        return (SnapBehavior) remembered;
    }

    public static final KeyValueSet toKeyValueSet(String source) {
        // Each key from Utilities.keysOf becomes one entry whose value Utilities.valueOf reads
        // from source by that key. LinkedHashMap keeps the key order, and a repeated key keeps its
        // last value. The starting capacity is MapSizing.capacity of
        // IterableSizes.sizeOrDefault(keys, 10), but never below 16.
        Iterable keys = (Iterable) Utilities.keysOf(source);
        int capacity;
        Map map = new LinkedHashMap<>((capacity = MapSizing.capacity(IterableSizes.sizeOrDefault(keys, 10))) < 16 ? 16 : capacity);
        for (Object item : keys) {
            Object key;
            map.put(key = item, Utilities.valueOf(source, (String) key));
        }
        return KeyValueSets.of(map);
    }

    public static final IndicatorRenderer createRenderer(IndicatorSpec spec) {
        IndicatorKind kind = spec.kind;
        // Paint flag 1 is Paint.ANTI_ALIAS_FLAG, so the bordered renderer gets anti-aliased fill
        // and stroke paints, while the filled renderer's paint starts with no flags; each renderer
        // gets its own RectF for its bounds.
        if (kind instanceof BorderedKind) {
            BorderedRenderer renderer = new BorderedRenderer((byte) 6);
            renderer.spec = spec;
            renderer.fillPaint = new Paint(1);
            Paint paint = new Paint(1);
            paint.setStyle(Paint.Style.STROKE);
            renderer.strokePaint = paint;
            renderer.bounds = new RectF();
            ObjectHooks.afterInit();
            return renderer;
        }
        if (kind instanceof FilledKind) {
            FilledRenderer renderer = new FilledRenderer((byte) 7, false);
            renderer.spec = spec;
            renderer.paint = new Paint();
            renderer.bounds = new RectF();
            ObjectHooks.afterInit();
            return renderer;
        }
        // Any other kind is passed to WhenErrors.noBranch, and null is returned if that call
        // returns.
        WhenErrors.noBranch();
        return null;
    }

    // An offset whose neighbour lies on the same line takes the run direction, else the line edge direction.
    public static final TextDirection directionAt(TextLayout layout, int offset) {
        LayoutInput input = layout.input;
        MultiParagraphLayout paragraphs = layout.multiParagraph;
        // Empty text always takes the line edge direction. For example, with "ab" laid out on one
        // line and offset 0, there is no previous neighbour, but offset 1 lies on the same line,
        // so the run direction at 0 is returned.
        if (input.annotated.text.length() != 0) {
            int line = paragraphs.lineForOffset(offset);
            if (offset != 0 && line == paragraphs.lineForOffset(offset - 1) || offset != input.annotated.text.length() && line == paragraphs.lineForOffset(offset + 1)) {
                return layout.runDirection(offset);
            }
        }
        return layout.lineEdgeDirection(offset);
    }

    // Builds the path from the resource and its parents and moves the filtered parameters to the URL.
    public static final void writeResourceUrl(ResourcesFormat format, ResourceSerializer serializer, Object resource, UrlParts url) throws HrefException {
        ParametersConfig config = ParametersConfigs.DEFAULT;
        ParameterEncoder encoder = new ParameterEncoder();
        ParamsBuilder paramsBuilder = encoder.parameters = new ParamsBuilder((byte) 29);
        ObjectHooks.afterInit();
        // Serializing the resource fills paramsBuilder with the encoded parameters, named lists of
        // strings that feed both the path placeholders and the query parameters below.
        serializer.serialize(encoder, resource);
        StringValuesView encodedParams = paramsBuilder.build();
        StringBuilder builder = new StringBuilder();
        SerialDescriptor descriptor = serializer.getDescriptor();
        int i;
        while (true) {
            // i is reset to 0 on every pass and stays 0 after the walk; it is reused as the count
            // reported for a missing parameter and as the start index of the encoding loop.
            i = 0;
            if (descriptor == null) {
                break;
            }
            Iterable annotations = (Iterable) descriptor.getAnnotations();
            ArrayList pathAnnotations = new ArrayList<>();
            for (Object annotation : annotations) {
                if (annotation instanceof ResourcePath) {
                    pathAnnotations.add(annotation);
                }
            }
            // Every descriptor on the chain must carry a ResourcePath annotation. Its path is
            // prepended, so the outermost parent ends up first, with a '/' inserted between pieces
            // when the StringsKt checks on the builder and the path call for one.
            String path = ((ResourcePath) CollectionsKt.S(pathAnnotations)).path();
            if (builder.length() > 0 && !StringsKt.o0(builder, '/') && !StringsKt.S(path, '/')) {
                builder.insert(0, '/');
            }
            builder.insert(0, path);
            ArrayList parents = new ArrayList<>();
            DescriptorElements elements = new DescriptorElements((byte) 3);
            elements.descriptor = descriptor;
            elements.count = descriptor.getElementsCount();
            ObjectHooks.afterInit();
            while (elements.hasNext()) {
                Object next;
                Object element = next = elements.next();
                Iterable elementAnnotations = (Iterable) ((SerialDescriptor) next).getAnnotations();
                // An element whose annotation collection is empty is skipped without iterating; an
                // element counts as a parent as soon as one of its annotations is a ResourcePath.
                if (elementAnnotations instanceof Collection && ((Collection) elementAnnotations).isEmpty()) {
                    continue;
                }
                for (Annotation annotation : (Iterable<Annotation>) elementAnnotations) {
                    if (annotation instanceof ResourcePath) {
                        parents.add(element);
                        break;
                    }
                }
            }
            // More than one annotated element throws HrefException naming the resource; none ends
            // the walk, since firstOrNull then yields null.
            if (parents.size() > 1) {
                String error = "There are multiple parents for resource " + descriptor.getSerialName();
                throw new HrefException(error);
            }
            descriptor = (SerialDescriptor) CollectionsKt.firstOrNull(parents);
        }
        if (StringsKt.o0(builder, '/')) {
            builder.deleteCharAt(0);
        }
        String fullPath = builder.toString();
        Collection usedNames = new LinkedHashSet<>();
        // Splits the full path on "/" and resolves each segment: a plain segment is kept as it is,
        // and a braced one is replaced by the values of the parameter it names, with each name
        // consumed going into usedNames.
        Iterable segments = (Iterable) StringsKt.m0(fullPath, new String[]{"/"}, false, 0, 6);
        ArrayList values = new ArrayList<>();
        for (String segment : (Iterable<String>) segments) {
            List segmentValues;
            if (StringsKt.o0(segment, '{') && StringsKt.S(segment, '}')) {
                String name = segment.substring(1, StringsKt.U(segment));
                // In this branch the key is name after TextTrim.dropLast(1, ...). No values adds
                // nothing, one value is used, and two or more throw HrefException; the name is
                // marked used only when values were found.
                if (StringsKt.S(name, '?')) {
                    String key = TextTrim.dropLast(1, name);
                    segmentValues = (List) ((StringValuesData) encodedParams).values.get(key);
                    if (segmentValues == null) {
                        segmentValues = NoItems.LIST;
                    } else {
                        if (segmentValues.size() > 1) {
                            String error = "Expect zero or one parameter with name: " + TextTrim.dropLast(1, name) + ", but found "
                                    + segmentValues.size();
                            throw new HrefException(error);
                        }
                        usedNames.add(TextTrim.dropLast(1, name));
                    }
                } else if (kotlin.text.b.n(name, "...", false)) {
                    usedNames.add(TextTrim.dropLast(3, name));
                    String key = TextTrim.dropLast(3, name);
                    segmentValues = (List) ((StringValuesData) encodedParams).values.get(key);
                    if (segmentValues == null) {
                        segmentValues = NoItems.LIST;
                    }
                } else {
                    // A plain placeholder needs exactly one value: a missing name reports "found
                    // 0" because i is still 0 here, and two values report "found 2".
                    segmentValues = (List) ((StringValuesData) encodedParams).values.get(name);
                    if (segmentValues == null || segmentValues.size() != 1) {
                        String error = new StringBuilder("Expect exactly one parameter with name: ").append(name).append(", but found ")
                                .append(segmentValues != null ? segmentValues.size() : i).toString();
                        throw new HrefException(error);
                    }
                    usedNames.add(name);
                }
            } else {
                segmentValues = Collections.singletonList(segment);
            }
            CollectionAdds.addAll((Iterable) segmentValues, values);
        }
        int capacity = IterableSizes.sizeOrDefault(values, 10);
        ArrayList encoded = new ArrayList<>(capacity);
        int size = values.size();
        // Each resolved value is encoded as its own path segment, in order.
        while (i < size) {
            Object value = values.get(i);
            i++;
            encoded.add(UrlEncoding.encodeSegment((String) value, true));
        }
        url.encodedPathSegments = encoded;
        // Parameters are carried to the URL only where UsedParamFilter, built from usedNames,
        // accepts the key and value. A key left with no accepted values is dropped, and the
        // case-insensitive flag of the encoded parameters carries over to the new map.
        UsedParamFilter filter = new UsedParamFilter((byte) 20, usedNames);
        StringValuesData data = (StringValuesData) encodedParams;
        boolean caseInsensitive = data.caseInsensitive;
        Set entries = data.entries();
        Map map;
        if (caseInsensitive) {
            IgnoreCaseMap ignoreCaseMap = new IgnoreCaseMap();
            map = ignoreCaseMap;
            ignoreCaseMap.delegate = new LinkedHashMap<>();
            ObjectHooks.afterInit();
        } else {
            int entryCount = entries.size();
            map = new LinkedHashMap<>(entryCount);
        }
        for (Map.Entry entry : (Set<Map.Entry>) entries) {
            Iterable entryValues = (Iterable) entry.getValue();
            int valueCount = ((List) entry.getValue()).size();
            ArrayList kept = new ArrayList<>(valueCount);
            for (Object item : entryValues) {
                Object candidate;
                Object keptItem = candidate = item;
                String text = (String) candidate;
                if ((Boolean) filter.invoke(entry.getKey(), text)) {
                    kept.add(keptItem);
                }
            }
            if (!kept.isEmpty()) {
                map.put(entry.getKey(), kept);
            }
        }
        StringValuesData remaining = new StringValuesData(map, caseInsensitive);
        // The remaining parameters are appended to the URL's existing parameter builder, while the
        // path segments above replace url.encodedPathSegments.
        ParamOps.appendAll((ParamsBuilder) url.parameters.builder, remaining);
    }

    public static int maxIntrinsicHeight(IntrinsicHeightNode node, IntrinsicScope scope, MeasurableItem measurable, int width) {
        // The four intrinsic helpers follow one pattern: wrap the measurable so it reports the
        // given intrinsic kind and dimension, build constraints from the known size, run the
        // node's measure block through an adapter that keeps the scope's layout direction, and
        // read back the other dimension. Here the width goes in as the second constraints argument
        // and the height comes out.
        FixedIntrinsicMeasurable fixed = new FixedIntrinsicMeasurable(measurable, IntrinsicKind.Max, IntrinsicDimension.Height, (byte) 2);
        long constraints = ConstraintsFactory.create(0, width, 0, 0, 13);
        IntrinsicScopeAdapter adapter = new IntrinsicScopeAdapter(scope, scope.getLayoutDirection());
        return ((MeasureBlock) node.measureBlock).measure(adapter, fixed, constraints).getHeight();
    }

    public static int maxIntrinsicWidth(IntrinsicWidthNode node, IntrinsicScope scope, MeasurableItem measurable, int height) {
        // Same pattern with the height fed in as the fourth constraints argument and the measured
        // width returned.
        FixedIntrinsicMeasurable fixed = new FixedIntrinsicMeasurable(measurable, IntrinsicKind.Max, IntrinsicDimension.Width, (byte) 2);
        long constraints = ConstraintsFactory.create(0, 0, 0, height, 7);
        IntrinsicScopeAdapter adapter = new IntrinsicScopeAdapter(scope, scope.getLayoutDirection());
        return ((MeasureBlock) node.measureBlock).measure(adapter, fixed, constraints).getWidth();
    }

    public static int minIntrinsicHeight(MinIntrinsicHeightNode node, IntrinsicScope scope, MeasurableItem measurable, int width) {
        // Matches maxIntrinsicHeight except that the wrapper reports IntrinsicKind.Min.
        FixedIntrinsicMeasurable fixed = new FixedIntrinsicMeasurable(measurable, IntrinsicKind.Min, IntrinsicDimension.Height, (byte) 2);
        long constraints = ConstraintsFactory.create(0, width, 0, 0, 13);
        IntrinsicScopeAdapter adapter = new IntrinsicScopeAdapter(scope, scope.getLayoutDirection());
        return ((MeasureBlock) node.measureBlock).measure(adapter, fixed, constraints).getHeight();
    }

    public static int minIntrinsicWidth(MinIntrinsicWidthNode node, IntrinsicScope scope, MeasurableItem measurable, int height) {
        // Matches maxIntrinsicWidth except that the wrapper reports IntrinsicKind.Min.
        FixedIntrinsicMeasurable fixed = new FixedIntrinsicMeasurable(measurable, IntrinsicKind.Min, IntrinsicDimension.Width, (byte) 2);
        long constraints = ConstraintsFactory.create(0, 0, 0, height, 7);
        IntrinsicScopeAdapter adapter = new IntrinsicScopeAdapter(scope, scope.getLayoutDirection());
        return ((MeasureBlock) node.measureBlock).measure(adapter, fixed, constraints).getWidth();
    }

    // A dead system server is only logged; other failures are rethrown.
    public static final void notifySafely(NotificationManager manager, Notification notification) {
        try {
            // Every call is logged and then posts under the fixed notification id 2, so it
            // replaces any notification already shown under that id.
            Utilities.logCall("notify", manager, 2, notification);
            manager.notify(2, notification);
            return;
        } catch (Throwable e) {
            // Only throwables that SharedUtils.isDeadSystemError recognizes are logged and
            // swallowed; any other throwable reaches the caller unchanged.
            if (!SharedUtils.isDeadSystemError(e)) {
                throw e;
            }
            Logs.log(6, null, e, "Dead system raise");
            return;
        }
    }

    public static ScrollController rememberScrollController(ScrollableListState state, Composer composer, int changed) {
        ScrollAxis axis = ScrollAxis.Vertical;
        // The controller is rebuilt only when the state counts as changed under the same flag rule
        // as in rememberSnapBehavior, or when nothing is remembered yet; it holds the state it was
        // built with.
        int invalid = (changed & 0xe ^ 6) > 4 && ((ComposerEngine) composer).changed(state) || (changed & 6) == 4 ? 1 : 0;
        ComposerEngine engine = (ComposerEngine) composer;
        Object remembered = engine.rememberedValue();
        if (invalid != 0 || remembered == RememberSentinel.EMPTY) {
            ScrollController controller = new ScrollController();
            remembered = controller;
            controller.state = state;
            ObjectHooks.afterInit();
            engine.updateRememberedValue(remembered);
        }
        return (ScrollController) remembered;
    }

    public static final HostVideoClip toHostVideoClip(VideoClip clip) {
        int number = clip.number;
        String title = clip.title;
        String playerId = clip.playerId;
        long duration = clip.duration;
        // The clip id is unwrapped from its value field, and the artists are mapped one by one in
        // their original order.
        String clipId = clip.clipId.value;
        ArrayList artists = clip.artists;
        ArrayList hostArtists = new ArrayList<>(IterableSizes.sizeOrDefault(artists, 10));
        int size = artists.size();
        int index = 0;
        while (index < size) {
            Object artist = artists.get(index);
            index++;
            hostArtists.add(ArtistMapper.toHost((VideoArtist) artist));
        }
        String thumbnailUrl = clip.thumbnailUrl;
        String previewUrl = clip.previewUrl;
        String coverUrl = clip.coverUrl;
        List trackIds = clip.trackIds;
        boolean explicit = clip.explicit;
        DisclaimersContainer disclaimers;
        List items;
        // Null disclaimer items become the shared empty list and the disclaimer type is copied as
        // it is; the other fields, trackIds included, pass through unchanged.
        DisclaimersContainer container = new DisclaimersContainer((disclaimers = clip.disclaimers).type, (items = disclaimers.items) == null ? NoItems.LIST : items);
        return new HostVideoClip(number, title, playerId, duration, clipId, hostArtists, thumbnailUrl, previewUrl, coverUrl, trackIds, explicit, container);
    }

    public static final ImageDecoder.Source toDecoderSource(DecoderInput input, DecodeOptions options, boolean checkDirectBuffer) {
        // Sources are tried in a fixed order and the first match wins: a file on the system file
        // system, an asset, a content descriptor, a resource of this app, then a byte buffer. Null
        // means none applies, and the caller must handle it.
        if (input.getFileSystem() == LocalFileSystems.SYSTEM) {
            FilePath file = input.fileOrNull();
            if (file != null) {
                return ImageDecoder.createSource(file.toFile());
            }
        }
        SourceMetadata metadata = input.metadata();
        if (metadata instanceof AssetMetadata) {
            return ImageDecoder.createSource(options.context.getAssets(), ((AssetMetadata) metadata).fileName);
        }
        // Content descriptors need API 29, where ImageDecoder accepts a Callable of
        // AssetFileDescriptor. The descriptor is first moved to its start offset so reading begins
        // where its range starts, and a failed seek returns null instead of throwing.
        if (metadata instanceof ContentMetadata && Build.VERSION.SDK_INT >= 29) {
            try {
                AssetFileDescriptor descriptor = ((ContentMetadata) metadata).descriptor;
                Os.lseek(descriptor.getFileDescriptor(), descriptor.getStartOffset(), OsConstants.SEEK_SET);
                DescriptorCallable callable = new DescriptorCallable((byte) 17);
                callable.descriptor = descriptor;
                ObjectHooks.afterInit();
                return ImageDecoder.createSource(callable);
            } catch (ErrnoException e) {
                return null;
            }
        }
        if (metadata instanceof ResourceMetadata) {
            ResourceMetadata resource = (ResourceMetadata) metadata;
            // Only resources of this app's own package are taken; others fall through and end in
            // null.
            if (resource.packageName.equals(options.context.getPackageName())) {
                return ImageDecoder.createSource(options.context.getResources(), resource.resourceId);
            }
        }
        // A buffer is accepted on API 30 or later, when checkDirectBuffer is false, or when the
        // buffer is direct; for example, a heap buffer on API 29 with the check on gives null.
        if (metadata instanceof BufferMetadata && (Build.VERSION.SDK_INT >= 30 || !checkDirectBuffer || ((BufferMetadata) metadata).buffer.isDirect())) {
            return ImageDecoder.createSource(((BufferMetadata) metadata).buffer);
        }
        return null;
    }

    // Falls back to bare track ids when no full track could be mapped.
    public static final Playlist toPlaylist(PlaylistDto dto) {
        PlaylistHeader header = SharedUtils.toPlaylistHeader(dto);
        List trackDtos = dto.tracks();
        List tracks;
        // Null entries, entries without a track and tracks the mapper returns as null are dropped,
        // so tracks can be shorter than dto.tracks().
        if (trackDtos != null) {
            Iterable iterable = (Iterable) trackDtos;
            ArrayList mapped = new ArrayList<>();
            tracks = mapped;
            for (PlaylistTrackDto item : (Iterable<PlaylistTrackDto>) iterable) {
                TrackDto trackDto;
                Track track;
                if (item != null && (trackDto = item.track()) != null) {
                    track = TrackMapper.fromDto(trackDto);
                } else {
                    track = null;
                }
                if (track != null) {
                    mapped.add(track);
                }
            }
        } else {
            tracks = NoItems.LIST;
        }
        List tuples;
        ArrayList tupleList;
        // With at least one mapped track, the tuples carry only track ids with a null second
        // value. Otherwise they are rebuilt from the raw entries with id, album id and addition
        // timestamp, skipping entries without an id; for example, three entries with no track and
        // two ids give an empty track list and two tuples.
        if (!((Collection) tracks).isEmpty()) {
            Iterable iterable = (Iterable) tracks;
            tupleList = new ArrayList<>(IterableSizes.sizeOrDefault(iterable, 10));
            tuples = tupleList;
            for (Track track : (Iterable<Track>) iterable) {
                tupleList.add(new PlaylistTrackTuple(track.getId(), null));
            }
        } else {
            List rawTracks = dto.tracks();
            if (rawTracks != null) {
                Iterable iterable = (Iterable) rawTracks;
                tupleList = new ArrayList<>();
                tuples = tupleList;
                for (PlaylistTrackDto item : (Iterable<PlaylistTrackDto>) iterable) {
                    String trackId;
                    PlaylistTrackTuple tuple;
                    if (item != null && (trackId = item.id()) != null) {
                        TrackAddition addition;
                        tuple = new PlaylistTrackTuple(trackId, item.albumId(), (addition = item.addition()) != null ? addition.timestamp : null);
                    } else {
                        tuple = null;
                    }
                    if (tuple != null) {
                        tupleList.add(tuple);
                    }
                }
            } else {
                tuples = NoItems.LIST;
            }
        }
        return new Playlist(header, tuples, tracks);
    }

    public static final Long positiveDuration(DurationProvider provider) {
        // Zero or negative durations give null: 0 and -1 both return null, while 5000 returns
        // 5000.
        long duration = provider.getDuration();
        Long boxed = duration;
        if (duration > 0L) {
            return boxed;
        }
        return null;
    }

    public static final CallbackBinding bindCallback(Function1 callback, CallbackContext context) {
        // Builds a new binding that holds the callback and its context; nothing is invoked here.
        CallbackBinding binding = new CallbackBinding((byte) 3);
        binding.callback = callback;
        binding.context = context;
        ObjectHooks.afterInit();
        return binding;
    }

    public abstract int getCount();

    public abstract StateSnapshot getState();
}
