/*
 * Static helpers that connect several data models to Android and Compose output. They cover set
 * views and set arithmetic, copying a native tracker result into a TrackingResult, and record
 * edits on a sync snapshot. They also hold Compose bodies for text, shapes, chip sections, list
 * rows and radio indicators, plus mappings from block models to layout sizes, gravity bits,
 * drawables, interpolators and type tags. The Compose methods must run inside a composition, pass
 * one Composer to every helper they call, and open and close their groups in matching pairs on
 * every path. The only shared mutable state is suppressLayoutSupported, which suppressLayout reads
 * and clears for the whole process.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.ColorFilter;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.res.StringResources_androidKt;

import com.yandex.datasync.internal.model.RecordChangeType;

import java.io.DataInputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.SortedSet;
import java.util.UUID;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.text.CharsKt;
import kotlin.text.StringsKt;

import org.json.JSONObject;

import ru.yandex.dict.mt.libs.mobile.android.MTMobileCommonJNI;
import ru.yandex.dict.mt.libs.mobile.android.MTMobileTrackerJNI;
import ru.yandex.dict.mt.libs.mobile.android.THomographyMatrix;
import ru.yandex.dict.mt.libs.mobile.android.TMatrix3D;
import ru.yandex.dict.mt.libs.mobile.android.TTracker;
import ru.yandex.dict.mt.libs.mobile.android.TTrackerResult;
import ru.yandex.searchplugin.SmallWidget;

/**
 * Declared abstract and holding only static members, so it is used through the class name and
 * cannot be instantiated directly.
 */
public abstract class UiHelpers implements HelperMarker {

    /** Cleared once the layout suppression call turns out to be unavailable below API 29. */
    public static boolean suppressLayoutSupported = true;

    /**
     * Declared void but throws on every call: it builds an IllegalArgumentException whose message
     * names the value and fieldName and ends with "doesn't fit into 32-bit integer", so a caller
     * can use it as the failure branch of a long-to-int range check.
     */
    public static final void throwIntOverflow(long value, String fieldName) {
        throw new IllegalArgumentException(com.appsflyer.internal.k.e("Long value ", value, " of ", fieldName)
                .append(" doesn't fit into 32-bit integer").toString());
    }

    /**
     * Returns a view of set that keeps only the elements predicate accepts, choosing the view type
     * from the input. A sorted input yields a FilteredSortedSetView so ordering survives. An input
     * that is already a filtered view is unwrapped, and its predicate and the new one are merged
     * into one AllOfPredicate over the same delegate instead of stacking views; filtering
     * filterSet(s, p) again with q gives one view over s testing p and q.
     */
    public static FilteredSetView filterSet(Set set, ElementPredicate predicate) {
        if (set instanceof SortedSet) {
            SortedSet sortedSet = (SortedSet) set;
            if (sortedSet instanceof FilteredSetView) {
                FilteredSetView filteredSetView = (FilteredSetView) sortedSet;
                // The older predicate is listed first in the merged list, ahead of the new one.
                List predicates = Arrays.asList(new ElementPredicate[]{filteredSetView.predicate, predicate});
                AllOfPredicate combined = new AllOfPredicate();
                combined.components = predicates;
                InitHooks.afterInit();
                // The cast assumes that a sorted filtered view wraps a SortedSet; any other
                // delegate fails here with ClassCastException.
                SortedSet delegate = (SortedSet) filteredSetView.delegate;
                return new FilteredSortedSetView(delegate, combined);
            }
            return new FilteredSortedSetView(sortedSet, predicate);
        }
        if (set instanceof FilteredSetView) {
            FilteredSetView filteredSetView2 = (FilteredSetView) set;
            List predicates = Arrays.asList(new ElementPredicate[]{filteredSetView2.predicate, predicate});
            AllOfPredicate combined = new AllOfPredicate();
            combined.components = predicates;
            InitHooks.afterInit();
            Set delegate = (Set) filteredSetView2.delegate;
            return new FilteredSetView(delegate, combined);
        }
        // A null set passes both instanceof tests as false and reaches this call, which throws
        // NullPointerException before any view is built.
        set.getClass();
        Set plainSet = (Set) set;
        return new FilteredSetView(plainSet, predicate);
    }

    /**
     * Runs one tracking step on a camera frame and copies what callers need out of the native
     * result into a plain TrackingResult. That includes the nine matrix values, a success flag and
     * three scalar values read from the homography. When withKeyPoints is true it also copies the
     * key points, sorted with an IndexedComparator. When withKeyPoints is false the result carries
     * null rather than an empty array.
     */
    public static TrackingResult trackFrame(TTracker tracker, CameraFrame frame, StaticConfigKey config,
            boolean withKeyPoints) {
        // prepare() is called before each of the four frame fields is read; keep that pairing when
        // adding or reordering reads.
        frame.prepare();
        int width = frame.width;
        frame.prepare();
        int height = frame.height;
        frame.prepare();
        byte[] pixels = frame.pixels;
        frame.prepare();
        TTrackerResult result = tracker.a(width, height, pixels, frame.orientation, false, true, false);
        long matrixPointer = MTMobileTrackerJNI.TTrackerResult_GetMatrix(result.c, result);
        THomographyMatrix homography = new THomographyMatrix();
        homography.a = matrixPointer;
        TMatrix3D matrix = homography.a();
        KeyPoint[] keyPoints;
        if (withKeyPoints) {
            // Key points are copied one index at a time through three JNI getters, so each
            // KeyPoint holds the id and integer coordinates reported for the same index.
            int count = MTMobileTrackerJNI.TTrackerResult_GetKeyPointsSize(result.c, result);
            keyPoints = new KeyPoint[count];
            for (int index = 0; index < count; index++) {
                int id = MTMobileTrackerJNI.TTrackerResult_GetKeyPointId(result.c, result, index);
                int x = MTMobileTrackerJNI.TTrackerResult_GetKeyPointX(result.c, result, index);
                int y = MTMobileTrackerJNI.TTrackerResult_GetKeyPointY(result.c, result, index);
                keyPoints[index] = new KeyPoint(id, x, y);
            }
            IndexedComparator comparator = new IndexedComparator((byte) 10);
            InitHooks.afterInit();
            Arrays.sort(keyPoints, comparator);
        } else {
            keyPoints = null;
        }
        // The matrix entries are read in index order 0 to 8 and cast to float, so the values array
        // always has exactly nine entries.
        float[] values = {(float) MTMobileTrackerJNI.TMatrix3D_Value0_get(matrix.a, matrix),
                (float) MTMobileTrackerJNI.TMatrix3D_Value1_get(matrix.a, matrix),
                (float) MTMobileTrackerJNI.TMatrix3D_Value2_get(matrix.a, matrix),
                (float) MTMobileTrackerJNI.TMatrix3D_Value3_get(matrix.a, matrix),
                (float) MTMobileTrackerJNI.TMatrix3D_Value4_get(matrix.a, matrix),
                (float) MTMobileTrackerJNI.TMatrix3D_Value5_get(matrix.a, matrix),
                (float) MTMobileTrackerJNI.TMatrix3D_Value6_get(matrix.a, matrix),
                (float) MTMobileTrackerJNI.TMatrix3D_Value7_get(matrix.a, matrix),
                (float) MTMobileTrackerJNI.TMatrix3D_Value8_get(matrix.a, matrix)};
        // success needs both a non-error operation result and the homography's own success flag;
        // because of &&, the homography flag is read only when the operation did not report an
        // error.
        boolean success = !MTMobileCommonJNI.TOperationResult_IsError(result.a, result)
                && MTMobileTrackerJNI.THomographyMatrix_Success_get(homography.a, homography);
        float anchorSim = MTMobileTrackerJNI.THomographyMatrix_AnchorSim_get(homography.a, homography);
        float motionMagnitude = MTMobileTrackerJNI.THomographyMatrix_MotionMagnitude_get(homography.a, homography);
        float contrast = MTMobileTrackerJNI.THomographyMatrix_contrast_get(homography.a, homography);
        TrackingResult trackingResult = new TrackingResult(values, success, anchorSim, motionMagnitude, contrast, keyPoints);
        // Every getter above reads from result or from objects obtained from it, so any new native
        // read has to be placed before this call.
        result.a();
        return trackingResult;
    }

    /**
     * Always ends in an IllegalStateException saying the library has not been initialized with
     * PopupSearchUi, unless SearchLibGuard.verify() throws first, in which case that exception
     * reaches the caller instead.
     */
    public static void throwNotInitialized() {
        SearchUiProvider provider = SearchUiHolder.provider;
        SearchLibGuard.verify();
        throw new IllegalStateException("SearchLib has not been initialized with PopupSearchUi");
    }

    /**
     * Maps a packed position to a character offset in laid-out text, clamping positions above the
     * text to 0 and positions below it to the text length. The low 32 bits of position hold the y
     * coordinate as float bits. The full packed value is still handed to layout.offsetAt for the
     * in-range case.
     */
    public static final int offsetAtPosition(long position, StateChange layoutResult) {
        int yBits = (int) (0xffffffffL & position);
        // Any y at or above the top edge, such as -3.5f or 0f, returns offset 0 without asking the
        // layout.
        if (Float.intBitsToFloat(yBits) <= 0.0f) {
            return 0;
        }
        float y = Float.intBitsToFloat(yBits);
        MultiParagraphLayout layout = layoutResult.layout;
        // With a layout height of 120f, a y of 120f or 300f returns the full length of the input
        // text, the position after the last character.
        if (y >= layout.height) {
            return layoutResult.input.text.value.length();
        }
        return layout.offsetAt(position);
    }

    /**
     * Returns a RecordEditor for one record, choosing the change type from what the snapshot
     * already holds. An existing record in an existing table gets UPDATE, and a missing record in
     * an existing table gets INSERT. A table missing from the snapshot is opened through a new
     * DatabaseEditor change set with INSERT. In every branch the table editor and the record
     * editor end up with the same change type.
     */
    public static RecordEditor editRecord(DatasyncSnapshot snapshot, String collectionId, String recordId) {
        if (snapshot.tables.containsKey(collectionId)) {
            DatasyncTable table = snapshot.table(collectionId);
            if (table.records.containsKey(recordId)) {
                TableEditor editor = table.edit();
                RecordEditor record = editor.getRecord(recordId);
                // The chained assignment sets the table editor's type first and then copies the
                // same UPDATE value to the record editor.
                record.changeType = editor.changeType = RecordChangeType.UPDATE;
                return record;
            }
            TableEditor editor = table.edit();
            RecordEditor record = editor.getRecord(recordId);
            record.changeType = editor.changeType = RecordChangeType.INSERT;
            return record;
        }
        // When the table is absent, a DatabaseEditor built from the snapshot's context, database
        // id and store supplies the change set, so the table and the record are both recorded as
        // inserts.
        DatabaseEditor recordStore = new DatabaseEditor(snapshot.context, snapshot.databaseId, snapshot.store);
        RecordChangeType type = RecordChangeType.INSERT;
        TableEditor editor = recordStore.getChangeSet(collectionId, type);
        RecordEditor record = editor.getRecord(recordId);
        editor.changeType = type;
        record.changeType = type;
        return record;
    }

    /**
     * Returns the entry's display name, or its name when the display name is null, with a
     * non-uppercase first character converted to title case in the default locale. For example
     * "settings" becomes "Settings", while "Wi-Fi" is returned unchanged. "1 hour" also comes back
     * as is, because title-casing a digit leaves it the same. An empty string comes back
     * unchanged, and if both sources are null, title.length() throws NullPointerException.
     */
    public static final String capitalizedTitle(LabeledEntry entry) {
        String title = entry.displayName();
        if (title == null) {
            title = entry.name;
        }
        if (title.length() == 0) {
            return title;
        }
        if (!Character.isUpperCase(StringsKt.first(title)) && title.length() > 0) {
            return CharsKt.titlecase(title.charAt(0), Locale.getDefault()) + title.substring(1);
        }
        return title;
    }

    /**
     * Computes the value the Set contract specifies for hashCode: the sum of element hash codes,
     * with null counting as 0 and the int sum wrapping on overflow. This makes equal sets hash
     * equally whatever their iteration order; for Integer elements {1, 2} the result is 1 + 2 = 3.
     */
    public static int setHashCode(Set set) {
        int i = 0;
        for (Object obj : set) {
            i += obj != null ? obj.hashCode() : 0;
        }
        return ~~i;
    }

    public static CombinedSetView combineSets(Set set, SetSource other) {
        // Both arguments go through Checks.requireParam, labelled set1 and set2, before the
        // CombinedSetView is built from them.
        Checks.requireParam(set, "set1");
        Checks.requireParam(other, "set2");
        return new CombinedSetView(set, other, (byte) 0);
    }

    /**
     * Composable that turns a selector key's shape into a pixel-sized ShapeDrawableSpec. When no
     * fill color can be resolved it shows a "Drawable color not defined" notice and returns null.
     * A null key, or a shape that is neither RoundedRectShape nor CircleShape, throws through
     * ComposeErrors.unexpectedBranch. For both color and stroke, values on the shape's own params
     * win over the shared ones on key.comparison.
     */
    public static final ShapeDrawableSpec resolveShape(SelectorKey key, Composer composer) {
        ComposerCore composerImpl = (ComposerCore) composer;
        composerImpl.startGroup(-165064693);
        if (key == null) {
            throw ComposeErrors.unexpectedBranch(286622174, composerImpl, false);
        }
        composerImpl.startGroup(295411239);
        // These are the shared fallbacks; the shape's params below can replace the color and the
        // stroke.
        HashedEntry comparison = key.comparison;
        ShapeSpec shape = comparison.shape;
        StrokeSpec stroke = comparison.stroke;
        ValueRef colorRef = comparison.color;
        boolean isRect = shape instanceof RoundedRectShape;
        StrokeParams strokeParams = null;
        ShapeDrawableSpec spec = null;
        // Every path through either branch closes exactly the groups it opened. When editing, keep
        // startGroup and endGroup counts equal on each path, or the composer's group structure no
        // longer matches between compositions.
        if (isRect) {
            composerImpl.startGroup(286629193);
            RectParams params = ((RoundedRectShape) shape).params;
            composerImpl.startGroup(150943774);
            ValueRef ownColor = params.color;
            if (ownColor != null) {
                colorRef = ownColor;
            }
            ColorValue color;
            if (colorRef == null) {
                composerImpl.startGroup(-64643217);
                composerImpl.endGroup(false);
                color = null;
            } else {
                composerImpl.startGroup(-971916590);
                long resolved = ValueResolver.resolveColor(colorRef, 0, composerImpl);
                composerImpl.endGroup(false);
                color = ColorValue.box(resolved);
            }
            // Without a color no spec is built and spec stays null; the second endGroup here
            // closes the params group, which the success path closes after building the spec
            // instead.
            if (color == null) {
                composerImpl.startGroup(-64597801);
                ErrorNotice.show("Drawable color not defined", composerImpl, 6);
                composerImpl.endGroup(false);
                composerImpl.endGroup(false);
            } else {
                composerImpl.startGroup(-64523804);
                composerImpl.endGroup(false);
                // Width, height and corner radius are resolved in dp and converted to pixels with
                // the current density; at density 2 a 24dp width becomes 48px.
                float width = DensityUtils.toPxFromDp(DimensionResolver.resolveDp(params.width, composerImpl), composerImpl);
                float height = DensityUtils.toPxFromDp(DimensionResolver.resolveDp(params.height, composerImpl), composerImpl);
                long colorValue = color.value;
                float cornerRadius = DensityUtils.toPxFromDp(DimensionResolver.resolveDp(params.cornerRadius, composerImpl),
                        composerImpl);
                StrokeSpec ownStroke = params.stroke;
                if (ownStroke != null) {
                    stroke = ownStroke;
                }
                // Both branches open a group so that the single endGroup after them stays
                // balanced; only the stroke branch puts work inside it.
                if (stroke == null) {
                    composerImpl.startGroup(-64272364);
                } else {
                    composerImpl.startGroup(-971904627);
                    strokeParams = resolveStroke(stroke, composerImpl);
                }
                composerImpl.endGroup(false);
                spec = new ShapeDrawableSpec(width, height, colorValue, cornerRadius, strokeParams);
                composerImpl.endGroup(false);
            }
            composerImpl.endGroup(false);
        } else {
            // Any shape type other than the two handled here is rejected with an exception rather
            // than a null spec.
            if (!(shape instanceof CircleShape)) {
                throw ComposeErrors.unexpectedBranch(286626157, composerImpl, false);
            }
            composerImpl.startGroup(286631785);
            CircleParams params = ((CircleShape) shape).params;
            composerImpl.startGroup(-533786644);
            ValueRef ownColor = params.color;
            if (ownColor != null) {
                colorRef = ownColor;
            }
            ColorValue color;
            if (colorRef == null) {
                composerImpl.startGroup(-2068847071);
                composerImpl.endGroup(false);
                color = null;
            } else {
                composerImpl.startGroup(-1867852320);
                long resolved = ValueResolver.resolveColor(colorRef, 0, composerImpl);
                composerImpl.endGroup(false);
                color = ColorValue.box(resolved);
            }
            if (color == null) {
                composerImpl.startGroup(-2068801655);
                ErrorNotice.show("Drawable color not defined", composerImpl, 6);
                composerImpl.endGroup(false);
                composerImpl.endGroup(false);
            } else {
                composerImpl.startGroup(-2068727658);
                composerImpl.endGroup(false);
                // The circle spec is a square with the diameter as each side and the radius as
                // corner radius; a 12dp radius at density 3 gives a 36px radius and 72px width and
                // height.
                float radius = DensityUtils.toPxFromDp(DimensionResolver.resolveDp(params.radius, composerImpl), composerImpl);
                float diameter = radius * 2.0f;
                long colorValue = color.value;
                StrokeSpec ownStroke = params.stroke;
                if (ownStroke != null) {
                    stroke = ownStroke;
                }
                if (stroke == null) {
                    composerImpl.startGroup(-2068500026);
                } else {
                    composerImpl.startGroup(-1867841125);
                    strokeParams = resolveStroke(stroke, composerImpl);
                }
                composerImpl.endGroup(false);
                spec = new ShapeDrawableSpec(diameter, diameter, colorValue, radius, strokeParams);
                composerImpl.endGroup(false);
            }
            composerImpl.endGroup(false);
        }
        composerImpl.endGroup(false);
        composerImpl.endGroup(false);
        return spec;
    }

    /**
     * Resolves a stroke definition to a packed color, a pixel width measured in the stroke's own
     * unit, and an optional path effect. A DashedStroke gets a DashPathEffect, a SolidStroke gets
     * none, and any other style throws through ComposeErrors.unexpectedBranch.
     */
    public static final StrokeParams resolveStroke(StrokeSpec stroke, Composer composer) {
        long color = ValueResolver.resolveColor(stroke.color, 0, composer);
        float width = SizeResolver.resolveSize(stroke.width, stroke.unit, composer);
        StrokeStyle style = stroke.style;
        PathEffectHolder pathEffect;
        if (style instanceof DashedStroke) {
            ComposerCore composerImpl = (ComposerCore) composer;
            composerImpl.startGroup(162937451);
            // The dash pattern is fixed at 6dp drawn and 2dp skipped, converted to pixels with
            // phase 0, so at density 3 the intervals are 18px and 6px.
            float[] intervals = {DensityUtils.toPxFromDp(6.0f, composerImpl), DensityUtils.toPxFromDp(2.0f, composerImpl)};
            DashPathEffect dashPathEffect = new DashPathEffect(intervals, 0.0f);
            pathEffect = new PathEffectHolder();
            pathEffect.effect = dashPathEffect;
            InitHooks.afterInit();
            composerImpl.endGroup(false);
        } else {
            if (!(style instanceof SolidStroke)) {
                throw ComposeErrors.unexpectedBranch(162935460, (ComposerCore) composer, false);
            }
            ComposerCore composerImpl = (ComposerCore) composer;
            composerImpl.startGroup(756270944);
            composerImpl.endGroup(false);
            pathEffect = null;
        }
        StrokeParams params = new StrokeParams();
        params.color = color;
        params.width = width;
        params.pathEffect = pathEffect;
        InitHooks.afterInit();
        return params;
    }

    /**
     * Composable that resolves a text style definition into TextParams. These are: pixel text
     * size, letter spacing relative to font size, a loaded Typeface, x and y offsets in pixels,
     * and the line count. Each optional font attribute that is absent resolves to null, and each
     * missing offset resolves to 0.
     */
    public static final TextParams resolveTextStyle(TextStyleDef styleDef, Composer composer) {
        ValueRef fontSizeRef = styleDef.fontSize;
        TextOffset offset = styleDef.offset;
        float textSize = SizeResolver.resolveTextSize(fontSizeRef, styleDef.fontSizeUnit, composer);
        float letterSpacing = ValueResolver.resolveFloat(styleDef.letterSpacing, 0, composer);
        // The font size is resolved a second time as a raw Long, without its unit, and is used
        // only to scale letter spacing below.
        long fontSize = ((Number) ValueResolver.resolve(styleDef.fontSize, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Long.class), composer, 0))
                .longValue();
        // Letter spacing is divided by the raw font size, which is raised to at least 1 so a zero
        // or negative size cannot divide by zero; spacing 1.6 with size 16 gives 0.1, and with
        // size 0 it stays 1.6.
        float relativeSpacing = letterSpacing / (fontSize < 1L ? 1L : fontSize);
        ValueRef familyRef = styleDef.fontFamily;
        Float offsetYValue = null;
        String family;
        // Each optional attribute opens a group on both the absent and the present path, so both
        // paths leave the same group structure.
        if (familyRef == null) {
            ComposerCore composerImpl = (ComposerCore) composer;
            composerImpl.startGroup(1148011836);
            composerImpl.endGroup(false);
            family = null;
        } else {
            ComposerCore composerImpl = (ComposerCore) composer;
            composerImpl.startGroup(1283958629);
            family = (String) ValueResolver.resolve(familyRef, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(String.class), composerImpl, 0);
            composerImpl.endGroup(false);
        }
        ValueRef weightRef = styleDef.fontWeight;
        SizeMode weight;
        if (weightRef == null) {
            ComposerCore composerImpl = (ComposerCore) composer;
            composerImpl.startGroup(1148065404);
            composerImpl.endGroup(false);
            weight = null;
        } else {
            ComposerCore composerImpl = (ComposerCore) composer;
            composerImpl.startGroup(1283960357);
            weight = (SizeMode) ValueResolver.resolve(weightRef, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(SizeMode.class), composerImpl, 0);
            composerImpl.endGroup(false);
        }
        ValueRef weightValueRef = styleDef.fontWeightValue;
        Integer weightValue;
        if (weightValueRef == null) {
            ComposerCore composerImpl = (ComposerCore) composer;
            composerImpl.startGroup(1148128985);
            composerImpl.endGroup(false);
            weightValue = null;
        } else {
            ComposerCore composerImpl = (ComposerCore) composer;
            composerImpl.startGroup(1283962408);
            int resolved = ValueResolver.resolveInt(weightValueRef, composerImpl, 0);
            composerImpl.endGroup(false);
            weightValue = resolved;
        }
        ValueRef variationRef = styleDef.fontVariation;
        JSONObject variation;
        if (variationRef == null) {
            ComposerCore composerImpl = (ComposerCore) composer;
            composerImpl.startGroup(1148207260);
            composerImpl.endGroup(false);
            variation = null;
        } else {
            ComposerCore composerImpl = (ComposerCore) composer;
            composerImpl.startGroup(1283964933);
            variation = (JSONObject) ValueResolver.resolve(variationRef, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(JSONObject.class), composerImpl, 0);
            composerImpl.endGroup(false);
        }
        // The family request is built from all four attributes, and any of them may be null at
        // this point.
        FontRequest request = FontFamilies.resolveFamily(family, weight, weightValue, variation, composer);
        CompositionKey resolverKey = FontLocals.resolver;
        ComposerCore composerImpl = (ComposerCore) composer;
        ViewBinder fontResolver = (ViewBinder) composerImpl.consume(resolverKey);
        // The Typeface is loaded again only when the font request or the consumed font resolver
        // differs from the last composition, or when the slot still holds EMPTY on first
        // composition; otherwise the remembered Typeface is reused.
        boolean changed = composerImpl.changed(request) | composerImpl.changed(fontResolver);
        Object remembered = composerImpl.rememberedValue();
        if (changed || remembered == ComposerSentinels.EMPTY) {
            SizeSpec mapped = FontStyles.mapSizeSpec(weight, weightValue);
            // A weight combination that maps to no SizeSpec falls back to SizeSpec.standard, so
            // loadFont always receives a spec.
            SizeSpec sizeSpec = mapped == null ? SizeSpec.standard : mapped;
            remembered = (Typeface) ((FontLoader) fontResolver).loadFont(request, sizeSpec, 0, 65535).getValue();
            composerImpl.updateRememberedValue(remembered);
        }
        Typeface typeface = (Typeface) remembered;
        OffsetValue offsetX;
        // offset itself may be null, and then both axes resolve to 0.
        if (offset != null) {
            offsetX = offset.x;
        } else {
            offsetX = null;
        }
        Float offsetXValue;
        if (offsetX == null) {
            composerImpl.startGroup(1148263866);
            composerImpl.endGroup(false);
            offsetXValue = null;
        } else {
            composerImpl.startGroup(1283966759);
            float resolved = SizeResolver.resolveSize(offsetX.value, offsetX.unit, composerImpl);
            composerImpl.endGroup(false);
            offsetXValue = resolved;
        }
        float fallback = 0.0f;
        float resolvedOffsetX = offsetXValue != null ? offsetXValue.floatValue() : 0.0f;
        OffsetValue offsetY;
        if (offset != null) {
            offsetY = offset.y;
        } else {
            offsetY = null;
        }
        if (offsetY == null) {
            composerImpl.startGroup(1148317434);
            composerImpl.endGroup(false);
        } else {
            composerImpl.startGroup(1283968487);
            float resolved = SizeResolver.resolveSize(offsetY.value, offsetY.unit, composerImpl);
            composerImpl.endGroup(false);
            offsetYValue = resolved;
        }
        // A missing y offset uses fallback, which is 0f, matching the x offset default above.
        float resolvedOffsetY = offsetYValue != null ? offsetYValue.floatValue() : fallback;
        int lineCount = ((Number) ValueResolver.resolve(styleDef.lineCount, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Integer.class), composer, 0))
                .intValue();
        TextParams params = new TextParams();
        params.textSize = textSize;
        params.letterSpacing = relativeSpacing;
        params.typeface = typeface;
        params.offsetX = resolvedOffsetX;
        params.offsetY = resolvedOffsetY;
        params.lineCount = lineCount;
        InitHooks.afterInit();
        return params;
    }

    /**
     * Parses a base-10 int, logging a warning and returning 0 when the text is not a valid int. A
     * null argument also lands in the catch, because Integer.parseInt reports null as
     * NumberFormatException. "42" gives 42 and "-7" gives -7. "4.2", " 42" and the overflowing
     * "2147483648" all give 0, which callers cannot tell apart from a real "0".
     */
    public static int parseIntOrZero(String str) {
        try {
            return Integer.parseInt(str, 10);
        } catch (NumberFormatException unused) {
            AppLog.warn(StringFormat.concat("Unable to parse int from string value: ", str));
            return 0;
        }
    }

    /**
     * Same contract as parseIntOrZero for long: "9000000000" parses, while text outside the long
     * range, text with surrounding spaces, or any non-digit other than a leading sign returns 0
     * after a warning.
     */
    public static long parseLongOrZero(String str) {
        try {
            return Long.parseLong(str, 10);
        } catch (NumberFormatException unused) {
            AppLog.warn(StringFormat.concat("Unable to parse long from string value: ", str));
            return 0L;
        }
    }

    /**
     * Removes every element of collection from set and reports whether set changed, choosing the
     * cheaper loop. When collection is a Set larger than set, it walks set once and asks
     * collection about each element; otherwise it calls set.remove for each element of collection.
     * A multiset argument is first reduced to its element set, so repeated copies cost one lookup.
     * For a 3-element set and a 1000-element set argument, this means 3 contains checks instead of
     * 1000 removes.
     */
    public static boolean removeAllImpl(Set set, Collection collection) {
        boolean z = false;
        // Throws NullPointerException for a null collection before anything is removed.
        collection.getClass();
        if (collection instanceof MultisetView) {
            collection = ((MultisetView) collection).elementSet();
        }
        if ((collection instanceof Set) && collection.size() > set.size()) {
            // This branch removes through the iterator, so set's iterator has to support remove.
            Iterator it = set.iterator();
            while (it.hasNext()) {
                if (collection.contains(it.next())) {
                    it.remove();
                    z = true;
                }
            }
            return z;
        }
        for (Object obj : collection) {
            // The OR keeps the result true once any single remove has succeeded; duplicates in
            // collection cost extra calls but change nothing more.
            z |= set.remove(obj);
        }
        return z;
    }

    /**
     * Deletes those listed record ids that exist in the table, as one committed edit, and returns
     * whether anything was deleted. The editor is opened lazily on the first id found. An empty
     * array, or one whose ids are all absent, therefore opens no editor, commits nothing and
     * returns false.
     */
    public static boolean deleteRecords(DatasyncTable table, String[] ids) {
        TableEditor tableChanges = null;
        for (String str : ids) {
            if (table.records.containsKey(str)) {
                if (tableChanges == null) {
                    tableChanges = table.edit();
                }
                tableChanges.deleteRecord(str);
            }
        }
        if (tableChanges == null) {
            return false;
        }
        // A single commit after the loop applies all deletions together rather than one commit per
        // id.
        tableChanges.commit();
        return true;
    }

    /**
     * Removes a stored preference entry for a widget size once no app widget of the checked
     * classes has an id. For "2x1" only SmallWidget is checked; any other size string checks the
     * first two classes in AudioLogger.resizableWidgetClasses. If any checked class still has a
     * widget id, the method returns without changing anything.
     */
    public static final void clearWidgetSizeIfUnused(Context context, String size) {
        if (size.equals("2x1")) {
            if (JobFactory.appWidgetIds(context, SmallWidget.class).length != 0) {
                return;
            }
        } else {
            Class[] widgetClasses = AudioLogger.resizableWidgetClasses;
            // The loop bound is fixed at 2, so resizableWidgetClasses must hold at least two
            // entries, and any later entries are never checked.
            for (int i = 0; i < 2; i++) {
                if (JobFactory.appWidgetIds(context, widgetClasses[i]).length != 0) {
                    return;
                }
            }
        }
        // The removed key is a string resource chosen by the same size test; apply() updates the
        // in-memory preferences at once and writes to disk asynchronously.
        context.getSharedPreferences("resizable_app_widgets", 0).edit()
                .remove(context.getString(size.equals("2x1") ? 2132093130 : 2132093131)).apply();
    }

    /**
     * Toggles layout suppression on a ViewGroup through ViewGroupApi. From API 29 the call is made
     * directly. On older versions it is attempted only while suppressLayoutSupported is true, and
     * the first NoSuchMethodError clears that flag, so every later call in the process is a no-op
     * instead of failing again.
     */
    public static void suppressLayout(ViewGroup viewGroup, boolean suppress) {
        if (Build.VERSION.SDK_INT >= 29) {
            ViewGroupApi.suppressLayout(viewGroup, suppress);
            return;
        }
        if (suppressLayoutSupported) {
            try {
                ViewGroupApi.suppressLayout(viewGroup, suppress);
            } catch (NoSuchMethodError unused) {
                suppressLayoutSupported = false;
            }
        }
    }

    /**
     * Composable text wrapper that resolves the final color and a merged style, draws through
     * AudioLogger.textCore, and stores its arguments in a StyledTextRestarter as the scope's
     * update block. Only text, style, modifier and color are compared for the skip check; every
     * other argument slot is fixed in the dirty bits.
     */
    public static final void styledText(String text, MinSizeState style, Modifier modifier, long color, long fontSize,
            long letterSpacing, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
            Composer composer, int changed, int defaults) {
        ComposerCore composerImpl = (ComposerCore) composer;
        composerImpl.startRestartGroup(-1931234560);
        // Bit flags record which arguments changed since the last composition.
        int dirty = changed | (composerImpl.changed(text) ? 4 : 2) | (composerImpl.changed(style) ? 32 : 16);
        // Bit 4 of defaults marks modifier as defaulted and bit 8 marks color; a defaulted
        // argument gets fixed dirty bits, 0x180 or 0xc00, instead of a change check.
        int modifierDefault = defaults & 4;
        int dirty1;
        Modifier modifier1;
        if (modifierDefault != 0) {
            dirty1 = dirty | 0x180;
            modifier1 = modifier;
        } else {
            modifier1 = modifier;
            dirty1 = dirty | (composerImpl.changed(modifier) ? 256 : 128);
        }
        int colorDefault = defaults & 8;
        int dirty2;
        if (colorDefault != 0) {
            dirty2 = dirty1 | 0xc00;
        } else {
            dirty2 = dirty1 | (composerImpl.changedLong(color) ? 2048 : 1024);
        }
        // This constant ORs fixed bits into every remaining argument slot so they always read as
        // unchanged. The check below then skips the body only when text, style, modifier and color
        // are all unchanged and the composer is skipping.
        int dirty3 = dirty2 | 0x36db6000;
        if ((0x12492493 & dirty3) == 306783378 && composerImpl.isSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            composerImpl.startDefaults();
            // When the caller marked defaults as already applied and they are still valid, the
            // default assignments are skipped and the incoming values are kept.
            if ((changed & 1) != 0 && !composerImpl.defaultsInvalid()) {
                composerImpl.skipToGroupEnd();
            } else {
                if (modifierDefault != 0) {
                    modifier1 = ModifierRoot.INSTANCE;
                }
                if (colorDefault != 0) {
                    color = ColorValue.UNSPECIFIED;
                }
                // On this path these seven arguments all take fixed values whatever was passed;
                // only modifier and color consult the defaults mask.
                fontSize = TextUnits.UNSPECIFIED;
                lineHeight = fontSize;
                overflow = 1;
                softWrap = true;
                minLines = 1;
                maxLines = Integer.MAX_VALUE;
                letterSpacing = lineHeight;
            }
            composerImpl.endDefaults();
            composerImpl.startGroup(-490513024);
            long resolvedColor;
            // Color precedence runs from an explicit color, to the style's color, to the ambient
            // content color; at each step a value equal to 16L is the one treated as not set.
            if (color != 16L) {
                resolvedColor = color;
            } else if (style.color() != 16L) {
                resolvedColor = style.color();
            } else {
                resolvedColor = ((ContentColors) composerImpl.consume(ContentLocals.contentColor)).color;
            }
            composerImpl.endGroup(false);
            MinSizeState mergedStyle = MinSizeState.copyWith(style, 0L, fontSize, null, null, letterSpacing, 0, lineHeight,
                    16609105);
            composerImpl.startGroup(5004770);
            boolean colorChanged = composerImpl.changedLong(resolvedColor);
            Object remembered = composerImpl.rememberedValue();
            // The ColorProducer is rebuilt only when the resolved color changes, so recompositions
            // with the same color pass textCore the same instance.
            if (colorChanged || remembered == ComposerSentinels.EMPTY) {
                ColorProducer producer = new ColorProducer((byte) 2);
                remembered = producer;
                producer.color = resolvedColor;
                InitHooks.afterInit();
                composerImpl.updateRememberedValue(remembered);
            }
            ColorSource colorSource = (ColorSource) remembered;
            composerImpl.endGroup(false);
            // The flag word repacks this function's dirty bits for textCore. dirty3 & 0xe keeps
            // the text slot, and dirty3 >> 3 & 0x70 moves the modifier slot from bits 7 to 9 down
            // to bits 4 to 6, matching modifier as textCore's second argument.
            AudioLogger.textCore(text, modifier1, mergedStyle, null, overflow, softWrap, maxLines, minLines, colorSource,
                    composerImpl, dirty3 & 0xe | dirty3 >> 3 & 0x70 | 0xdb6c00, 512);
        }
        RestartScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            StyledTextRestarter restarter = new StyledTextRestarter();
            restarter.text = text;
            restarter.style = style;
            // The restarter captures the values as they stand after defaults were applied, so a
            // restart replays the resolved modifier and color rather than the originals.
            restarter.modifier = modifier1;
            restarter.color = color;
            restarter.fontSize = fontSize;
            restarter.letterSpacing = letterSpacing;
            restarter.lineHeight = lineHeight;
            // Only the low bit of overflow and of minLines survives in the restarter, stored as
            // booleans.
            restarter.overflowFlag = (overflow & 1) != 0;
            restarter.softWrap = softWrap;
            restarter.maxLines = maxLines;
            restarter.minLinesFlag = (minLines & 1) != 0;
            restarter.defaults = defaults;
            InitHooks.afterInit();
            scope.updateBlock = restarter;
        }
    }

    /**
     * Annotated-text counterpart of styledText, adding inline content and a layout callback. Each
     * argument's change check runs only when the caller left that slot's bits at zero in changed
     * or changedHigh, so a slot already settled by the caller is not compared again. Skipping
     * needs both the low and the high dirty words to show every compared slot unchanged.
     */
    public static final void styledAnnotatedText(AnnotatedText text, MinSizeState style, Modifier modifier, long color,
            long fontSize, long letterSpacing, long lineHeight, int overflow, boolean softWrap, int maxLines,
            int minLines, Map inlineContent, Function1 onTextLayout, Composer composer, int changed, int changedHigh,
            int defaults) {
        ComposerCore composerImpl = (ComposerCore) composer;
        composerImpl.startRestartGroup(679120460);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(style) ? 32 : 16;
        }
        int modifierDefault = defaults & 4;
        int changedFlag = 256;
        Modifier modifier1;
        if (modifierDefault != 0) {
            dirty |= 0x180;
            modifier1 = modifier;
        } else if ((changed & 0x180) == 0) {
            modifier1 = modifier;
            dirty |= composerImpl.changed(modifier) ? 256 : 128;
        } else {
            modifier1 = modifier;
        }
        int colorDefault = defaults & 8;
        if (colorDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changedLong(color) ? 2048 : 1024;
        }
        int dirtyLow = dirty | 0x36db6000;
        int high;
        if ((changedHigh & 6) == 0) {
            high = changedHigh | 2;
        } else {
            high = changedHigh;
        }
        int high1 = high | 0x30;
        // Default bits used here are 4 for modifier, 8 for color, 0x1000 for overflow, 0x4000 for
        // maxLines, 0x10000 for inlineContent and 0x20000 for onTextLayout; each defaulted slot
        // gets fixed dirty bits instead of a comparison.
        int overflowDefault = defaults & 0x1000;
        if (overflowDefault != 0) {
            high1 = high | 0x1b0;
        } else if ((changedHigh & 0x180) == 0) {
            high1 |= !composerImpl.changedInt(overflow) ? 128 : changedFlag;
        }
        int high2 = high1 | 0xc00;
        int maxLinesDefault = defaults & 0x4000;
        if (maxLinesDefault != 0) {
            high2 = high1 | 0x6c00;
        } else if ((changedHigh & 0x6000) == 0) {
            high2 |= composerImpl.changedInt(maxLines) ? 16384 : 8192;
        }
        int high3 = high2 | 0x30000;
        int inlineContentDefault = defaults & 0x10000;
        Map inlineContent1;
        if (inlineContentDefault != 0) {
            high3 = high2 | 0x1b0000;
            inlineContent1 = inlineContent;
        } else if ((0x180000 & changedHigh) == 0) {
            inlineContent1 = inlineContent;
            high3 |= composerImpl.changedInstance(inlineContent) ? 1048576 : 524288;
        } else {
            inlineContent1 = inlineContent;
        }
        int onTextLayoutDefault = defaults & 0x20000;
        if (onTextLayoutDefault != 0) {
            high3 |= 0xc00000;
        } else if ((changedHigh & 0xc00000) == 0) {
            high3 |= composerImpl.changedInstance(onTextLayout) ? 8388608 : 4194304;
        }
        Function1 onTextLayout1;
        if ((dirtyLow & 0x12492493) == 306783378 && (high3 & 0x492493) == 4793490 && composerImpl.isSkipping()) {
            composerImpl.skipToGroupEnd();
            onTextLayout1 = onTextLayout;
        } else {
            composerImpl.startDefaults();
            EmptyMarker empty = ComposerSentinels.EMPTY;
            int highMasked;
            if ((changed & 1) != 0 && !composerImpl.defaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                onTextLayout1 = onTextLayout;
                // Clearing bits 1 to 3 of the high word drops its first slot before the word is
                // shifted into the core call's flags.
                highMasked = high3 & ~0xe;
            } else {
                if (modifierDefault != 0) {
                    modifier1 = ModifierRoot.INSTANCE;
                }
                if (colorDefault != 0) {
                    color = ColorValue.UNSPECIFIED;
                }
                fontSize = TextUnits.UNSPECIFIED;
                highMasked = high3 & ~0xe;
                softWrap = true;
                if (overflowDefault != 0) {
                    overflow = 1;
                }
                if (maxLinesDefault != 0) {
                    maxLines = Integer.MAX_VALUE;
                }
                // A defaulted inlineContent is replaced by EmptyMaps.EMPTY before it reaches the
                // core call.
                inlineContent1 = inlineContentDefault != 0 ? EmptyMaps.EMPTY : inlineContent1;
                // The default callback is created once and remembered, so it keeps the same
                // identity across recompositions and the core call does not see a new lambda each
                // time.
                if (onTextLayoutDefault != 0) {
                    composerImpl.startGroup(1849434622);
                    Object remembered = composerImpl.rememberedValue();
                    if (remembered == empty) {
                        remembered = new NoOpCallback((byte) 5);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    onTextLayout1 = (Function1) remembered;
                    composerImpl.endGroup(false);
                } else {
                    onTextLayout1 = onTextLayout;
                }
                letterSpacing = fontSize;
                minLines = 1;
                lineHeight = letterSpacing;
            }
            composerImpl.endDefaults();
            composerImpl.startGroup(-200238100);
            long resolvedColor;
            if (color != 16L) {
                resolvedColor = color;
            } else if (style.color() != 16L) {
                resolvedColor = style.color();
            } else {
                resolvedColor = ((ContentColors) composerImpl.consume(ContentLocals.contentColor)).color;
            }
            composerImpl.endGroup(false);
            MinSizeState mergedStyle = MinSizeState.copyWith(style, 0L, fontSize, null, null, letterSpacing, 0, lineHeight,
                    16609105);
            composerImpl.startGroup(5004770);
            boolean colorChanged = composerImpl.changedLong(resolvedColor);
            Object remembered = composerImpl.rememberedValue();
            if (colorChanged || remembered == empty) {
                ColorProducer producer = new ColorProducer((byte) 3);
                remembered = producer;
                producer.color = resolvedColor;
                InitHooks.afterInit();
                composerImpl.updateRememberedValue(remembered);
            }
            ColorSource colorSource = (ColorSource) remembered;
            composerImpl.endGroup(false);
            // The core call's flags combine both words. The text and modifier slots come from the
            // low word as in styledText, and the high word shifted left by six fills the higher
            // slots, each masked into its own three-bit field.
            int shifted = highMasked << 6;
            AudioLogger.annotatedTextCore(text, modifier1, mergedStyle, onTextLayout1, overflow, softWrap, maxLines, minLines,
                    inlineContent1, colorSource, composerImpl,
                    dirtyLow & 0xe | dirtyLow >> 3 & 0x70 | highMasked >> 12 & 0x1c00 | 0xe000 & shifted
                    | 0x70000 & shifted | 0x380000 & shifted | 0x1c00000 & shifted | shifted & 0xe000000, 0, 1024);
        }
        RestartScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            AnnotatedTextRestarter restarter = new AnnotatedTextRestarter();
            restarter.text = text;
            restarter.style = style;
            restarter.modifier = modifier1;
            restarter.color = color;
            restarter.fontSize = fontSize;
            restarter.letterSpacing = letterSpacing;
            restarter.lineHeight = lineHeight;
            // overflow is narrowed to a byte for the restarter, which keeps values from -128 to
            // 127 unchanged.
            restarter.overflow = (byte) overflow;
            restarter.softWrap = softWrap;
            restarter.maxLines = maxLines;
            restarter.minLinesFlag = (minLines & 1) != 0;
            restarter.inlineContent = inlineContent1;
            restarter.onTextLayout = onTextLayout1;
            restarter.changed = changed;
            restarter.changedHigh = changedHigh;
            restarter.defaults = defaults;
            InitHooks.afterInit();
            scope.updateBlock = restarter;
        }
    }

    /**
     * Composable section laid out as a top-aligned column with these parts in order: a header with
     * a theme-dependent icon and a click handler; an 8dp spacer; a flow row of chips, spaced 8dp
     * both ways inside 16dp horizontal padding; a 16dp spacer; a divider in the onSurface color at
     * 8% alpha. Model and callbacks are captured by a SectionRestarter set as the scope's update
     * block.
     */
    public static final void chipGroupSection(SectionModel model, Modifier modifier, Function1 onSelect,
            Function1 onRemove, Function0 onHeaderClick, Composer composer, int changed) {
        ComposerCore composerImpl = (ComposerCore) composer;
        composerImpl.startRestartGroup(519400870);
        int dirty = changed | (composerImpl.changed(model) ? 4 : 2) | 0x30 | (composerImpl.changedInstance(onSelect) ? 256 : 128)
                | (composerImpl.changedInstance(onRemove) ? 2048 : 1024)
                | (composerImpl.changedInstance(onHeaderClick) ? 16384 : 8192);
        Modifier rootModifier;
        // shouldExecute gets the force bit and whether any compared slot differs from the
        // unchanged pattern 0x2492; the 0x30 ORed above fixes the modifier slot, so the modifier
        // argument never makes the body run.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            ColumnPolicy columnPolicy = ColumnPolicies.create(Arrangements.columnTop, Alignments.start, composerImpl, 0);
            int compositeKeyHash = Long.hashCode(composerImpl.compoundKey);
            LocalMap localMap = composerImpl.localMap();
            rootModifier = ModifierRoot.INSTANCE;
            Modifier modifier1 = ModifierMaterializer.materialize(composerImpl, rootModifier);
            UiNodeFactory.COMPANION.getClass();
            NodeConstructor constructor = UiNodeSetters.constructor;
            // A layout node is created only while the composer is inserting; otherwise the
            // existing node is reused. The setters that follow then push the measure policy,
            // locals, key and modifier onto the current node.
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Updaters.set(composerImpl, columnPolicy, UiNodeSetters.setMeasurePolicy);
            Updaters.set(composerImpl, localMap, UiNodeSetters.setLocalMap);
            Updaters.set(composerImpl, compositeKeyHash, UiNodeSetters.setCompositeKey);
            Updaters.run(composerImpl, UiNodeSetters.applyOnAttach);
            Updaters.set(composerImpl, modifier1, UiNodeSetters.setModifier);
            String title = model.title;
            CompositionKey colorsKey = ThemeLocals.colors;
            // The header icon resource is chosen by whether the theme colors report a dark theme.
            PainterRef icon = Painters.load(((ThemeColors) composerImpl.consume(colorsKey)).isDark() ? 2131232008 : 2131232007,
                    composerImpl, 0);
            ClickContent headerContent = new ClickContent((byte) 9);
            headerContent.onClick = onHeaderClick;
            InitHooks.afterInit();
            SectionHeader.render(title, icon, null, null, ComposableLambdas.remember(-1227043217, headerContent, composerImpl),
                    composerImpl, 24640, 12);
            Spacers.draw(composerImpl, SizeModifiers.height(rootModifier, 8.0f));
            Modifier padded = PaddingModifiers.paddingHorizontal(rootModifier, 16.0f, 0.0f, 2);
            Spacing horizontalSpacing = Arrangements.spacedBy(8.0f);
            Spacing verticalSpacing = Arrangements.spacedBy(8.0f);
            // The chip content captures the model and both callbacks, so the flow row's items see
            // the current values through this object.
            ChipsContent chipsContent = new ChipsContent((byte) 10);
            chipsContent.model = model;
            chipsContent.onSelect = onSelect;
            chipsContent.onRemove = onRemove;
            InitHooks.afterInit();
            FlowRows.render(padded, horizontalSpacing, verticalSpacing, null, 0, 0,
                    ComposableLambdas.remember(-911344511, chipsContent, composerImpl), composerImpl, 1573302, 56);
            Spacers.draw(composerImpl, SizeModifiers.height(rootModifier, 16.0f));
            Dividers.draw(null, ColorValue.withAlpha(0.08f, ((ThemeColors) composerImpl.consume(colorsKey)).onSurface()), 0.0f,
                    0.0f, composerImpl, 0, 13);
            // Closes the column node opened by startNode above.
            composerImpl.endGroup(true);
        } else {
            composerImpl.skipToGroupEnd();
            rootModifier = modifier;
        }
        RestartScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            SectionRestarter restarter = new SectionRestarter((byte) 15);
            restarter.model = model;
            restarter.modifier = rootModifier;
            restarter.onSelect = onSelect;
            restarter.onRemove = onRemove;
            restarter.onHeaderClick = onHeaderClick;
            InitHooks.afterInit();
            scope.updateBlock = restarter;
        }
    }

    /**
     * Composable list row. A clickable box, optionally filled with the model's background color,
     * wraps a full-width row padded 16dp horizontally and 8dp vertically. The row holds a 32dp
     * icon tinted with the primary text color and a column with the title from a string resource
     * plus an optional caption subtitle. A weighted spacer and the caller's trailing content
     * follow.
     */
    public static final void iconListItem(ListItemModel model, Function0 onClick, ComposableBlock trailing,
            Modifier modifier, Composer composer, int changed) {
        int iconRes = model.iconRes;
        ComposerCore composerImpl = (ComposerCore) composer;
        composerImpl.startRestartGroup(853586739);
        int dirty = changed | (composerImpl.changed(model) ? 4 : 2) | (composerImpl.changedInstance(onClick) ? 32 : 16)
                | (composerImpl.changedInstance(trailing) ? 256 : 128);
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            Modifier modifierClickable = Clickables.clickable(modifier, false, null, Roles.of(0), onClick, 11);
            Number background = model.backgroundColor;
            // A null background, or a null result from AppTheme.background, keeps the plain
            // clickable modifier.
            if (background != null) {
                Modifier modifierWithBackground = AppTheme.background(modifierClickable, background.intValue());
                if (modifierWithBackground != null) {
                    modifierClickable = modifierWithBackground;
                }
            }
            BoxPolicy boxPolicy = BoxPolicies.create(Alignments.topStart, false);
            int compositeKeyHash = Long.hashCode(composerImpl.compoundKey);
            LocalMap localMap = composerImpl.localMap();
            Modifier modifier1 = ModifierMaterializer.materialize(composerImpl, modifierClickable);
            UiNodeFactory.COMPANION.getClass();
            NodeConstructor constructor = UiNodeSetters.constructor;
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            NodeSetter setMeasurePolicy = UiNodeSetters.setMeasurePolicy;
            Updaters.set(composerImpl, boxPolicy, setMeasurePolicy);
            NodeSetter setLocalMap = UiNodeSetters.setLocalMap;
            Updaters.set(composerImpl, localMap, setLocalMap);
            Integer keyHash = compositeKeyHash;
            NodeSetter setCompositeKey = UiNodeSetters.setCompositeKey;
            Updaters.set(composerImpl, keyHash, setCompositeKey);
            NodeInitializer applyOnAttach = UiNodeSetters.applyOnAttach;
            Updaters.run(composerImpl, applyOnAttach);
            NodeSetter setModifier = UiNodeSetters.setModifier;
            Updaters.set(composerImpl, modifier1, setModifier);
            ModifierRoot root = ModifierRoot.INSTANCE;
            Modifier rowModifier = PaddingModifiers.paddingSymmetric(SizeKt.fillMaxWidth(root, 1.0f), 16.0f, 8.0f);
            VerticalAlignmentSpec centerVertically = Alignments.centerVertically;
            RowPolicy rowPolicy = RowPolicies.create(Arrangements.rowStart, centerVertically, composerImpl, 48);
            int rowKeyHash = Long.hashCode(composerImpl.compoundKey);
            LocalMap rowLocalMap = composerImpl.localMap();
            Modifier rowModifier1 = ModifierMaterializer.materialize(composerImpl, rowModifier);
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Updaters.set(composerImpl, rowPolicy, setMeasurePolicy);
            Updaters.set(composerImpl, rowLocalMap, setLocalMap);
            StringFormat.setCompositeKey(rowKeyHash, composerImpl, setCompositeKey, composerImpl, applyOnAttach);
            Updaters.set(composerImpl, rowModifier1, setModifier);
            // An iconRes of 0 draws no icon; a 32dp spacer takes its place so the text column
            // starts at the same position as in rows that have an icon.
            if (iconRes == 0) {
                composerImpl.startGroup(-1565962702);
                Spacers.draw(composerImpl, SizeModifiers.size(root, 32.0f));
                composerImpl.endGroup(false);
            } else {
                composerImpl.startGroup(-1565857891);
                Modifier iconModifier = SizeModifiers.size(root, 32.0f);
                PainterRef painter = Painters.load(iconRes, composerImpl, 0);
                long tint = AppTheme.colors(composerImpl).primaryText;
                ColorFilter filter;
                // From API 29 the tint filter comes from BlendFilters, below it from
                // PorterDuffColorFilter. Both use the same ARGB tint and mode index 5, and
                // TintFilter keeps the filter together with its color and mode.
                if (Build.VERSION.SDK_INT >= 29) {
                    BlendFilters.ensureAvailable();
                    filter = BlendFilters.create(ColorConversions.toArgb(tint), Arrangements.blendModeOf(5));
                } else {
                    int argb = ColorConversions.toArgb(tint);
                    PorterDuff.Mode mode = Arrangements.porterDuffModeOf(5);
                    filter = new PorterDuffColorFilter(argb, mode);
                }
                TintFilter tintFilter = new TintFilter();
                tintFilter.filter = filter;
                tintFilter.color = tint;
                tintFilter.mode = 5;
                InitHooks.afterInit();
                AudioLogger.imageCore(painter, null, iconModifier, null, null, 0.0f, tintFilter, composerImpl, 440, 56);
                composerImpl.endGroup(false);
            }
            Spacing columnSpacing = Arrangements.spacedBy(1.0f);
            Modifier columnModifier = PaddingModifiers.paddingStart(root, 16.0f, 0.0f, 0.0f, 0.0f, 14);
            ColumnPolicy columnPolicy = ColumnPolicies.create(columnSpacing, Alignments.start, composerImpl, 6);
            int columnKeyHash = Long.hashCode(composerImpl.compoundKey);
            LocalMap columnLocalMap = composerImpl.localMap();
            Modifier columnModifier1 = ModifierMaterializer.materialize(composerImpl, columnModifier);
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Updaters.set(composerImpl, columnPolicy, setMeasurePolicy);
            Updaters.set(composerImpl, columnLocalMap, setLocalMap);
            StringFormat.setCompositeKey(columnKeyHash, composerImpl, setCompositeKey, composerImpl, applyOnAttach);
            Updaters.set(composerImpl, columnModifier1, setModifier);
            String title = StringResources_androidKt.stringResource(model.titleRes, composerImpl, 0);
            CompositionKey typographyKey = TypographyLocals.typography;
            MinSizeState bodyStyle = ((AppTypography) composerImpl.consume(typographyKey)).body;
            Texts.render(title, null, AppTheme.colors(composerImpl).primaryText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    bodyStyle, composerImpl, 0, 0, 65530);
            // The subtitle is emitted only when present; the empty group in the else branch keeps
            // the group count equal on both paths.
            if (model.subtitle != null) {
                composerImpl.startGroup(839794333);
                String subtitle = model.subtitle;
                MinSizeState captionStyle = ((AppTypography) composerImpl.consume(typographyKey)).caption;
                Texts.render(subtitle, null, AppTheme.colors(composerImpl).secondaryText, 0L, null, null, 0L, null, 0L, 0,
                        false, 0, 0, captionStyle, composerImpl, 0, 0, 65530);
                composerImpl.endGroup(false);
            } else {
                composerImpl.startGroup(840013999);
                composerImpl.endGroup(false);
            }
            composerImpl.endGroup(true);
            // The weighted spacer takes all leftover width and pushes the trailing content to the
            // row's end.
            Spacers.draw(composerImpl, new WeightModifier(true, 1.0f));
            // dirty >> 3 & 0x70 moves the trailing block's change bits from bits 7 to 9 down to
            // bits 4 to 6 for the block's own parameter slot.
            trailing.invoke(new RowScopeInstance(centerVertically), composerImpl, Integer.valueOf(dirty >> 3 & 0x70));
            // These two calls close the row node and then the box node, in reverse of their
            // opening order.
            composerImpl.endGroup(true);
            composerImpl.endGroup(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RestartScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            ListItemRestarter restarter = new ListItemRestarter((byte) 5);
            restarter.model = model;
            restarter.onClick = onClick;
            restarter.content = trailing;
            restarter.modifier = modifier;
            InitHooks.afterInit();
            scope.updateBlock = restarter;
        }
    }

    /**
     * Composable radio indicator that animates the inner dot radius to 6dp when selected and to 0
     * otherwise. It picks one of four colors from enabled and selected, and draws both through a
     * remembered RadioDrawer. The canvas is sized to RadioTokens.iconSize after 2dp padding. A
     * defaulted colors argument, marked by defaults bit 0x10, is read from the current color
     * scheme.
     */
    public static final void radioIndicator(boolean selected, Modifier modifier, boolean enabled, RadioColors colors,
            Composer composer, int changed, int defaults) {
        ComposerCore composerImpl = (ComposerCore) composer;
        composerImpl.startRestartGroup(408580840);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changedBoolean(selected) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changedInstance(null) ? 32 : 16;
        }
        int dirty1 = ((changed & 0x180) == 0 ? dirty | (composerImpl.changed(modifier) ? 256 : 128) : dirty) | 0xc00;
        RadioColors colors1;
        if ((changed & 0x6000) == 0) {
            int colorsFlag;
            if ((defaults & 0x10) == 0) {
                colors1 = colors;
                if (composerImpl.changed(colors)) {
                    colorsFlag = 16384;
                } else {
                    colorsFlag = 8192;
                }
            } else {
                colors1 = colors;
                colorsFlag = 8192;
            }
            dirty1 |= colorsFlag;
        } else {
            colors1 = colors;
        }
        int dirty2 = dirty1 | 0x30000;
        if (composerImpl.shouldExecute(dirty2 & 1, (0x12493 & dirty2) != 74898)) {
            composerImpl.startDefaults();
            if ((changed & 1) != 0 && !composerImpl.defaultsInvalid()) {
                composerImpl.skipToGroupEnd();
            } else {
                if ((defaults & 0x10) != 0) {
                    AppColorScheme scheme = (AppColorScheme) composerImpl.consume(ColorSchemes.current);
                    colors1 = scheme.radioColors;
                    // Default colors are built once per scheme and cached on scheme.radioColors;
                    // the two disabled colors are their token colors at 38% alpha.
                    if (colors1 == null) {
                        colors1 = new RadioColors(ColorSchemes.fromToken(scheme, RadioTokens.selectedColor),
                                ColorSchemes.fromToken(scheme, RadioTokens.unselectedColor),
                                ColorValue.withAlpha(0.38f, ColorSchemes.fromToken(scheme, RadioTokens.disabledSelectedColor)),
                                ColorValue.withAlpha(0.38f, ColorSchemes.fromToken(scheme, RadioTokens.disabledUnselectedColor)));
                        scheme.radioColors = colors1;
                    }
                }
                // On this path enabled becomes true whatever was passed.
                enabled = true;
            }
            composerImpl.endDefaults();
            AnimatedState dotRadius = DpAnimations.animate(selected ? 6.0f : 0.0f,
                    MotionSchemes.spec(MotionToken.FastSpatial, composerImpl), null, composerImpl, 0, 12);
            colors1.getClass();
            long color;
            // Four-way choice: enabled and selected uses selected, enabled alone uses unselected,
            // selected alone uses disabledSelected, and neither uses disabledUnselected.
            if (enabled && selected) {
                color = colors1.selected;
            } else if (enabled && !selected) {
                color = colors1.unselected;
            } else if (!enabled && selected) {
                color = colors1.disabledSelected;
            } else {
                color = colors1.disabledUnselected;
            }
            AnimatedState colorState;
            // Only an enabled indicator animates color changes through ColorAnimations; the
            // disabled path takes its state from a different source.
            if (enabled) {
                composerImpl.startGroup(1194696477);
                colorState = ColorAnimations.animate(color, MotionSchemes.spec(MotionToken.DefaultEffects, composerImpl), null,
                        composerImpl, 0, 12);
                composerImpl.endGroup(false);
            } else {
                composerImpl.startGroup(1194874138);
                colorState = androidx.compose.runtime.a.k(ColorValue.box(color), composerImpl);
                composerImpl.endGroup(false);
            }
            ModifierRoot root = ModifierRoot.INSTANCE;
            Modifier indicatorModifier = SizeModifiers.requiredSize(PaddingModifiers.paddingAll(
                    SizeModifiers.wrapContentSize(modifier.then(root).then(root), Alignments.center, 2), 2.0f),
                    RadioTokens.iconSize);
            // The drawer is rebuilt only when either state object differs from the last
            // composition; otherwise the remembered drawer is passed to the canvas again.
            boolean stateChanged = composerImpl.changed(colorState) | composerImpl.changed(dotRadius);
            Object remembered = composerImpl.rememberedValue();
            if (stateChanged || remembered == ComposerSentinels.EMPTY) {
                RadioDrawer drawer = new RadioDrawer((byte) 0);
                remembered = drawer;
                drawer.colorState = colorState;
                drawer.radiusState = dotRadius;
                InitHooks.afterInit();
                composerImpl.updateRememberedValue(remembered);
            }
            Canvases.draw(indicatorModifier, (Function1) remembered, composerImpl, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RestartScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            RadioRestarter restarter = new RadioRestarter((byte) 0);
            restarter.selected = selected;
            restarter.modifier = modifier;
            restarter.enabled = enabled;
            restarter.colors = colors1;
            restarter.changedFlags = changed;
            restarter.defaultFlags = (byte) defaults;
            InitHooks.afterInit();
            scope.updateBlock = restarter;
        }
    }

    /**
     * Converts pixels to dp using the system display density and Rounding.round; negative values
     * pass through unchanged. At density 2.5, 100px gives 100 / 2.5 = 40.
     */
    public static final int pxToDp(int px) {
        float density = Resources.getSystem().getDisplayMetrics().density;
        return px >= 0 ? Rounding.round(px / density) : px;
    }

    /**
     * Maps a block size to a layout-params dimension. Match parent gives -1, a fixed size gives
     * its pixel value, and wrap content gives -2. A wrap marked constrained gives -3 instead, but
     * only when layoutParams is a WrapLayoutParams. A null size also gives -2, and an unknown
     * subtype is reported and gives 0.
     */
    public static final int layoutSize(BlockSize size, DisplayMetrics displayMetrics, ExpressionResolver resolver,
            ViewGroup.LayoutParams layoutParams) {
        if (size != null) {
            if (size instanceof MatchParentBlockSize) {
                return -1;
            }
            if (size instanceof FixedBlockSize) {
                return Sizes.toPx(((FixedBlockSize) size).value, displayMetrics, resolver);
            }
            if (!(size instanceof WrapContentBlockSize)) {
                ErrorReporter3.noWhenBranch();
                return 0;
            }
            Expression constrained = ((WrapContentBlockSize) size).value.constrained;
            // The constrained flag is an expression evaluated on each call, so the result can
            // change with the resolver's current variables.
            if (constrained != null && (Boolean) constrained.evaluate(resolver) && layoutParams instanceof WrapLayoutParams) {
                return -3;
            }
        }
        return -2;
    }

    /**
     * Combines a horizontal and a vertical gravity into one int by OR, mapping each enum through
     * its switch-map index. A null or unlisted horizontal value, including index 4, gives 8388611.
     * Vertically, index 2 gives 16 and 3 gives 80; indices 4 to 6 give higher single bits, and
     * null or any other index gives 48. Horizontal index 2 with vertical index 3 gives 1 | 80 =
     * 81.
     */
    public static final int gravityOf(HorizontalGravity horizontal, VerticalGravity vertical) {
        int verticalIndex = -1;
        int horizontalGravity;
        switch (horizontal == null ? -1 : EnumMappings.$SwitchMap$unnamed$HorizontalGravity[horizontal.ordinal()]) {
            case 1:
                horizontalGravity = 3;
                break;
            case 2:
                horizontalGravity = 1;
                break;
            case 3:
                horizontalGravity = 5;
                break;
            case 5:
                horizontalGravity = 8388613;
                break;
            case 6:
                horizontalGravity = 16777216;
                break;
            case 7:
                horizontalGravity = 33554432;
                break;
            case 8:
                horizontalGravity = 67108864;
                break;
            default:
                horizontalGravity = 8388611;
                break;
        }
        if (vertical != null) {
            verticalIndex = EnumMappings.$SwitchMap$unnamed$VerticalGravity[vertical.ordinal()];
        }
        return horizontalGravity | (verticalIndex != 2 ? verticalIndex != 3 ? verticalIndex != 4 ? verticalIndex != 5
                ? verticalIndex != 6 ? 48 : 1073741824 : 536870912 : 268435456 : 80 : 16);
    }

    /**
     * Text variant of gravityOf with fewer cases. Horizontal index 1 gives 3, 2 gives 1, 3 gives 5
     * and 5 gives 8388613, with null or others giving 8388611. Vertical index 2 gives 16, 3 gives
     * 80, and everything else gives 48; horizontal 3 with vertical 2 yields 5 | 16 = 21.
     */
    public static final int textGravityOf(TextHorizontalAlignment horizontal, TextVerticalAlignment vertical) {
        int verticalIndex = -1;
        int horizontalIndex;
        if (horizontal == null) {
            horizontalIndex = -1;
        } else {
            horizontalIndex = EnumMappings.$SwitchMap$unnamed$TextHorizontalAlignment[horizontal.ordinal()];
        }
        int horizontalGravity;
        if (horizontalIndex != 1) {
            if (horizontalIndex != 2) {
                horizontalGravity = 5;
                if (horizontalIndex != 3) {
                    horizontalGravity = horizontalIndex != 5 ? 8388611 : 8388613;
                }
            } else {
                horizontalGravity = 1;
            }
        } else {
            horizontalGravity = 3;
        }
        if (vertical != null) {
            verticalIndex = EnumMappings.$SwitchMap$unnamed$TextVerticalAlignment[vertical.ordinal()];
        }
        int verticalGravity;
        if (verticalIndex != 1) {
            if (verticalIndex == 2) {
                verticalGravity = 16;
            } else if (verticalIndex == 3) {
                verticalGravity = 80;
            } else {
                verticalGravity = 48;
            }
        } else {
            verticalGravity = 48;
        }
        return verticalGravity | horizontalGravity;
    }

    /**
     * Builds a rounded-rectangle or circle drawable, sized in pixels and with its bounds already
     * set. A shape's own color and stroke override the defaults on parts, and a stroke paint
     * exists only when both a stroke color and a stroke width resolve. An unlisted kind returns
     * null; a null shapeModel is reported through noWhenBranch and also returns null.
     */
    public static final Drawable createShapeDrawable(ShapeModel shapeModel, DisplayMetrics displayMetrics,
            ExpressionResolver resolver) {
        Paint paint = null;
        if (shapeModel != null) {
            ShapeParts parts = shapeModel.parts;
            ShapeKind kind = (ShapeKind) parts.kind;
            Expression defaultColor = (Expression) parts.color;
            StrokeModel stroke = (StrokeModel) parts.stroke;
            boolean isRoundedRect = kind instanceof RoundedRectangleKind;
            Paint.Style strokeStyle = Paint.Style.STROKE;
            Paint.Style fillStyle = Paint.Style.FILL;
            if (isRoundedRect) {
                RoundedRectangleParams params = ((RoundedRectangleKind) kind).params;
                StrokeModel ownStroke = params.stroke;
                float width = Dimensions.toPx(params.width, displayMetrics, resolver);
                float height = Dimensions.toPx(params.height, displayMetrics, resolver);
                Expression ownColor = params.color;
                // The color expression is evaluated once here, so the drawable keeps this color
                // even if the resolver's variables change later.
                int color = ((Number) (ownColor != null ? ownColor : defaultColor).evaluate(resolver)).intValue();
                float cornerRadius = Dimensions.toPx(params.cornerRadius, displayMetrics, resolver);
                StrokeModel colorStroke;
                if (ownStroke == null) {
                    colorStroke = stroke;
                } else {
                    colorStroke = ownStroke;
                }
                Integer strokeColor;
                if (colorStroke != null) {
                    strokeColor = (Integer) colorStroke.color.evaluate(resolver);
                } else {
                    strokeColor = null;
                }
                if (ownStroke != null) {
                    stroke = ownStroke;
                }
                Float strokeWidth;
                if (stroke != null) {
                    strokeWidth = Dimensions.widthToPx((Number) stroke.width.evaluate(resolver), displayMetrics,
                            (SizeUnit) stroke.unit.evaluate(resolver));
                } else {
                    strokeWidth = null;
                }
                RoundedRectDrawableParams drawableParams = new RoundedRectDrawableParams();
                drawableParams.width = width;
                drawableParams.height = height;
                drawableParams.color = color;
                drawableParams.cornerRadius = cornerRadius;
                drawableParams.strokeColor = strokeColor;
                drawableParams.strokeWidth = strokeWidth;
                InitHooks.afterInit();
                RoundedRectDrawable drawable = new RoundedRectDrawable();
                drawable.params = drawableParams;
                // Paint flag 1 is Paint.ANTI_ALIAS_FLAG, used for the fill and stroke paints
                // alike.
                Paint fillPaint = new Paint(1);
                fillPaint.setStyle(fillStyle);
                fillPaint.setColor(color);
                drawable.fillPaint = fillPaint;
                RectF rectF = drawable.rect = new RectF(0.0f, 0.0f, width, height);
                if (strokeColor != null && strokeWidth != null) {
                    Paint strokePaint = new Paint(1);
                    strokePaint.setStyle(strokeStyle);
                    strokePaint.setColor(strokeColor.intValue());
                    strokePaint.setStrokeWidth(strokeWidth);
                    drawable.strokePaint = strokePaint;
                    // A stroke is drawn centered on its path, so the inset is half its width; a
                    // 4px stroke gives an inset of 2.
                    drawable.strokeInset = strokeWidth / 2.0f;
                    drawable.strokeScale = 1.0f;
                } else {
                    drawable.strokePaint = null;
                    drawable.strokeInset = 0.0f;
                    drawable.strokeScale = 0.0f;
                }
                // Corner radii shrink by the inset only when the radius reaches half of that side:
                // with height 40, width 100, radius 20 and a 4px stroke, cornerRadiusY is 18 and
                // cornerRadiusX stays 20.
                drawable.cornerRadiusY = cornerRadius - (cornerRadius >= height / 2.0f ? drawable.strokeInset : 0.0f);
                drawable.cornerRadiusX = cornerRadius - (cornerRadius >= width / 2.0f ? drawable.strokeInset : 0.0f);
                Rect rect = new Rect();
                // roundOut widens fractional edges to whole pixels, so a rect 10.2px wide gets
                // bounds from 0 to 11.
                rectF.roundOut(rect);
                drawable.setBounds(rect);
                InitHooks.afterInit();
                return drawable;
            }
            if (kind instanceof CircleKind) {
                CircleShapeParams params = ((CircleKind) kind).params;
                StrokeModel ownStroke = params.stroke;
                float radius = Dimensions.toPx(params.radius, displayMetrics, resolver);
                Expression ownColor = params.color;
                int color = ((Number) (ownColor != null ? ownColor : defaultColor).evaluate(resolver)).intValue();
                StrokeModel colorStroke;
                if (ownStroke == null) {
                    colorStroke = stroke;
                } else {
                    colorStroke = ownStroke;
                }
                Integer strokeColor;
                if (colorStroke != null) {
                    strokeColor = (Integer) colorStroke.color.evaluate(resolver);
                } else {
                    strokeColor = null;
                }
                if (ownStroke != null) {
                    stroke = ownStroke;
                }
                Float strokeWidth;
                if (stroke != null) {
                    strokeWidth = Dimensions.widthToPx((Number) stroke.width.evaluate(resolver), displayMetrics,
                            (SizeUnit) stroke.unit.evaluate(resolver));
                } else {
                    strokeWidth = null;
                }
                CircleDrawableParams drawableParams = new CircleDrawableParams();
                drawableParams.radius = radius;
                drawableParams.color = color;
                drawableParams.strokeColor = strokeColor;
                drawableParams.strokeWidth = strokeWidth;
                InitHooks.afterInit();
                CircleDrawable drawable = new CircleDrawable((byte) 2);
                drawable.params = drawableParams;
                Paint fillPaint = new Paint(1);
                fillPaint.setStyle(fillStyle);
                fillPaint.setColor(color);
                drawable.fillPaint = fillPaint;
                if (strokeColor != null && strokeWidth != null) {
                    paint = new Paint(1);
                    paint.setStyle(strokeStyle);
                    paint.setColor(strokeColor.intValue());
                    paint.setStrokeWidth(strokeWidth);
                }
                drawable.strokePaint = paint;
                // The circle drawable is a square with the diameter as each side; unlike the
                // rectangle it stores no stroke inset.
                float diameter = radius * 2.0f;
                RectF rectF = new RectF(0.0f, 0.0f, diameter, diameter);
                drawable.rect = rectF;
                Rect rect = new Rect();
                rectF.roundOut(rect);
                drawable.setBounds(rect);
                InitHooks.afterInit();
                return drawable;
            }
            return null;
        }
        ErrorReporter3.noWhenBranch();
        return null;
    }

    /**
     * Maps an interpolator enum by ordinal: 0 linear, 1 EASE_OUT, 2 EASE, 3 SPRING, 4 EASE_IN, 5
     * EASE_IN_OUT, and anything else is reported and returns null. The mapping uses ordinal(), so
     * reordering the enum's constants changes the result. Each call returns a new interpolator
     * instance.
     */
    public static final Interpolator interpolatorFor(AnimationInterpolator interpolator) {
        int ordinal = interpolator.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal != 3) {
                        if (ordinal != 4) {
                            if (ordinal == 5) {
                                return new CubicBezierInterpolator(CubicBezierInterpolator.EASE_IN_OUT);
                            }
                            ErrorReporter3.noWhenBranch();
                            return null;
                        }
                        return new CubicBezierInterpolator(CubicBezierInterpolator.EASE_IN);
                    }
                    return new CubicBezierInterpolator(CubicBezierInterpolator.SPRING);
                }
                return new CubicBezierInterpolator(CubicBezierInterpolator.EASE);
            }
            return new CubicBezierInterpolator(CubicBezierInterpolator.EASE_OUT);
        }
        return new LinearInterpolator();
    }

    /**
     * Buckets a duration in milliseconds into a string labelled in seconds. Each bucket's upper
     * edge is one millisecond past the whole second, so 2000 ms is "1-2", 2001 ms is "2-3" and
     * 5000 ms is "3-5". 7200001 ms or more is ">7200", and any negative value gives "invalid".
     */
    public static final String durationBucket(long millis) {
        if (millis < 0) {
            return "invalid";
        }
        if (millis < 1000) {
            return "<1";
        }
        if (1000 <= millis && millis < 2001) {
            return "1-2";
        }
        if (2001 <= millis && millis < 3001) {
            return "2-3";
        }
        if (3001 <= millis && millis < 5001) {
            return "3-5";
        }
        if (5001 <= millis && millis < 10001) {
            return "5-10";
        }
        if (10001 <= millis && millis < 15001) {
            return "10-15";
        }
        if (15001 <= millis && millis < 20001) {
            return "15-20";
        }
        if (20001 <= millis && millis < 30001) {
            return "20-30";
        }
        if (30001 <= millis && millis < 60001) {
            return "30-60";
        }
        if (60001 <= millis && millis < 300001) {
            return "60-300";
        }
        if (300001 <= millis && millis < 1800001) {
            return "300-1800";
        }
        if (1800001 <= millis && millis < 7200001) {
            return "1800-7200";
        }
        return ">7200";
    }

    /**
     * Returns a lowercase type tag for each listed block subclass; an unlisted subclass is
     * reported and yields null, so a new block type needs a branch here to get a tag.
     */
    public static final String typeName(Block block) {
        if (block instanceof TextBlock) {
            return "text";
        }
        if (block instanceof ImageBlock) {
            return "image";
        }
        if (block instanceof GifBlock) {
            return "gif";
        }
        if (block instanceof SeparatorBlock) {
            return "separator";
        }
        if (block instanceof IndicatorBlock) {
            return "indicator";
        }
        if (block instanceof SliderBlock) {
            return "slider";
        }
        if (block instanceof InputBlock) {
            return "input";
        }
        if (block instanceof ContainerBlock) {
            return "container";
        }
        if (block instanceof GridBlock) {
            return "grid";
        }
        if (block instanceof StateBlock) {
            return "state";
        }
        if (block instanceof GalleryBlock) {
            return "gallery";
        }
        if (block instanceof PagerBlock) {
            return "pager";
        }
        if (block instanceof TabsBlock) {
            return "tabs";
        }
        if (block instanceof CustomBlock) {
            return "custom";
        }
        if (block instanceof SelectBlock) {
            return "select";
        }
        if (block instanceof SwitchBlock) {
            return "switch";
        }
        ErrorReporter3.noWhenBranch();
        return null;
    }

    /**
     * Returns the option whose value equals the evaluated select value. When there is no value
     * expression or no option matches, it returns the first option instead, and null when options
     * is empty.
     */
    public static final SelectOption selectedOption(SelectModel select, ExpressionResolver resolver) {
        Expression value = select.value;
        List options = select.options;
        if (value != null) {
            Iterator it = options.iterator();
            Object next;
            do {
                if (!it.hasNext()) {
                    next = null;
                    break;
                }
                next = it.next();
            } while (!((SelectOption) next).value.equals(value.evaluate(resolver)));
            SelectOption option = (SelectOption) next;
            if (option != null) {
                return option;
            }
        }
        return (SelectOption) CollectionsKt.firstOrNull(options);
    }

    /**
     * Maps an image scale enum by ordinal: 0 FILL, 1 NO_SCALE, 2 FIT, 3 STRETCH, and anything else
     * is reported and returned as null; reordering the enum changes the mapping.
     */
    public static final ScaleType scaleOf(ImageScaleModel scale) {
        int ordinal = scale.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal == 3) {
                        return ScaleType.STRETCH;
                    }
                    ErrorReporter3.noWhenBranch();
                    return null;
                }
                return ScaleType.FIT;
            }
            return ScaleType.NO_SCALE;
        }
        return ScaleType.FILL;
    }

    /**
     * True when the block has a primary action or a non-empty action list or extra action list,
     * with a null list counting as empty. Each list is fetched only when the checks before it have
     * failed.
     */
    public static final boolean hasActions(BlockBase base) {
        if (base.primaryAction() == null) {
            Collection actions = base.actionList();
            if (actions == null || actions.isEmpty()) {
                Collection extraActions = base.extraActions();
                if (extraActions == null || extraActions.isEmpty()) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Decides whether a container needs the wrap layout: layout mode must be WRAP and orientation
     * must not be OVERLAP. A horizontal container whose width is an unconstrained wrap-content
     * size returns false. A vertical one whose height is an unconstrained wrap returns true only
     * when an aspect with a non-zero ratio is set, so 1.5 gives true and 0 gives false. Any other
     * main-axis size returns true.
     */
    public static final boolean needsWrapLayout(ContainerModel container, ExpressionResolver resolver) {
        Expression layoutMode = container.layoutMode;
        Expression orientation = container.orientation;
        Object mode = layoutMode.evaluate(resolver);
        LayoutMode wrap = LayoutMode.WRAP;
        boolean z = false;
        if (mode == wrap && orientation.evaluate(resolver) != ContainerOrientation.OVERLAP) {
            if (orientation.evaluate(resolver) == ContainerOrientation.HORIZONTAL) {
                BlockSize width = container.width;
                if (width instanceof WrapContentBlockSize) {
                    Expression constrained = ((WrapContentBlockSize) width).value.constrained;
                    if (constrained == null || !(Boolean) constrained.evaluate(resolver)) {
                        return false;
                    }
                }
            } else {
                BlockSize height = container.height;
                if (height instanceof WrapContentBlockSize) {
                    Expression constrained = ((WrapContentBlockSize) height).value.constrained;
                    if (constrained == null || !(Boolean) constrained.evaluate(resolver)) {
                        AspectModel aspect = container.aspect;
                        if (aspect != null) {
                            // With z false, this expression reduces to ratio != 0.
                            return !((float) ((Number) aspect.ratio.evaluate(resolver)).doubleValue() == 0.0f ? true : z);
                        }
                        return false;
                    }
                }
            }
            return true;
        }
        return false;
    }

    /**
     * Searches a block tree for appear, disappear or visibility actions and stops at the first
     * match. Containers recurse into the items resolved from their items and item builder, each
     * with that item's resolver. Grids recurse into their item list with the same resolver,
     * treating a null list as empty. All other listed types are leaves that yield false, so
     * children of gallery, pager, tabs and state blocks are not searched. An unlisted type is
     * reported and yields false.
     */
    public static final boolean hasAppearanceActions(Block block, ExpressionResolver resolver) {
        BlockBase base = block.base();
        if (base.appearActions() == null && base.disappearActions() == null && base.visibilityActions() == null) {
            if (block instanceof ContainerBlock) {
                ContainerModel model = ((ContainerBlock) block).model;
                List items = Items.resolve(model.items, model.itemBuilder, resolver);
                if (!(items instanceof Collection) || !items.isEmpty()) {
                    Iterator it = items.iterator();
                    ResolvedItem item;
                    do {
                        if (!it.hasNext()) {
                            return false;
                        }
                        item = (ResolvedItem) it.next();
                    } while (!hasAppearanceActions(item.block, item.resolver));
                    return true;
                }
            } else if (block instanceof GridBlock) {
                List items = ((GridBlock) block).model.items;
                if (items == null) {
                    items = EmptyLists.EMPTY;
                }
                if (!(items instanceof Collection) || !items.isEmpty()) {
                    Iterator it = items.iterator();
                    do {
                        if (!it.hasNext()) {
                            return false;
                        }
                    } while (!hasAppearanceActions((Block) it.next(), resolver));
                    return true;
                }
            } else if (!(block instanceof TextBlock) && !(block instanceof ImageBlock) && !(block instanceof GifBlock)
                    && !(block instanceof SeparatorBlock) && !(block instanceof IndicatorBlock)
                    && !(block instanceof StateBlock) && !(block instanceof GalleryBlock)
                    && !(block instanceof PagerBlock) && !(block instanceof TabsBlock)
                    && !(block instanceof CustomBlock) && !(block instanceof SelectBlock)
                    && !(block instanceof SliderBlock) && !(block instanceof InputBlock)
                    && !(block instanceof SwitchBlock)) {
                ErrorReporter3.noWhenBranch();
                return false;
            }
            return false;
        }
        return true;
    }

    /**
     * With a selected date, compares its timestamp to day through the calendar's comparator: a
     * negative result gives BEFORE, positive gives AFTER and zero gives ON, so the position
     * describes the selection relative to day. Without a selection the result comes from combining
     * start and end.
     */
    public static final DatePosition compareDate(DatePosition start, DatePosition end, CalendarModel calendar,
            long day, SelectedDate selected) {
        if (selected != null) {
            long timestamp = selected.timestamp;
            int compare = calendar.comparator.compare(timestamp, day);
            if (compare < 0) {
                return DatePosition.BEFORE;
            }
            if (compare > 0) {
                return DatePosition.AFTER;
            }
            return DatePosition.ON;
        }
        return DatePositions.combine(start, end);
    }

    /**
     * Classifies block types: container, grid, gallery, pager, tabs and state blocks count as
     * containers, the listed leaf types do not, and an unlisted type is reported and treated as
     * not a container. This set is wider than the two types hasAppearanceActions recurses into.
     */
    public static final boolean isContainer(Block block) {
        if (block instanceof TextBlock) {
            return false;
        }
        if (block instanceof ImageBlock) {
            return false;
        }
        if (block instanceof GifBlock) {
            return false;
        }
        if (block instanceof SeparatorBlock) {
            return false;
        }
        if (block instanceof IndicatorBlock) {
            return false;
        }
        if (block instanceof SliderBlock) {
            return false;
        }
        if (block instanceof InputBlock) {
            return false;
        }
        if (block instanceof CustomBlock) {
            return false;
        }
        if (block instanceof SelectBlock) {
            return false;
        }
        if (block instanceof SwitchBlock) {
            return false;
        }
        if (block instanceof ContainerBlock) {
            return true;
        }
        if (block instanceof GridBlock) {
            return true;
        }
        if (block instanceof GalleryBlock) {
            return true;
        }
        if (block instanceof PagerBlock) {
            return true;
        }
        if (block instanceof TabsBlock) {
            return true;
        }
        if (block instanceof StateBlock) {
            return true;
        }
        ErrorReporter3.noWhenBranch();
        return false;
    }

    /**
     * Clamps index into 0 to size - 1: index 7 with size 5 gives 4, and -2 gives 0. A size of at
     * least 1 is needed for that range to be non-empty.
     */
    public static final int clampIndex(int index, int size) {
        return Ranges.coerceIn(index, 0, size - 1);
    }

    /**
     * Creates a host around a new ComposeView, binds it to cardScreen and seeds its state with a
     * StatePair holding 0 and ScreenState.INITIAL twice. It then sets the view's content to a
     * composable built around the host. The host's screen and state are assigned before setContent
     * is called.
     */
    public static ComposeHost createComposeHost(Context context, CardScreen cardScreen) {
        ComposeView composeView;
        ComposeHost host = new ComposeHost(composeView = new ComposeView(context, null, 0, 6, null), (byte) 2);
        host.screen = cardScreen;
        ScreenState initialState;
        host.state = MutableStates.of(new StatePair(0, initialState = ScreenState.INITIAL, initialState));
        HostContent content = new HostContent((byte) 22, host);
        composeView.setContent(new ComposableBlock(-1879975446, content, true));
        InitHooks.afterInit();
        return host;
    }

    /**
     * Equality as the Set contract defines it: the same object, or another Set of equal size that
     * set fully contains. A ClassCastException or NullPointerException thrown by containsAll is
     * treated as not equal rather than passed on. A non-Set argument, including null, is never
     * equal.
     */
    public static boolean setEquals(Object obj, Set set) {
        if (set == obj) {
            return true;
        }
        if (obj instanceof Set) {
            try {
                Set set2 = (Set) obj;
                if (set.size() == set2.size()) {
                    if (set.containsAll(set2)) {
                        return true;
                    }
                }
                return false;
            } catch (ClassCastException unused) {
            } catch (NullPointerException unused2) {
            }
        }
        return false;
    }

    public static WebTabGroupId readUuid(DataInputStream dataInputStream) throws IOException {
        // Reads 16 bytes as two big-endian longs, the most significant half first, and wraps the
        // resulting UUID; a stream with fewer than 16 bytes left throws EOFException.
        return new WebTabGroupId(new UUID(dataInputStream.readLong(), dataInputStream.readLong()));
    }
}
