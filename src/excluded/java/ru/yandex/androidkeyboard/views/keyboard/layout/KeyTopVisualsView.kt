/*
 * Draws the visible tops of keyboard keys: main labels, secondary hint labels, icons, and a
 * language label with mic and arrow icons on one kind of key. setKeyboard stores a layout and
 * derives text sizes from it. onDraw then walks the layout's keys and calls drawKey for each one.
 * drawKey moves the canvas to the key's origin, picks text parameters, and draws the label, hint,
 * more-keys icon, icon and language extras in that order before moving the canvas back. Every step
 * shares one Paint, so each step sets its own typeface, size, color and alignment, and resets
 * textScaleX after squeezing text. Tinted icon copies are cached by name and tint; the cache is
 * cleared whenever the icon provider changes, and it may only be used on the UI thread.
 */
package ru.yandex.androidkeyboard.views.keyboard.layout

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.TextPaint
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import java.util.Locale
import unnamed.AppContext
import unnamed.Assertions
import unnamed.AuthCookieInserter
import unnamed.BaseState
import unnamed.DefaultIconProvider
import unnamed.FontLoader
import unnamed.IconCacheKey
import unnamed.IconLruCache
import unnamed.IconProvider
import unnamed.Key
import unnamed.KeyDrawParams
import unnamed.KeyTextStyle
import unnamed.KeyboardLayoutItem
import unnamed.KeyboardProximityLayout
import unnamed.PaintUtils
import unnamed.StyleState
import unnamed.TextMeasurer
import unnamed.ThreadChecks
import unnamed.TypefaceHolder

/**
 * Custom view whose drawing all happens in onDraw. Nothing is drawn until a keyboard is set. While
 * keyTopStyle is null, drawKey returns before drawing anything. Without a theme, text falls back
 * to black and no outlines are drawn. Without an icon provider, no icons are drawn.
 */
open class KeyTopVisualsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * Layout whose keys are drawn. Set it through setKeyboard so the derived sizes are recomputed;
     * while it is null, onDraw draws nothing.
     */
    @JvmField
    var keyboard: KeyboardProximityLayout? = null
    /**
     * Looked up by keyCode for outline color and outline width, and read for palette colors. When
     * it is null, getTextColor returns black and getKeyColor returns null, which turns outlines
     * off.
     */
    @JvmField
    var theme: KeyTextStyle? = null
    /**
     * Shared text sizes, colors and offsets for all keys. setKeyboardInternal passes it to
     * applyScale, and keys with their own textStyle get a scaled copy instead of changing it.
     */
    @JvmField
    var keyTopStyle: KeyDrawParams? = null
    /**
     * Icon source. Every use casts it to DefaultIconProvider.
     */
    @JvmField
    var iconCache: IconProvider? = null
    /**
     * Copied from the keyboard config. When true, any secondaryLabel that is non-null and differs
     * from the main label is drawn as a hint, even an empty one.
     */
    @JvmField
    var showSecondaryLabels: Boolean = false
    /**
     * Text size of the language label, computed as keyHeight times fractionScale. For example, a
     * keyHeight of 100 and a fraction of 0.4 give 40.
     */
    @JvmField
    var textSize: Float = 0f
    /**
     * Width of the language label last drawn. The arrows are placed on either side of this width,
     * so it must be measured before the arrows are drawn in the same pass.
     */
    @JvmField
    var labelWidth: Int = 0

    /**
     * The key matching this reference with == gets its font size multiplied by selectedKeyScale.
     */
    @JvmField
    var selectedKey: Key? = null

    /**
     * Reused by drawNotificationPoint so that no Path is allocated on each draw.
     */
    @JvmField
    val clipPath = Path()
    /**
     * The single paint for all text and dots. Each drawing step overwrites the fields it needs, so
     * steps cannot rely on state left by an earlier one.
     */
    @JvmField
    val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * Reused buffer filled by getFontMetrics when placing hints.
     */
    @JvmField
    val fontMetrics = Paint.FontMetrics()
    /**
     * Holds up to 128 tinted drawable copies, keyed by icon name and tint color. Only
     * getCachedIcon fills it.
     */
    @JvmField
    val drawableCache = IconLruCache(128)

    /**
     * Multiplied with textScale into the label text size and into the text size used to scale
     * icons. Taken from the keyboard's touchRadius.
     */
    @JvmField
    var fontScale: Float = 1f
    /**
     * Second factor for label and icon-reference text size, taken from the keyboard's scaleFactor.
     */
    @JvmField
    var textScale: Float = 1f
    /**
     * Maps a keyCode to a corner radius. A radius of at least 35% of the key's smaller side moves
     * that key's hint to the top center.
     */
    @JvmField
    var customKeyCornerRadii: Map<Int, Int> = emptyMap()

    /**
     * Distance from the key's right edge used to place hints on large keys.
     */
    @JvmField
    val topInset = context.resources.getDimension(R.dimen.keyboard_key_top_inset)
    /**
     * Distance from the key's right edge used to place hints on regular keys.
     */
    @JvmField
    val bottomInset = resources.getDimension(R.dimen.keyboard_key_bottom_inset)

    init {
        resources.getDimensionPixelSize(R.dimen.keyboard_key_label_size)
        resources.getDimensionPixelSize(R.dimen.keyboard_key_hint_size)
    }

    /**
     * Gap between the language label and each arrow. It is reserved twice in the width budget for
     * the label.
     */
    @JvmField
    val arrowSpacing = resources.getDimensionPixelSize(R.dimen.keyboard_arrows_spacing)
    /**
     * Removed from both sides of the width in fitTextToWidth.
     */
    @JvmField
    val textPadding = resources.getDimension(R.dimen.key_text_padding_horizontal)
    /**
     * Fraction read with base and parent both 1, so it is used as a plain multiplier of keyHeight.
     */
    @JvmField
    val fractionScale = resources.getFraction(R.fraction.keyboard_key_label_size, 1, 1)
    /**
     * Gap between the key's right edge and the mic icon. It is reserved twice in the language
     * label's width budget.
     */
    @JvmField
    val micIconSpacing = resources.getDimensionPixelSize(R.dimen.icons_spacing)
    /**
     * Radius of the notification dot; also sets how far the dot sits from the icon's right and top
     * edges.
     */
    @JvmField
    val notificationRadius = resources.getDimensionPixelSize(R.dimen.keyboard_key_notification_point_radius)
    /**
     * Radius of the circle cut out of later drawing around the notification dot.
     */
    @JvmField
    val notificationClipRadius = resources.getDimensionPixelSize(R.dimen.keyboard_key_notification_point_clip_radius)
    /**
     * Divisor in icon scaling: the icon size is multiplied by the capital-letter size divided by
     * this value.
     */
    @JvmField
    val iconMinSize = resources.getDimensionPixelSize(R.dimen.keyboard_key_icon_size_min)

    /**
     * Packed Long color that PaintUtils.setColor applies to the dot. It starts from a fixed int
     * value converted by fromIntBits.
     */
    @JvmField
    var notificationPointColor: Long = AuthCookieInserter.fromIntBits(-16777216)

    /**
     * Font-size multiplier for selectedKey; the setter redraws the view.
     */
    @JvmField
    var selectedKeyScale: Float = 1.0f

    /**
     * Cached copies were built from the previous provider, so they are evicted to make
     * getCachedIcon fetch again from the new one.
     */
    fun setIconCache(iconCache: IconProvider?) {
        this.iconCache = iconCache
        drawableCache.evictAll()
    }

    /**
     * Passing null stores null and skips the derived sizes, which keep their old values; onDraw
     * then draws nothing.
     */
    open fun setKeyboard(keyboard: KeyboardProximityLayout?) {
        this.keyboard = keyboard
        keyboard?.let { setKeyboardInternal(it) }
        invalidate()
    }

    /**
     * keyHeight is keyWidth minus keyboardType. For example, 120 and 20 give 100, and textSize
     * becomes 100 times fractionScale. keyTopStyle is handed to applyScale twice, once with the
     * theme and once with the keyboard mode; nothing is scaled while it is null.
     */
    private fun setKeyboardInternal(keyboard: KeyboardProximityLayout) {
        val keyHeight = keyboard.keyWidth - keyboard.keyboardType
        fontScale = keyboard.touchRadius
        textScale = keyboard.scaleFactor
        textSize = keyHeight * fractionScale
        showSecondaryLabels = keyboard.keyboardConfig.showSecondaryLabels
        keyTopStyle?.applyScale(keyHeight, theme)
        keyTopStyle?.applyScale(keyHeight, keyboard.keyboardMode)
    }

    /**
     * Outline color for the key from the theme's style for its keyCode. Returns null when there is
     * no theme or no style, and callers treat null as "draw no outline".
     */
    fun getKeyColor(key: Key): Int? {
        val styleResolver = theme
        if (styleResolver != null) {
            val styles: StyleState? = styleResolver.styleFor(key.keyCode)
            if (styles != null) {
                return AuthCookieInserter.toIntBits(styles.color)
            }
        }
        return null
    }

    /**
     * Draws the outline drawable first, grown on each side by the style scale times density, then
     * the drawable over it. For example, scale 1.5 at density 2 gives 3px; scale 0.3 gives 0.6,
     * which truncates to 0 and is raised to 1px. Nothing extra is drawn when the outline is null
     * or the width is 0 or less. The drawable's bounds must be set before the call.
     */
    fun drawWithOutline(canvas: Canvas, key: Key, drawable: Drawable, outlineDrawable: Drawable?) {
        var scale = 0f
        val styles = theme
        var state: StyleState? = null
        if (styles != null) {
            state = styles.styleFor(key.keyCode)
        }
        if (state != null) {
            scale = state.scale
        }
        val width = scale * resources.displayMetrics.density
        if (outlineDrawable != null) {
            if (width > 0.0f) {
                val i = width.toInt()
                val someInt = if (i < 1) {
                    1
                } else {
                    i
                }
                val drawableBounds = drawable.bounds
                outlineDrawable.setBounds(
                    drawableBounds.left - someInt,
                    drawableBounds.top - someInt,
                    drawableBounds.right + someInt,
                    drawableBounds.bottom + someInt
                )
                outlineDrawable.draw(canvas)
            }
        }
        drawable.draw(canvas)
    }

    /**
     * Draws a dot near the top-right of an area iconWidth wide, then clips a larger circle out of
     * the canvas so the icon drawn next leaves a ring around the dot. The clip lasts until the
     * caller restores the canvas, so callers wrap this in save and restoreToCount. For example,
     * radius 10 and iconWidth 60 give center (48, 4).
     */
    fun drawNotificationPoint(canvas: Canvas, iconWidth: Int) {
        val pointColor = notificationPointColor
        val paint = paint
        PaintUtils.setColor(paint, pointColor)
        val centerX = iconWidth.toFloat() - 1.2f * (notificationRadius.toFloat())
        val radius = 0.8f * (notificationRadius.toFloat()) / 2.0f
        canvas.drawCircle(centerX, radius, notificationRadius.toFloat(), paint)
        clipPath.reset()
        clipPath.addCircle(centerX, radius, notificationClipRadius.toFloat(), Path.Direction.CCW)
        canvas.clipOutPath(clipPath)
    }

    /**
     * Draws the label twice at the same spot: first a stroke in the outline color with round
     * joins, then a fill in the paint's color from entry. Size, typeface and alignment are
     * whatever the caller set, and the paint ends in FILL style with its earlier color, stroke
     * width and join.
     */
    fun drawTextWithOutline(canvas: Canvas, key: Key, label: String, cx: Float, cy: Float) {
        val paint1 = paint
        val currentColor = paint1.color
        val outlineColor = getKeyColor(key)
        var scale = 0f
        val styles = theme
        var state: StyleState? = null
        if (styles != null) {
            state = styles.styleFor(key.keyCode)
        }
        if (state != null) {
            scale = state.scale
        }
        val width = scale * resources.displayMetrics.density

        val fillStyle = Paint.Style.FILL
        val strokeStyle = Paint.Style.STROKE

        if (outlineColor != null) {
            if (width > 0.0f) {
                val oldStroke = paint1.strokeWidth
                val oldJoin = paint1.strokeJoin
                paint1.setStyle(strokeStyle)
                paint1.setStrokeWidth(width)
                paint1.setStrokeJoin(Paint.Join.ROUND)
                paint1.setColor(outlineColor)
                canvas.drawText(label, 0, label.length, cx, cy, paint1)
                paint1.setStyle(fillStyle)
                paint1.setStrokeWidth(oldStroke)
                paint1.setStrokeJoin(oldJoin)
                paint1.setColor(currentColor)
            }
        }
        paint1.setStyle(fillStyle)
        paint1.setColor(currentColor)
        canvas.drawText(label, 0, label.length, cx, cy, paint1)
    }

    /**
     * Returns whether the text fits, plus the text to draw. Example with textPadding 10 and width
     * 200, giving 180 available: a label measuring 200 gets scaleX 0.9 and returns true; a label
     * measuring 300 would need 0.6, so it is set to 0.8, ellipsized at the end and returned with
     * false. The paint keeps the textScaleX set here, and the caller resets it.
     */
    fun fitTextToWidth(width: Float, label: String, drawPaint: Paint): Pair<Boolean, String> {
        val availableWidth = width - 2.0f * textPadding
        drawPaint.setTextScaleX(1.0f)
        val labelW = TextMeasurer.measureText(label, drawPaint)

        if (labelW < availableWidth) {
            return Pair(true, label)
        }

        // Squeeze horizontally down to 80%, then ellipsize
        val scaleX = availableWidth / labelW
        if (scaleX > 0.8f) {
            drawPaint.setTextScaleX(scaleX)
            return Pair(true, label)
        }
        drawPaint.setTextScaleX(0.8f)
        val ellipsized = TextUtils.ellipsize(
            label,
            TextPaint(drawPaint),
            availableWidth,
            TextUtils.TruncateAt.END
        ).toString()
        return Pair(false, ellipsized)
    }

    /**
     * Picks a palette color from the theme by keyCode. With isSpaceActive only codes 1 and 2 are
     * expected; otherwise codes 1, 2, 5, 6 and 7 are. Any other code reports unexpectedValue and
     * yields 0, a fully transparent color. With no theme the result is black.
     */
    fun getTextColor(key: Key, isSpaceActive: Boolean): Int {
        val themeRes = theme
        if (themeRes != null) {
            val code = key.keyCode
            if (isSpaceActive) {
                if (code != 1) {
                    if (code != 2) {
                        Assertions.unexpectedValue()
                        return 0
                    } else {
                        return themeRes.colorType2
                    }
                }
                return themeRes.colorType1
            }
            if (code != 1) {
                if (code != 2) {
                    if (code != 5) {
                        if (code != 6) {
                            if (code != 7) {
                                Assertions.unexpectedValue()
                                return 0
                            }
                            return themeRes.colorType7
                        }
                        return themeRes.colorType6
                    }
                    return themeRes.colorType5
                }
                return themeRes.colorDefault
            }
            return themeRes.colorDefault
        }
        return Color.BLACK
    }

    /**
     * Looks up the (name, tint) pair first. On a miss, it builds an independent drawable from the
     * provider icon's constant state, mutates it so tinting does not touch shared state, tints it
     * and stores it. Returns null if there is no provider, the provider returns null, or the icon
     * has no constant state.
     */
    fun getCachedIcon(tintColor: Int, iconName: String): Drawable? {
        val key = IconCacheKey().apply {
            name = iconName
            tint = tintColor
        }
        ThreadChecks.assertUiThread()
        val cached = drawableCache.get(key) as Drawable?
        if (cached != null) return cached

        val baseDrawable = iconCache?.let { (it as DefaultIconProvider).getIcon(tintColor, iconName) } ?: return null
        val state = baseDrawable.constantState ?: return null
        val newDrawable = state.newDrawable(resources)?.mutate() ?: return null

        newDrawable.mutate().setTint(tintColor)
        drawableCache.put(key, newDrawable)
        return newDrawable
    }

    /**
     * All drawing below uses coordinates local to the key's top-left corner. The translate back at
     * the end undoes the translate done here, so the early return for a missing keyTopStyle comes
     * before any translation to keep the canvas balanced.
     */
    fun drawKey(canvas: Canvas, key: Key, keyboard: KeyboardProximityLayout) {
        val attributes = key.flags
        val left: Float = (paddingLeft + key.left()).toFloat()
        val top: Float = (paddingTop + key.top).toFloat()
        val keyHeight = keyboard.keyWidth - keyboard.keyboardType
        // For example, keyHeight 100 with selectedKeyScale 1.2 gives a font size of 120 for the
        // selected key.
        val fontSize = if (key == selectedKey) {
            (keyHeight.toFloat() * selectedKeyScale).toInt()
        } else {
            keyHeight
        }
        val styleRes = key.textStyle
        val baseDrawParams = keyTopStyle ?: return

        canvas.translate(left, top)

        // Keys with their own text style get a scaled copy of the shared params
        val params = if (styleRes == null) baseDrawParams else KeyDrawParams().apply {
            letterSize = baseDrawParams.letterSize
            labelSize = baseDrawParams.labelSize
            keyTextSize = baseDrawParams.keyTextSize
            largeLetterSize = baseDrawParams.largeLetterSize
            previewTextSize = baseDrawParams.previewTextSize
            hintTextSize = baseDrawParams.hintTextSize
            largeHintTextSize = baseDrawParams.largeHintTextSize
            hintLabelTextSize = baseDrawParams.hintLabelTextSize
            textColor = baseDrawParams.textColor
            textShadowColor = baseDrawParams.textShadowColor
            inactiveTextColor = baseDrawParams.inactiveTextColor
            functionalTextColor = baseDrawParams.functionalTextColor
            hintLetterColor = baseDrawParams.hintLetterColor
            hintColor = baseDrawParams.hintColor
            hintLabelColor = baseDrawParams.hintLabelColor
            largeHintColor = baseDrawParams.largeHintColor
            previewTextColor = baseDrawParams.previewTextColor
            hintVerticalAdjustment = baseDrawParams.hintVerticalAdjustment
            labelOffsetRatio = baseDrawParams.labelOffsetRatio
            hintLabelOffsetRatio = baseDrawParams.hintLabelOffsetRatio
            applyScale(fontSize, styleRes)
        }

        val label = key.label
        val iconName = key.iconName
        val keyCode = key.keyCode
        val char = key.character
        val height = key.height

        val hint = key.secondaryLabel
        // A hint shows either when the key asks for it and the hint is non-empty and differs from
        // the label, or when showSecondaryLabels is on and the hint is non-null and differs.
        val hitAltLabel = key.showAlt && !hint.isNullOrEmpty() && hint != label
        val hasHint = showSecondaryLabels && hint != null && hint != label
        val showHint = hitAltLabel || hasHint

        val cached = customKeyCornerRadii
        val hasMainLabel = label != null
        val hasHintLabel = showHint
        // Hints on keys with bit 2048 set are never moved to the top center.
        val isTopAlignedHint = (attributes and 2048) == 0

        // A large enough corner radius moves the hint into the top of the key
        val circleRadius = cached[keyCode]
        // Example for a 100×80 key: the threshold is 80 × 0.35 = 28, so a radius of 30 qualifies.
        // The label then drops by 10% of the height, and the hint is centered at the top.
        val hintSmallCircle: Boolean = if (circleRadius != null) {
            hasMainLabel && hasHintLabel && isTopAlignedHint && circleRadius >= minOf(key.width(), height) * 0.35f
        } else {
            false
        }

        val leftAlign = Paint.Align.LEFT
        val centerAlign = Paint.Align.CENTER

        val localPaint = paint
        if (label != null) {
            localPaint.typeface = key.resolveTypeface(context, params)
            val baseTextSize = key.fontSizeFor(params)
            val fontScaled = fontScale * baseTextSize
            localPaint.textSize = textScale * fontScaled
            // The baseline comes from the width of a sample picked by character class: a digit
            // sample for digits, the character itself for non-alphanumerics, and a capital or
            // lower sample for letters depending on shiftVariant. For example, a sample width of
            // 40 for '-' on an 80-high key gives 20 × 0.85 + 40 = 57.
            val baseSize = if (Character.isDigit(char)) {
                localPaint.let { TextMeasurer.measureCharsWidth(TextMeasurer.digitSample, it) }
            } else if (!Character.isLetterOrDigit(char)) {
                localPaint.let { TextMeasurer.measureCharsWidth(Character.toChars(char), it) }
            } else {
                localPaint.let {
                    if (key.shiftVariant != 0) {
                        TextMeasurer.measureCharsWidth(TextMeasurer.capitalSample, it)
                    } else {
                        TextMeasurer.measureCharsWidth(TextMeasurer.lowerSample, it)
                    }
                }
            }
            val lineHeight = localPaint.let { TextMeasurer.measureCharsHeight(TextMeasurer.capitalSample, it) }
            val totalHeight = key.width().toFloat()
            var x = totalHeight * 0.5f
            val y = baseSize / 2.0f * symbolScale(char.toChar()) + height.toFloat() * 0.5f + if (hintSmallCircle) {
                0.1f * (height.toFloat())
            } else {
                0.0f
            }
            // With bit 8 set, the label is left-aligned and starts labelOffsetRatio × capital
            // height to the right of the key center.
            if ((attributes and 8) != 0) {
                x = params.labelOffsetRatio * lineHeight + x
                localPaint.textAlign = leftAlign
            } else {
                localPaint.textAlign = centerAlign
            }
            // With bit 0x4000 set, the label is shrunk to at most 90% of the key width and never
            // enlarged. For example, width 100 and a label measuring 120 give a ratio of 0.75.
            // When bit 0x8000 is also set, the text size shrinks; otherwise the text is only
            // squeezed horizontally.
            if ((attributes and 0x4000) != 0) {
                val maxTextW = totalHeight * 0.9f
                val labelWidth = localPaint.let { TextMeasurer.measureText(label, it) }
                val scaleRatio = minOf(1.0f, maxTextW / labelWidth)
                if ((attributes and 0xc000) == 0xc000) {
                    localPaint.textSize = localPaint.textSize * scaleRatio
                } else {
                    localPaint.setTextScaleX(scaleRatio)
                }
            }
            localPaint.color = key.colorFor(params)
            if (key.shouldDrawLabel) {
                drawTextWithOutline(canvas, key, label, x, y)
            }
            // The paint is shared, so a squeeze from this key must not carry over to the hint or
            // later keys.
            localPaint.setTextScaleX(1.0f)
        }

        // Size and color are chosen in the same order: bit 2048, then large keys, then the
        // default. A disabled large key gets color 0.
        if (hasHintLabel) {
            localPaint.textSize = if ((attributes and 2048) != 0) {
                params.hintLabelTextSize
            } else if (key.isLarge()) {
                params.largeHintTextSize
            } else {
                params.hintTextSize
            }.toFloat()
            localPaint.color = if ((attributes and 2048) != 0) {
                params.hintLabelColor
            } else if (key.isLarge()) {
                if (key.isDisabled()) 0 else params.largeHintColor
            } else {
                params.hintColor
            }
            val ctx = context
            var hintFont: Typeface = Typeface.DEFAULT
            // In both branches the holder's font is loaded at most once and kept in
            // TypefaceHolder. With either high bit set it is used as is; otherwise it is made
            // bold, which yields bold default when no font resource is set.
            if ((attributes and 0x88000000.toInt()) != 0) {
                TypefaceHolder.fontResId?.let { resId ->
                    val cachedTypeface = TypefaceHolder.cachedTypeface
                    if (cachedTypeface == null) {
                        FontLoader.loadTypeface(ctx, resId)?.let {
                            TypefaceHolder.cachedTypeface = it
                            hintFont = it
                        }
                    } else {
                        hintFont = cachedTypeface
                    }
                }
            } else {
                TypefaceHolder.fontResId?.let { resId ->
                    val cachedTypeface = TypefaceHolder.cachedTypeface
                    if (cachedTypeface == null) {
                        FontLoader.loadTypeface(ctx, resId)?.let {
                            TypefaceHolder.cachedTypeface = it
                            hintFont = it
                        }
                    } else {
                        hintFont = cachedTypeface
                    }
                }
                hintFont = Typeface.create(hintFont, Typeface.BOLD)
            }
            localPaint.typeface = TypefaceHolder.applyFont(ctx, hintFont)
            val totalHeight = key.width().toFloat()
            var x = totalHeight * 0.5f
            val y = height * 0.5f
            val hintAlphaWidth = localPaint.let { TextMeasurer.measureCharsWidth(TextMeasurer.lowerSample, it) }
            val hintFontHeight = localPaint.let { TextMeasurer.measureCharsHeight(TextMeasurer.capitalSample, it) }
            val offsetX = if ((attributes and 8) != 0) params.labelOffsetRatio * hintFontHeight + x else x
            val metrics = fontMetrics
            val baselineY: Float
            // Four placements. In the top-circle case the hint is centered at the key center with
            // its glyph top at the key top. Bit 2048 puts it left-aligned after the label offset,
            // around mid-height. Large keys center it near the right edge, inset by topInset and
            // half the capital height. Other keys center it inside bottomInset by half of the
            // larger of digit height and hint width: width 100, inset 8 and hint width 20 give x =
            // 82.
            if (hintSmallCircle) {
                val fontTop = if (key.isLarge()) {
                    localPaint.getFontMetrics(metrics)
                    metrics.top
                } else {
                    localPaint.ascent()
                }
                baselineY = -fontTop
                localPaint.textAlign = centerAlign
            } else if ((attributes and 2048) != 0) {
                x = params.hintLabelOffsetRatio * hintFontHeight + offsetX
                baselineY = hintAlphaWidth / 2.0f + y
                localPaint.textAlign = leftAlign
            } else if (key.isLarge()) {
                x = totalHeight - topInset - hintFontHeight / 2.0f
                localPaint.getFontMetrics(metrics)
                baselineY = -metrics.top
                localPaint.textAlign = centerAlign
            } else {
                x = totalHeight - bottomInset - maxOf(
                    localPaint.let { TextMeasurer.measureCharsHeight(TextMeasurer.digitSample, it) },
                    localPaint.let { TextMeasurer.measureText(hint!!, it) }
                ) / 2.0f
                baselineY = -localPaint.ascent()
                localPaint.textAlign = centerAlign
            }
            // hint is non-null here because both conditions behind hasHintLabel check it. The
            // final y adds hintVerticalAdjustment times the lower-sample width.
            drawTextWithOutline(
                canvas,
                key,
                hint!!,
                x,
                params.hintVerticalAdjustment * hintAlphaWidth + baselineY
            )
        }

        val moreKeys = key.moreKeys
        if (moreKeys != null) {
            // Only a first more-key with code -31 triggers this icon. Its side equals the hint
            // text size chosen by the same flag order as the hint; it sits centered horizontally
            // and a quarter of the free height down. For example, a 100×80 key with size 24 gives
            // offset (38, 14).
            if (moreKeys.size > 0 && moreKeys[0].code == -31) {
                val localTextColor = getTextColor(key, true)
                val keyColor = getKeyColor(key)
                val cachedIcon = if (keyColor != null) {
                    getCachedIcon(keyColor, "bug_icon")
                } else {
                    null
                }
                // The key-colored copy serves as the outline; when it exists the main icon also
                // comes from the cache in the text color, otherwise straight from the provider.
                val icon = if (cachedIcon != null) {
                    getCachedIcon(localTextColor, "bug_icon")
                } else {
                    iconCache?.let { (it as DefaultIconProvider).getIcon(localTextColor, "bug_icon") }
                }
                if (icon != null) {
                    val textSizeFont = if ((attributes and 2048) != 0) {
                        params.hintLabelTextSize
                    } else if (key.isLarge()) {
                        params.largeHintTextSize
                    } else {
                        params.hintTextSize
                    }
                    val width = (key.width() - textSizeFont) / 2.0f
                    val widthFull = (height - textSizeFont) / 4.0f
                    canvas.translate(width, widthFull)
                    icon.setBounds(0, 0, textSizeFont, textSizeFont)
                    drawWithOutline(canvas, key, icon, cachedIcon)
                    canvas.translate(-width, -widthFull)
                }
            }
        }

        // Icons are drawn only for keys with no main label.
        if (label == null && iconName != null) {
            val kbd = this.keyboard
            // Requests the notification dot for character -30 on a compact config with a wide
            // space bar.
            val iconState = char == -30 && kbd != null && kbd.keyboardConfig.isCompact() && kbd.isSpaceBarWide
            val colorIcon = getKeyColor(key)
            val cacheIcon = if (colorIcon != null) {
                getCachedIcon(colorIcon, iconName)
            } else {
                null
            }

            val resolvedIcon = if (cacheIcon != null) {
                getCachedIcon(getTextColor(key, false), iconName)
            } else {
                iconCache?.let {
                    val textColor = getTextColor(key, false)
                    (it as DefaultIconProvider).getIcon(textColor, iconName)
                }
            }
            if (resolvedIcon != null) {
                // Every keyCode except 7 is scaled; keyCode 7 is scaled only for the
                // "delete_all_key" icon.
                val shouldScale = keyCode != 7 || iconName == "delete_all_key"
                val iconWidth = key.width()
                // Scaled icons follow the capital letter height, capped at 80% of the key height
                val computeOnFly = if (shouldScale) {
                    // Example: a capital sample of 30 and iconMinSize 20 give ratio 1.5, so a
                    // 48×40 icon becomes 72×60. On an 80-high key the cap is 64, so it becomes 64
                    // wide and 60 × 64/72 = 53 high. The cap is checked against the width only.
                    val maxIconWidth = height * 0.8f
                    val sizeScale = fontScale * textScale
                    val localParams = keyTopStyle
                    if (localParams != null) {
                        localPaint.typeface = key.resolveTypeface(context, localParams)
                        localPaint.textSize = localParams.keyTextSize * sizeScale
                    }
                    val capitalHeight = localPaint.let { TextMeasurer.measureCharsWidth(TextMeasurer.capitalSample, it) }
                    val intrinsicW = resolvedIcon.intrinsicWidth.toFloat()
                    val intrinsicH = resolvedIcon.intrinsicHeight.toFloat()
                    val ratio = capitalHeight / iconMinSize
                    var newWidth = (intrinsicW * ratio).toInt()
                    var newHeight = (intrinsicH * ratio).toInt()
                    val newWidthF = newWidth.toFloat()
                    if (newWidthF > maxIconWidth) {
                        newHeight = (newHeight * (maxIconWidth / newWidthF)).toInt()
                        newWidth = maxIconWidth.toInt()
                    }
                    Pair(newWidth, newHeight)
                } else {
                    // Unscaled icons keep their intrinsic height and are only narrowed to the key
                    // width, so the aspect ratio can change.
                    Pair(minOf(resolvedIcon.intrinsicWidth, iconWidth), resolvedIcon.intrinsicHeight)
                }

                val iconDrawWidth = computeOnFly.first
                val iconDrawHeight = computeOnFly.second

                // Centered horizontally. Bit 4 puts the icon at the bottom of the key; otherwise
                // it is centered vertically.
                val iconLeft = (iconWidth - iconDrawWidth) / 2
                val iconTop = if ((attributes and 4) != 0) height - iconDrawHeight else (height - iconDrawHeight) / 2
                // The RTL mirror and the dot's clipOutPath must not leak into later drawing, so
                // both are undone by restoreToCount even if drawing throws.
                val save = canvas.save()
                canvas.translate(iconLeft.toFloat(), iconTop.toFloat())
                try {
                    resolvedIcon.setBounds(0, 0, iconDrawWidth, iconDrawHeight)

                    // The go key is mirrored around its own center in right-to-left layouts.
                    if (iconName == "go_key" && getContext().resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL) {
                        canvas.scale(-1.0f, 1.0f, iconDrawWidth / 2.0f, iconDrawHeight / 2.0f)
                    }

                    if (iconState) drawNotificationPoint(canvas, iconDrawWidth)

                    drawWithOutline(canvas, key, resolvedIcon, cacheIcon)
                } finally {
                    canvas.restoreToCount(save)
                }
            }

            // Character 32 adds a language label, optionally flanked by arrows, plus an optional
            // mic icon.
            if (char == 32) {
                val kbd = this.keyboard
                if (kbd != null) {
                    val currentKeyboardConfig = kbd.keyboardConfig
                    val drawColor = getTextColor(key, false)
                    val maybeIconColor = getKeyColor(key)

                    val toKeepMiniSpace = micIconSpacing
                    // Width taken by the icons around the language label
                    var miniCollation = toKeepMiniSpace * 2

                    var softMic: Drawable? = null

                    // The mic is always tinted with the text color; it comes from the cache when
                    // the key has an outline color and straight from the provider otherwise.
                    if (kbd.shouldUseProximity()) {
                        softMic = if (maybeIconColor != null) {
                            getCachedIcon(drawColor, "mic_icon")
                        } else {
                            iconCache?.let { (it as DefaultIconProvider).getIcon(drawColor, "mic_icon") }
                        }
                        miniCollation += maxOf(softMic?.intrinsicWidth ?: 0, 0) * 2
                    }

                    var leftArrow: Drawable? = null
                    var rightArrow: Drawable? = null
                    // Arrows need both the keyboard's hasShift and the config flag; the language
                    // label below needs only the config flag.
                    val acquireArrows = kbd.hasShift && currentKeyboardConfig.shouldShowArrows()
                    if (acquireArrows) {
                        leftArrow = if (maybeIconColor != null) {
                            getCachedIcon(drawColor, "left_arrow_icon")
                        } else {
                            iconCache?.let { (it as DefaultIconProvider).getIcon(drawColor, "left_arrow_icon") }
                        }
                        rightArrow = if (maybeIconColor != null) {
                            getCachedIcon(drawColor, "right_arrow_icon")
                        } else {
                            iconCache?.let { (it as DefaultIconProvider).getIcon(drawColor, "right_arrow_icon") }
                        }
                        val maxLRWidth =
                            maxOf(leftArrow?.intrinsicWidth ?: 0, rightArrow?.intrinsicWidth ?: 0)
                        miniCollation += arrowSpacing * 2
                        miniCollation += maxLRWidth * 2
                    }

                    if (currentKeyboardConfig.shouldShowArrows()) {
                        val aviWid = key.width() - miniCollation
                        val iwidth = key.innerWidth
                        localPaint.textAlign = centerAlign
                        localPaint.typeface = key.resolveTypeface(context, params)
                        localPaint.textSize = textSize
                        val outStr: String

                        val mayLocale = this.keyboard?.keyboardConfig?.keyboardLocale
                        if (mayLocale == null) {
                            outStr = ""
                        } else {
                            val locctx = context
                            // When the locale's tag equals the app's language, the current
                            // layout's type decides: "tablet" uses the short label, anything else
                            // (including an index out of range) uses fullLabel, uppercased with
                            // the default locale. Other locales use the localized label.
                            val languageShort = mayLocale.languageTag() == AppContext.locale.language

                            val labelSource: String

                            if (languageShort) {
                                val list = mayLocale.layouts
                                val findPos = mayLocale.currentIndex
                                val predicate = if (findPos in list.indices) {
                                    (list[mayLocale.currentIndex] as KeyboardLayoutItem).type
                                } else {
                                    null
                                }
                                val tablet = "tablet" == predicate
                                val plainlabel = if (tablet) mayLocale.label else mayLocale.fullLabel()
                                labelSource = plainlabel.uppercase(Locale.getDefault())
                            } else {
                                labelSource = BaseState.localizedLabel(mayLocale, locctx)
                            }

                            // If the text does not fit even at 80% squeeze, the short label is
                            // tried instead; the same text is used if shortLabel throws. The
                            // second result is used even when it is ellipsized.
                            val result = fitTextToWidth(aviWid.toFloat(), labelSource, localPaint)
                            if (!result.first) {
                                val shortRes = runCatching { BaseState.shortLabel(mayLocale) }.getOrElse { labelSource }
                                outStr = fitTextToWidth(aviWid.toFloat(), shortRes, localPaint).second
                            } else {
                                outStr = result.second
                            }
                        }

                        // Measured with the paint as fitTextToWidth left it, and saved for placing
                        // the arrows.
                        labelWidth = localPaint.measureText(outStr).toInt()
                        val descent = localPaint.descent()
                        // Centers the text box vertically: for ascent −30, descent 10 and height
                        // 80 this gives 20 + 40 = 60, so the baseline lands at 50. height/2 is
                        // integer division.
                        val afterLangHeight: Float = (-localPaint.ascent() + descent) / 2.0f + height / 2
                        val themeRes = theme
                        localPaint.color = if (themeRes != null) themeRes.languageLabelColor else Color.BLACK
                        drawTextWithOutline(
                            canvas,
                            key,
                            outStr,
                            iwidth / 2.0f,
                            afterLangHeight - descent
                        )
                        localPaint.setTextScaleX(1.0f)
                    }

                    // The mic sits micIconSpacing in from the right edge and is centered
                    // vertically. It is skipped when its width or height is 0, and it gets the
                    // notification dot on a compact config with a wide space bar.
                    if (kbd.shouldUseProximity()) {
                        val keypresicon = if (maybeIconColor != null) {
                            getCachedIcon(maybeIconColor, "mic_icon")
                        } else {
                            null
                        }
                        if (softMic != null) {
                            val micWidth = softMic.intrinsicWidth
                            val micHeight = softMic.intrinsicHeight
                            if (micHeight != 0 && micWidth != 0) {
                                val micTop = ((height - micHeight) / 2).toFloat()
                                val micLeft = (key.width() - micWidth - toKeepMiniSpace).toFloat()
                                softMic.setBounds(0, 0, micWidth, micHeight)
                                val save = canvas.save()
                                canvas.translate(micLeft, micTop)
                                try {
                                    val current = this.keyboard
                                    if (current != null && current.keyboardConfig.isCompact() && current.isSpaceBarWide) {
                                        drawNotificationPoint(canvas, micWidth)
                                    }
                                    drawWithOutline(canvas, key, softMic, keypresicon)
                                } finally {
                                    canvas.restoreToCount(save)
                                }
                            }
                        }
                    }

                    // The arrows hug the label, assuming it is centered at half the key width.
                    // Example: width 300, labelWidth 100, spacing 6 and a 12-wide left arrow give
                    // xLeft = 150 − 50 − 6 − 12 = 82 and xRight = 200 + 6 = 206. Both arrows use
                    // the right arrow's height for y.
                    if (acquireArrows) {
                        val colorArrowsLeft = if (maybeIconColor != null) {
                            getCachedIcon(maybeIconColor, "left_arrow_icon")
                        } else {
                            null
                        }
                        val colorArrowsRight = if (maybeIconColor != null) {
                            getCachedIcon(maybeIconColor, "right_arrow_icon")
                        } else {
                            null
                        }
                        if (leftArrow != null && rightArrow != null) {
                            val leftWidth = leftArrow.intrinsicWidth
                            val rightHeight = rightArrow.intrinsicHeight
                            val xLeft = (key.width() / 2 - labelWidth / 2 - arrowSpacing - leftWidth).toFloat()
                            val yArrow = (height / 2 - rightHeight / 2).toFloat()
                            canvas.translate(xLeft, yArrow)
                            leftArrow.setBounds(0, 0, leftArrow.intrinsicWidth, leftArrow.intrinsicHeight)
                            drawWithOutline(canvas, key, leftArrow, colorArrowsLeft)
                            canvas.translate(-xLeft, -yArrow)

                            val xRight = (key.width() + labelWidth) / 2 + arrowSpacing
                            canvas.translate(xRight.toFloat(), yArrow)
                            rightArrow.setBounds(0, 0, rightArrow.intrinsicWidth, rightArrow.intrinsicHeight)
                            drawWithOutline(canvas, key, rightArrow, colorArrowsRight)
                            canvas.translate(-xRight.toFloat(), -yArrow)
                        }
                    }
                }
            }
        }
        // Undoes the translation to the key origin so the next key starts from view coordinates.
        canvas.translate(-left, -top)
    }

    // Vertical centering correction for symbols whose glyphs sit off the letter height
    private fun symbolScale(char: Char): Float {
        // For example, with a sample width of 40, ';' adds 14 instead of 20 to the baseline
        // offset, lifting it relative to letters.
        val c = when {
            char == '-' -> 0.85f
            char == '+' -> 0.95f
            char == '_' -> 0.85f
            char == '=' -> 0.9f
            char == ':' -> 0.85f
            char == ';' -> 0.7f
            char == '<' || char == '>' -> 0.85f
            char == '«' || char == '»' -> 0.75f
            char == '(' || char == ')' -> 0.8f
            char == '[' || char == ']' -> 0.9f
            char == '{' || char == '}' -> 0.85f
            char == '@' -> 0.65f
            char == '|' -> 0.8f
            char == '×' -> 0.85f
            char == '÷' -> 0.9f
            else -> 1.0f
        }
        return c
    }

    /**
     * Keys are drawn in list order, so later keys paint over earlier ones. The outer save and
     * restoreToCount discard any canvas state a key leaves behind.
     */
    final override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val kbd = keyboard ?: return
        val save = canvas.save()
        try {
            for (key in kbd.keys) {
                drawKey(canvas, key, kbd)
            }
        } finally {
            canvas.restoreToCount(save)
        }
    }

    /**
     * Does not redraw; the new radii apply on the next draw.
     */
    fun setCustomKeyCornerRadii(radii: Map<Int, Int>) {
        customKeyCornerRadii = radii
    }

    /**
     * Does not redraw; the dot uses the new color on the next draw.
     */
    fun setNotificationPointColor(color: Long) {
        notificationPointColor = color
    }

    /**
     * Redraws at once so the selected key's new size shows.
     */
    fun setSelectedKeyScaleFactor(value: Float) {
        selectedKeyScale = value
        invalidate()
    }

}
