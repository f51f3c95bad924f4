/*
 * Caches the text-styling values last applied to this paint and touches the underlying Paint only
 * when a value actually changes. Most setters compare against a cached field first and return
 * early on a repeat. Several calls go through a single lazily created PaintWrapper that wraps this
 * paint. A solid colour and a shader brush exclude each other: setting a colour clears all three
 * shader fields, and applying a shader brush clears the cached colour. As a result, the next
 * switch back to the other kind is never skipped as unchanged.
 */
package unnamed

import android.graphics.Paint
import android.graphics.Shader
import android.text.TextPaint

class AndroidTextPaint(flags: Int) : TextPaint(flags) {
    @JvmField
    var cachedPaintWrapper: PaintWrapper? = null
    @JvmField
    var textDecorationHolder: TextDecorationFlags? = null
    @JvmField
    var blendMode: Byte = 0
    @JvmField
    var shadow: TextShadow? = null
    @JvmField
    var color: ChannelKeys? = null
    @JvmField
    var shader: FrameProcessor? = null
    @JvmField
    var shaderState: DerivedValue? = null
    @JvmField
    var shaderSize: SizeConverter? = null
    @JvmField
    var drawStyle: PaintStyle? = null

    /**
     * Returns the same wrapper on every call after the first, so state that the wrapper applies
     * stays on this one paint.
     */
    fun getPaintWrapper(): PaintWrapper {
        val cachedPaintWrapper = this.cachedPaintWrapper
        if (cachedPaintWrapper != null) {
            return cachedPaintWrapper
        }
        val paintWrapper = PaintWrapper(this)
        this.cachedPaintWrapper = paintWrapper
        return paintWrapper
    }

    fun setBlendMode(mode: Int) {
        if (mode == this.blendMode.toInt()) {
            return
        }
        getPaintWrapper().setBlendMode(mode)
        this.blendMode = mode.toByte()
    }

    /**
     * A null brush removes any shader. A SolidBrush is applied as a plain colour with alpha
     * through setColorValue. A ShaderBrushBase installs a shader taken from a derived state. Any
     * other brush type ends in ErrorReporter3.unreachable.
     */
    fun setShaderBrush(brush: FrameProcessor?, size: Long, alpha: Float) {
        if (brush == null) {
            this.shaderState = null
            this.shader = null
            this.shaderSize = null
            setShader(null)
            return
        }
        if (brush is SolidBrush) {
            setColorValue(ViewUtils3.applyAlpha(alpha, brush.color))
            return
        }
        if (brush is ShaderBrushBase) {
            // This is true only when it is the same brush and a size is already stored that
            // equalsValue reports as equal to the new size.
            val unchanged = this.shader == brush && this.shaderSize.let { it != null && SizeConverter.equalsValue(it.value, size) }
            // The derived state is rebuilt only on a brush or size change, and never for this one
            // size constant. In either skipped case, the shader from the existing state is
            // re-applied below.
            if (!unchanged && size != 9205357640488583168L) {
                this.shader = brush
                this.shaderSize = SizeConverter.box(size)
                val deferredLookup = DeferredLookup()
                deferredLookup.owner = brush
                deferredLookup.id = size
                Logger6.trace()
                // The derived state is built from a lookup that holds the brush and the size, and
                // its value is read back as the Shader just below.
                this.shaderState = StateFactory.derived(deferredLookup)
            }
            val paintWrapper = getPaintWrapper()
            val state = this.shaderState
            paintWrapper.setShader(if (state != null) state.value as Shader else null)
            // Dropping the cached colour means a later setColorValue with the previous colour is
            // not skipped as unchanged.
            this.color = null
            SharedHelpers.setTextAlpha(this, alpha)
            return
        }
        ErrorReporter3.unreachable()
    }

    /**
     * Does nothing when the colour equals the cached one or when the value is 16. Otherwise it
     * sets the ARGB colour and clears every shader field. Because shader is then null, the next
     * setShaderBrush call always rebuilds its state.
     */
    fun setColorValue(value: Long) {
        val current = this.color
        if ((if (current == null) true else !ColorOps.same(current.value, value)) && value != 16L) {
            this.color = ChannelKeys.box(value)
            setColor(ArgbConverter.toArgb(value))
            this.shaderState = null
            this.shader = null
            this.shaderSize = null
            setShader(null)
        }
    }

    /**
     * A null style or the current style is ignored. FillStyle switches to FILL. A StrokeSpec sets
     * painting style 1 on the wrapper and then copies its width, miter, join, cap and path effect.
     * Any other style ends in unreachable.
     */
    fun setDrawStyle(style: PaintStyle?) {
        if (style != null && this.drawStyle != style) {
            this.drawStyle = style
            if (style == FillStyle.instance) {
                setStyle(Paint.Style.FILL)
                return
            }
            if (style is StrokeSpec) {
                getPaintWrapper().setPaintingStyle(1)
                getPaintWrapper().setStrokeWidth(style.width)
                val miterWrapper = getPaintWrapper()
                val miterLimit = style.miter
                (miterWrapper.paint as Paint).strokeMiter = miterLimit
                getPaintWrapper().setStrokeJoin(style.join)
                getPaintWrapper().setStrokeCap(style.cap)
                getPaintWrapper().setPathEffect(style.pathEffect)
                return
            }
            ErrorReporter3.unreachable()
        }
    }

    /**
     * A null shadow or the current shadow is ignored, and TextShadow.DEFAULT removes the shadow
     * layer.
     */
    fun setShadowValue(textShadow: TextShadow?) {
        if (textShadow != null && this.shadow != textShadow) {
            this.shadow = textShadow
            if (textShadow == TextShadow.DEFAULT) {
                clearShadowLayer()
                return
            }
            val blurRadius = textShadow.blurRadius
            // A radius of 0 would make Paint remove the shadow layer, so Float.MIN_VALUE is passed
            // instead. The offset packs x in its high 32 bits and y in its low 32 bits as raw
            // float bits.
            setShadowLayer(
                if (blurRadius == 0.0f) Float.MIN_VALUE else blurRadius,
                Float.fromBits((textShadow.offset shr 32).toInt()),
                Float.fromBits((textShadow.offset and 0xffffffffL).toInt()),
                ArgbConverter.toArgb(textShadow.color)
            )
        }
    }

    fun setTextDecorationValue(decoration: TextDecorationFlags?) {
        if (decoration != null && this.textDecorationHolder != decoration) {
            this.textDecorationHolder = decoration
            val mask = decoration.mask
            // Bit 1 of the mask turns on underline and bit 2 turns on strike-through. For example,
            // mask 3 enables both, and mask 2 enables only strike-through.
            setUnderlineText((mask or 1) == mask)
            val strikeMask = decoration.mask
            setStrikeThruText((strikeMask or 2) == strikeMask)
        }
    }
}
