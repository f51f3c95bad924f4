/*
 * Compose helpers that turn border and shadow specs into drawing values. applyBorder resolves a
 * background and an optional border from BorderData inside one replace group. It then picks a
 * gradient stroke, a remembered solid-brush draw callback, or no border at all. resolveWidth and
 * resolveBrush read optional fields of a BorderSpec and fall back to fixed defaults, and
 * shrinkSize works on two floats packed in one long. Each startReplaceGroup is matched by an
 * endReplaceGroup before every return, keeping the composer's group structure balanced.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;

public abstract class GradientBorderStyle {
    /**
     * Fallback colour that resolveBrush uses when the spec gives none.
     */
    public static final long DefaultColor;
    public static final float DefaultRadius;
    public static final float DefaultWidth;

    static {
        ColorCompanion companion = Color2.companion;
        DefaultColor = Color2.defaultColor;
        DefaultWidth = 6.0f;
        DefaultRadius = 2.0f;
    }

    public static final Modifier applyBorder(Modifier modifier, BorderData borderData, UiComposer composer) {
        DefaultBackground defaultBackground = AliceUtils.defaultHolder;
        composer.startReplaceGroup(1125777851);
        BackgroundStyle background = ThreadAssert.resolveBackground(borderData.stroke, borderData.fill, composer);
        // A null resolved background falls back to the shared default, so later equals calls on it
        // need no null check.
        if (background == null) {
            background = defaultBackground;
        }
        ValueKey2 valueKey2 = borderData.value;
        // Without a border value only the background is applied, and even that is skipped when it
        // is the default, so the modifier comes back unchanged.
        if (valueKey2 == null) {
            Modifier unbordered = !background.equals(defaultBackground) ? AliceUtils.applyBackground(modifier, background) : modifier;
            composer.endReplaceGroup(false);
            return unbordered;
        }
        long resolveColor = MiscUtils2.resolveColor(valueKey2.left, 0, composer);
        float resolveScale = ScaleUtils.resolveScale(valueKey2.scale, valueKey2.top, composer);
        ValueBrush valueBrush = valueKey2.brush;
        boolean z = valueBrush instanceof ValueSolidBrush;
        Modifier bordered;
        // The gradient branch opens and immediately closes its own keyed group, then builds a
        // stroke from the resolved width and colour.
        if (valueBrush instanceof ValueGradientBrush) {
            composer.startReplaceGroup(-459229788);
            composer.endReplaceGroup(false);
            BorderStrokeSpec createBorderStroke = BrowserUtils.createBorderStroke(resolveScale, resolveColor);
            bordered = ComposeHelpers2.modifierWithBorder(modifier, createBorderStroke.width, createBorderStroke.brush, background);
        } else {
            // A brush that is neither gradient nor solid goes to Messages.invalidBrush, whose
            // result is thrown.
            if (!z) {
                throw Messages.invalidBrush(-459231479, composer, false);
            }
            composer.startReplaceGroup(-459227300);
            // The draw callback is rebuilt only when width, background or colour changed, or
            // nothing is remembered yet; otherwise the remembered BorderStateHolder is reused
            // across recompositions. Bitwise OR is used instead of || so every changed call runs
            // and each records its slot.
            boolean changed = composer.changed(resolveScale) | composer.changedInstance(background) | composer.changed(resolveColor);
            Object rememberedValue = composer.rememberedValue();
            if (changed || rememberedValue == ConfigHolder10.DEFAULT_CONFIG) {
                BorderStateHolder borderStateHolder = new BorderStateHolder();
                rememberedValue = borderStateHolder;
                borderStateHolder.width = resolveScale;
                borderStateHolder.background = background;
                borderStateHolder.color = resolveColor;
                Logger8.init();
                composer.updateRememberedValue(rememberedValue);
            }
            bordered = AudioLogger.drawWith(modifier, (Function1) rememberedValue);
            composer.endReplaceGroup(false);
        }
        // A default background needs no extra layer, so the bordered modifier is returned as is.
        if (background.equals(defaultBackground)) {
            composer.endReplaceGroup(false);
            return bordered;
        }
        // Reaching here with z false means the brush was a gradient, since other non-solid brushes
        // threw. An opaque colour with positive width wraps the background in a
        // SolidBorderBackground carrying that width.
        if (!z && Color2.alphaOf(resolveColor) == 1.0f && FloatHolder.compareFloats(resolveScale, 0.0f) > 0) {
            SolidBorderBackground solidBorderBackground = new SolidBorderBackground();
            solidBorderBackground.background = background;
            solidBorderBackground.width = resolveScale;
            Logger8.init();
            background = solidBorderBackground;
        }
        Modifier applyBackground = AliceUtils.applyBackground(bordered, background);
        composer.endReplaceGroup(false);
        return applyBackground;
    }

    /**
     * Returns the spec's width resolved through the composer, or 0.14 when the spec or its width
     * is null. Each case opens its own keyed group, so the two paths stay distinct in composition.
     */
    public static final float resolveWidth(BorderSpec borderSpec, UiComposer composer) {
        Float width = null;
        ValueExtractor valueExtractor;
        if (borderSpec != null) {
            valueExtractor = borderSpec.width;
        } else {
            valueExtractor = null;
        }
        if (valueExtractor == null) {
            composer.startReplaceGroup(-1026915023);
            composer.endReplaceGroup(false);
        } else {
            composer.startReplaceGroup(-1002957616);
            float floatValue = MiscUtils2.resolveFloat(valueExtractor, 0, composer);
            composer.endReplaceGroup(false);
            width = floatValue;
        }
        if (width != null) {
            return width;
        }
        return 0.14f;
    }

    /**
     * Builds a ShadowStyle from a nullable BorderSpec, resolving colour, radius, gradient start
     * and gradient end independently. Missing values become DefaultColor, 3, 0 and 0.5. The
     * colour's alpha is scaled by f, so alpha 0.8 with f 0.5 gives 0.4.
     */
    public static final ShadowStyle resolveBrush(BorderSpec borderSpec, float f, UiComposer composer) {
        FloatHolder endHolder = null;
        ValueExtractor colorExtractor;
        if (borderSpec != null) {
            colorExtractor = borderSpec.color;
        } else {
            colorExtractor = null;
        }
        Color2 color2;
        if (colorExtractor == null) {
            composer.startReplaceGroup(203548547);
            composer.endReplaceGroup(false);
            color2 = null;
        } else {
            composer.startReplaceGroup(-131981250);
            long resolveColor = MiscUtils2.resolveColor(colorExtractor, 0, composer);
            composer.endReplaceGroup(false);
            color2 = Color2.fromColor(resolveColor);
        }
        long color;
        if (color2 != null) {
            color = color2.value;
        } else {
            color = DefaultColor;
        }
        ValueExtractor radiusExtractor;
        if (borderSpec != null) {
            radiusExtractor = borderSpec.radius;
        } else {
            radiusExtractor = null;
        }
        Long radius;
        if (radiusExtractor == null) {
            composer.startReplaceGroup(203621800);
            composer.endReplaceGroup(false);
            radius = null;
        } else {
            composer.startReplaceGroup(-131978887);
            // The radius is resolved as a Long before becoming a float, so only whole-number radii
            // can come from the spec.
            long longValue = ((Number) MiscUtils2.resolveAny(radiusExtractor, TypeRefs.of(Long.class), composer, 0)).longValue();
            composer.endReplaceGroup(false);
            radius = longValue;
        }
        float radiusValue = radius != null ? radius.longValue() : 3.0F;
        GradientSpec gradientSpec;
        FloatRange floatRange;
        if (borderSpec != null && (gradientSpec = borderSpec.gradient) != null) {
            floatRange = gradientSpec.start;
        } else {
            floatRange = null;
        }
        FloatHolder startHolder;
        if (floatRange == null) {
            composer.startReplaceGroup(203708166);
            composer.endReplaceGroup(false);
            startHolder = null;
        } else {
            composer.startReplaceGroup(-131976101);
            float resolveScale = ScaleUtils.resolveScale(floatRange.end, floatRange.start, composer);
            composer.endReplaceGroup(false);
            startHolder = FloatHolder.of(resolveScale);
        }
        float startValue = startHolder != null ? startHolder.value : 0.0f;
        GradientSpec gradientSpec2;
        FloatRange floatRange2;
        if (borderSpec != null && (gradientSpec2 = borderSpec.gradient) != null) {
            floatRange2 = gradientSpec2.end;
        } else {
            floatRange2 = null;
        }
        if (floatRange2 == null) {
            composer.startReplaceGroup(203787526);
            composer.endReplaceGroup(false);
        } else {
            composer.startReplaceGroup(-131973541);
            float resolveScale2 = ScaleUtils.resolveScale(floatRange2.end, floatRange2.start, composer);
            composer.endReplaceGroup(false);
            endHolder = FloatHolder.of(resolveScale2);
        }
        float endValue = endHolder != null ? endHolder.value : 0.5f;
        // Start and end are packed into one long, start in the high 32 bits and end in the low 32.
        // For example, the defaults 0 and 0.5 give 0x000000003F000000.
        return new ShadowStyle(radiusValue, Color2.withAlpha(Color2.alphaOf(color) * f, color), 0.0f,
                (long) Float.floatToRawIntBits(startValue) << 32 | Float.floatToRawIntBits(endValue) & 4294967295L, 0.0f, 52, 0);
    }

    /**
     * Treats j as a packed size, width in the high 32 bits and height in the low 32, and subtracts
     * f from each, clamping at 0. For example, 10 by 4 shrunk by 6 gives 4 by 0.
     */
    public static final long shrinkSize(float f, long j) {
        // The high word is taken by shifting and the low word by masking before the bits are
        // turned back into floats.
        float width = Math.max(0.0f, Float.intBitsToFloat((int) (j >> 32)) - f);
        float height = Math.max(0.0f, Float.intBitsToFloat((int) (j & 4294967295L)) - f);
        return (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 4294967295L;
    }
}
