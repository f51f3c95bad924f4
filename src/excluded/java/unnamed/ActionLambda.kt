/*
 * Runs one of fifteen actions, picked by actionKind. Each branch casts the captured target and the
 * invoke argument to the types it expects, and reads the captured fraction as a progress, size,
 * height or scale. Callers must set target and fraction before calling invoke, and a wrong type
 * makes a cast fail. Several branches store two floats in one Long: the high 32 bits hold x or
 * width and the low 32 bits hold y or height. Branches 4, 6, 9 and 13 return computed values; the
 * others act by side effect and return Unit.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import com.yandex.browser.ui.snowfall.SnowfallView
import com.yandex.suggest.model.fact.ChartData
import com.yandex.suggest.richview.view.stocks.ChartView

/**
 * Values 0 to 13 each have their own branch, and any other value falls through to the
 * drag-geometry branch at the end.
 */
class ActionLambda(@JvmField val actionKind: Byte) : Function1<Any?, Any?> {
    /**
     * This is the receiver each branch casts to its own type, so it must match actionKind before
     * invoke runs.
     */
    @JvmField
    var target: Any? = null

    /**
     * Each branch reads this float in its own way, for example as an animation progress, a pixel
     * size, a height or a scale.
     */
    @JvmField
    var fraction: Float = 0f

    override fun invoke(item: Any?): Any? {
        val q = item
        return when (actionKind.toInt()) {
            // Binds every segment of the control through the handler, giving each segment a new
            // SegmentStyle that carries the same progress.
            0 -> {
                val control = target as SegmentedControlView
                val progress = fraction
                val handler = q as SearchHandler
                for (segment in control.segments) {
                    val style = SegmentStyle(0.toByte())
                    style.fraction = progress
                    InitChecks.verify()
                    handler.bind(segment as SegmentedControlView.Segment, style)
                }
                Unit
            }
            1 -> {
                val progress = fraction
                val holder = target as ValueHolder
                val source = q as EventSource
                // Uses one of two linear ramps, chosen by whether progress is below 0.3, and
                // clamps the result to 0..1 so the end value never leaves that range.
                val alpha = Rgb.clamp(
                    if (progress < 0.3f) Interpolation.mapRange(0.2f, 0.0f, 0.3f, 1.0f, progress)
                    else Interpolation.mapRange(0.8f, 1.0f, 0.9f, 0.0f, progress),
                    0.0f,
                    1.0f
                )
                val dispatcher = source as CounterDispatcher
                dispatcher.setEnd(alpha)
                // The holder's current value must be a Number; it is converted to a float and used
                // as the speed.
                dispatcher.setSpeed((holder.getValue() as Number).toFloat())
                Unit
            }
            2 -> {
                val ranges = target as SelectionRanges
                val progress = fraction
                val source = q as EventSource
                // Interpolates between the current start and end of the ranges, using progress as
                // the position.
                val end = FilterInput.lerp(ranges.start.read(), progress, ranges.end.read())
                val dispatcher = source as CounterDispatcher
                dispatcher.setEnd(end)
                // Clipping is read back from endValue after setEnd, so it stays on only while the
                // end value is below 1.0.
                dispatcher.setClip(dispatcher.endValue < 1.0f)
                Unit
            }
            3 -> {
                val theme = target as ThemeConfig
                val progress = fraction
                val bitmap = q as Bitmap
                // Wraps the bitmap and progress in a new frame, so the shared frame is replaced as
                // a whole and never changed in place.
                val frame = BitmapFrame()
                frame.bitmap = bitmap
                frame.fraction = progress
                InitChecks.verify()
                // The frame is swapped while frameLock is held, and the change callback runs with
                // the owner only after the lock is released.
                synchronized(theme.frameLock) {
                    theme.frame = frame
                }
                theme.onFrameChanged.invoke(theme.owner)
                Unit
            }
            // Returns a Double view coordinate. For example, with height 100, d = 10, e = 30 and
            // value 15, the result is 100 - 5 * 100 / 20 = 75. If e equals d, the double division
            // gives Infinity or NaN instead of throwing.
            4 -> {
                val height = fraction
                val chart = target as ChartData
                val value = q as Double
                val chartIndex = ChartView.i
                val scale = height.toDouble()
                val min = chart.d.toDouble()
                // Maps the value into view coordinates with the Y axis inverted
                scale - (value - min) * scale / (chart.e.toDouble() - min)
            }
            // Applies a new height and anchor to the floating layout. It resets the drag state,
            // places the start point, sets the size bounds, stores a first position if none
            // exists, applies the pending offset, and then records metrics.
            5 -> {
                val switchState = target as SwitchState
                val height = fraction
                val integer = q as Int
                val intValue = integer
                val layout = switchState.layout
                val metrics = layout.metrics
                val settings = layout.settings
                layout.targetHeight = height
                layout.anchor = integer
                val widthState = layout.widthState
                widthState.update(null, layout.horizontalInset())
                layout.viewHeight = layout.view.height
                layout.dragOffset = 0.0f
                layout.draggingState.update(null, false)
                val host = layout.host
                // The start x is the display width minus the horizontal inset, which places the
                // layout against the right-hand edge.
                layout.startX = (ScreenUtils.displaySize(host).x - layout.horizontalInset()).toFloat()
                layout.startY = layout.offsetFor(intValue)
                val sizes = layout.sizes
                val provider = sizes.provider as SizeProvider
                val widthClass = SizeKind.STANDARD
                val heightClass = SizeMode.STANDARD
                val width = provider.widthFor(host, widthClass, heightClass)
                val widthScale = SizeCalculator.scaleFactor(host, width)
                // The width bounds are 85% and 110% of the scaled standard width. For example,
                // width 400 at scale 1.0 gives 340 and 440.
                layout.minWidth = (width.toFloat() * 0.85f * widthScale).toInt()
                layout.maxWidth = (width.toFloat() * 1.1f * widthScale).toInt()

                val density = SizeCalculator.scaleFactor(host, provider.widthFor(host, widthClass, heightClass))
                val baseHeight = sizes.baseHeight(host)
                // The height bounds are 76% and 125% of the base height, scaled by the
                // width-derived factor. For example, base 500 at factor 1 gives 380 and 625.
                layout.minHeight = (baseHeight.toFloat() * 0.76f * density).toInt()
                layout.maxHeight = (baseHeight.toFloat() * 1.25f * density).toInt()

                // A position is stored only when none exists yet, and it goes into the portrait or
                // landscape slot that matches the current orientation.
                if (layout.positionState.getValue() == Dimensions.UNSET) {
                    val screenX = ScreenUtils.displaySize(host).x
                    // x is truncated through Int before it is subtracted, while y subtracts the
                    // float offset directly.
                    val x = (screenX - layout.horizontalInset()).toFloat() - (layout.offsetXState.getValue() as Number).toInt()
                    val y = layout.offsetFor(intValue) - (layout.offsetYState.getValue() as Number).toFloat()
                    val positions = layout.positions
                    val position = if (layout.isPortrait()) {
                        positions.portrait
                    } else {
                        positions.landscape
                    }
                    position.getValue() as Dimensions?
                    position.update(null, Dimensions(x, y))
                }
                // The pending deltas are applied once and then zeroed, so a later call does not
                // apply them a second time.
                layout.applyOffset(layout.pendingDx, layout.pendingDy, false)
                layout.pendingDx = 0
                layout.pendingDy = 0
                val resized = if (layout.isPortrait()) {
                    (settings.portraitResized().getValue() as FlagValue).get() as Boolean
                } else {
                    (settings.landscapeResized().getValue() as FlagValue).get() as Boolean
                }
                // Runs once per orientation: setResized is called first, so later calls take the
                // else branch. With height 600 and viewHeight 500, extra is 100, and it is added
                // to the default, minimum and maximum heights. A null viewHeight counts as 0.
                if (!resized) {
                    settings.setResized(true, layout.isPortrait())
                    val heightPx = height.toInt()
                    val viewHeight = layout.viewHeight
                    val extra = heightPx - (viewHeight ?: 0)

                    val widthPx = (widthState.getValue() as Number).toInt()
                    val defaultBase = provider.widthFor(host, widthClass, heightClass)
                    val defaultScale = SizeCalculator.scaleFactor(host, defaultBase)
                    val defaultWidth = (defaultBase.toFloat() * defaultScale).toInt()
                    val defaultHeight = sizes.baseHeight(host) + extra
                    val minWidth = layout.minWidth ?: 0
                    val minHeight = (layout.minHeight ?: 0) + extra
                    val maxWidth = layout.maxWidth ?: 0
                    val maxHeight = (layout.maxHeight ?: 0) + extra
                    // The last width and height are recorded on both paths; only this first path
                    // also sends the report.
                    metrics.lastWidth = widthPx
                    metrics.lastHeight = heightPx
                    val events = metrics.events
                    val params = MapBuilder2()
                    metrics.appendBase(params, null)
                    params.put("width", widthPx)
                    params.put("height", heightPx)
                    params.put("default_width", defaultWidth)
                    params.put("default_height", defaultHeight)
                    params.put("min_width", minWidth)
                    params.put("min_height", minHeight)
                    params.put("max_width", maxWidth)
                    params.put("max_height", maxHeight)
                    val built = params.build()
                    // The size parameters are nested under the key "ui_on" of a "floating_mode"
                    // event.
                    events.report("floating_mode", CallbackMap.of(Pair("ui_on", built)))
                } else {
                    metrics.lastWidth = (widthState.getValue() as Number).toInt()
                    metrics.lastHeight = height.toInt()
                }
                Unit
            }
            // Renders the drawable whose resource id is in pair.first into a square bitmap whose
            // side is size rounded to an integer. It returns that bitmap paired with the unchanged
            // pair.second.
            6 -> {
                val context = target as Context
                val size = fraction
                val pair = q as Pair<*, *>
                val baseSize = SnowfallView.baseSize
                val bitmap = DrawableUtils.toBitmap(
                    context.getDrawable((pair.first as Number).toInt()),
                    Rounding.roundToInt(size),
                    Rounding.roundToInt(size),
                    4
                )
                Pair(bitmap, pair.second)
            }
            // Builds the anchors. Hidden always sits at extent. Expanded is added at max(0, extent
            // - contentHeight) only when the content height, taken from the low 32 bits, is
            // non-zero. For example, extent 800 with content 300 puts Expanded at 500, while
            // content 1000 puts it at 0.
            7 -> {
                val holder = target as SnapshotHolder
                val extent = fraction
                val layoutSize = q as LayoutSize
                val anchorSpec = AnchorDefaults.spec
                val states = ArrayList<Visibility>()
                // The positions array starts as five NaN slots and grows to size + 2 whenever the
                // states list outgrows it. It is trimmed to the number of states before the
                // AnchorSet is built.
                var positions = FloatArray(5)
                for (index in 0 until 5) {
                    positions[index] = Float.NaN
                }
                var anchorTarget = Visibility.Hidden
                states.add(anchorTarget)
                if (positions.size < states.size) {
                    positions = positions.copyOf(states.size + 2)
                }
                positions[states.size - 1] = extent
                val contentHeight = (layoutSize.packed and 0xffffffffL).toInt()
                if (contentHeight != 0) {
                    val expanded = Visibility.Expanded
                    val max = Math.max(0.0f, extent - contentHeight)
                    states.add(expanded)
                    if (positions.size < states.size) {
                        positions = positions.copyOf(states.size + 2)
                    }
                    positions[states.size - 1] = max
                }
                val size = states.size
                RangeChecks.check(size, positions.size)
                val trimmed = positions.copyOfRange(0, size)
                val anchors = AnchorSet(states, trimmed)
                val targetState = holder.targetState
                val pending = holder.pendingTarget
                // A target ordinal of 0 keeps Hidden. Ordinal 1 selects Expanded if that anchor
                // exists and falls back to Hidden otherwise. Any other ordinal ends the call with
                // null.
                val ordinal = (targetState.getValue() as Visibility).ordinal
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        Failures.noWhenBranchMatched()
                        return null
                    }
                    val expanded = Visibility.Expanded
                    if (states.indexOf(expanded) != -1) {
                        anchorTarget = expanded
                    }
                }
                // Only changed anchors are published. The mutex is tried without waiting: if it is
                // free, the state snaps to the target's position, skipping NaN, and current and
                // settled are set. If it is busy, the target is left in pendingTarget instead.
                if (holder.anchors() != anchors) {
                    (holder.anchorsState as MutableValue).setValue(anchors)
                    val mutex = holder.dragMutex
                    val lock = mutex.lock
                    val unlockTarget = mutex.lock
                    val locked = lock.tryLock()
                    if (locked) {
                        try {
                            val scope = holder.dragScope
                            val position = holder.anchors().positionOf(anchorTarget)
                            if (!position.isNaN()) {
                                DragDispatcher.dispatch(scope, position)
                                (pending as MutableValue).setValue(null)
                            }
                            (holder.currentState as MutableValue).setValue(anchorTarget)
                            (holder.settledState as MutableValue).setValue(anchorTarget)
                        } finally {
                            // Unlocking in finally keeps the mutex from staying held if
                            // dispatching or a state write throws.
                            unlockTarget.unlock(null)
                        }
                    }
                    if (!locked) {
                        (pending as MutableValue).setValue(anchorTarget)
                    }
                }
                Unit
            }
            // Scales both packed components of the offset. The state is written only when x or y
            // actually differs from the stored value, which avoids redundant writes of the same
            // offset.
            8 -> {
                val scale = fraction
                val state = target as ValueState
                val offset = q as PackedOffset
                val x = Float.fromBits((offset.packed shr 32).toInt()) * scale
                val y = Float.fromBits((offset.packed and 0xffffffffL).toInt()) * scale
                if (Float.fromBits(((state.getValue() as PackedOffset).packed shr 32).toInt()) != x
                    || Float.fromBits(((state.getValue() as PackedOffset).packed and 0xffffffffL).toInt()) != y
                ) {
                    // x is repacked into the high 32 bits and y into the low 32 bits, matching the
                    // layout the comparison above reads.
                    val high = x.toRawBits().toLong()
                    state.setValue(PackedOffset.box((y.toRawBits().toLong() and 0xffffffffL) or (high shl 32)))
                }
                Unit
            }
            // Returns the eased result for the background, using a new TimestampedValue2 that
            // keeps the original time but carries fraction as its value.
            9 -> {
                val value = target as TimestampedValue2
                val x = fraction
                val background = q as Background
                val time = value.time
                val companion = TimestampedValue2.Companion
                BackgroundEasing.easeBack(background, TimestampedValue2(time, x))
            }
            // Handles one frame of the clock, and does nothing while paused. The first unpaused
            // frame replaces the Long.MIN_VALUE start sentinel and marks the host as running.
            // Elapsed time is divided by speed and rounded, so 1000 at speed 2 becomes 500. A
            // speed of 0 leaves it unscaled and is passed to advance as a flag.
            10 -> {
                val paragraph = target as ParagraphState
                val speed = fraction
                val frameTime = q as Long
                val paused = paragraph.isPaused()
                val startTime = paragraph.startTime
                if (!paused) {
                    if (startTime.longValue() == Long.MIN_VALUE) {
                        startTime.setHasActiveJobs(frameTime)
                        (paragraph.host.runningState as MutableValue).setValue(true)
                    }
                    var elapsed = frameTime - startTime.longValue()
                    if (speed != 0.0f) {
                        elapsed = Rounding.roundToLong(elapsed.toDouble() / speed)
                    }
                    // While a seek is pending, the published elapsed time is left untouched, but
                    // advance still runs.
                    if (paragraph.pendingSeek == null) {
                        paragraph.elapsedTime.setHasActiveJobs(elapsed)
                    }
                    paragraph.advance(elapsed, speed == 0.0f)
                }
                Unit
            }
            // Draws each particle that is active at this progress.
            11 -> {
                val particles = target as List<shot>
                val progress = fraction
                val scope = q as PaintScope
                for (particle in particles) {
                    val delay = particle.delay
                    // Maps global progress into the particle's own 0..1 window after its delay.
                    // For example, delay 0.2 at progress 0.6 gives 0.5, and particles outside 0..1
                    // are skipped.
                    val local = (progress - delay) / (1.0f - delay)
                    if (0.0f <= local && local <= 1.0f) {
                        val sizePx = scope.toPx(particle.size)
                        val xFraction = particle.xFraction
                        // The base x is the canvas width, taken from the high 32 bits of size,
                        // multiplied by xFraction.
                        val baseX = Float.fromBits((scope.size() shr 32).toInt()) * xFraction
                        // The sine spans swayCycles half-periods over the particle's life and
                        // starts at zero, so the sway begins at the base x.
                        val sway = Math.sin(particle.swayCycles * local * 3.141592653589793).toFloat()
                        val x = scope.toPx(particle.swayAmplitude) * sway + baseX
                        val negSize = -sizePx
                        // y moves linearly from -sizePx at local 0 to the canvas height plus
                        // sizePx at local 1, so each particle enters and leaves fully off-canvas.
                        val y = (2.0f * sizePx + Float.fromBits((scope.size() and 0xffffffffL).toInt())) * local + negSize
                        // Opacity stays at 1 until local reaches 0.8 and then falls linearly to 0.
                        // For example, local 0.9 gives 0.5.
                        val alpha = Math.min(1.0f, (1.0f - local) * 5.0f)
                        val rotationStart = particle.rotationStart
                        val rotation = particle.rotationTurns * 360.0f * local + rotationStart
                        val context = scope.drawContext()
                        val savedSize = context.getSize()
                        // The canvas is saved here and restored in finally together with the saved
                        // size, so each particle's translate and rotate never leak to the next
                        // particle.
                        context.canvas().save()
                        try {
                            val transform = context.transform as CanvasTransform
                            transform.translate(x, y)
                            transform.rotate(rotation, 0L)
                            when (particle.shape.ordinal) {
                                // Draws a rounded rectangle centred on the origin, 1.4 by 0.44
                                // sizes, with its top-left corner at (-0.7s, -0.22s) and both
                                // corner radii set to 0.18s.
                                0 -> {
                                    val color = particle.color
                                    val left = (0.7f * negSize).toRawBits().toLong()
                                    val topLeft = ((0.22f * negSize).toRawBits().toLong() and 0xffffffffL) or (left shl 32)
                                    val width = (1.4f * sizePx).toRawBits().toLong()
                                    val heightBits = (0.44f * sizePx).toRawBits()
                                    val corner = sizePx * 0.18f
                                    PaintScope.drawRoundRect(
                                        scope,
                                        color,
                                        topLeft,
                                        (width shl 32) or (heightBits.toLong() and 0xffffffffL),
                                        (corner.toRawBits().toLong() shl 32) or (corner.toRawBits().toLong() and 0xffffffffL),
                                        null,
                                        alpha,
                                        208
                                    )
                                }
                                // Draws a circle centred on the origin with a radius of 0.42 of
                                // the size.
                                1 -> PaintScope.drawCircle(scope, particle.color, sizePx * 0.42f, 0L, alpha, null, 112)
                                // Scales the canvas by sizePx so the shared outline is drawn in
                                // unit coordinates. This nested save and restore undoes the scale
                                // before the outer restore runs.
                                2 -> {
                                    val inner = scope.drawContext()
                                    val innerSize = inner.getSize()
                                    inner.canvas().save()
                                    try {
                                        (inner.transform as CanvasTransform).scale(sizePx, sizePx, 0L)
                                        val outline = ParticleShapes.primary
                                        PaintScope.drawShape(scope, outline, particle.color, alpha, null, 56)
                                    } finally {
                                        inner.canvas().restore()
                                        inner.setSize(innerSize)
                                    }
                                }
                                else -> throw MissingBranchException(0)
                            }
                        } finally {
                            DrawContexts.restore(context, savedSize)
                        }
                    }
                }
                Unit
            }
            // Draws the content first. Then, only while current is below limit, it lays a vertical
            // gradient from FADE_FROM to FADE_TO over the bottom fadeHeight pixels. For example,
            // height 500 with fade 80 spans 420 to 500, and the start is clamped to 0 when
            // fadeHeight exceeds the height.
            12 -> {
                val policy = target as FetchPolicyLambda
                val fadeHeight = fraction
                val layer = q as LayerScope
                val drawScope = layer.drawScope
                layer.drawContent()
                if (policy.current.read() < policy.limit.read()) {
                    val pairs = arrayOfNulls<Pair<*, *>>(2)
                    pairs[0] = Pair(0.0f, ColorValue.box(ColorValue.FADE_FROM))
                    pairs[1] = Pair(1.0f, ColorValue.box(ColorValue.FADE_TO))
                    val startY = Float.fromBits((drawScope.size() and 0xffffffffL).toInt()) - fadeHeight
                    PaintScope.fillRect(
                        layer,
                        Color2.verticalGradient(
                            pairs,
                            if (startY < 0.0f) 0.0f else startY,
                            Float.fromBits((drawScope.size() and 0xffffffffL).toInt()),
                            8
                        ),
                        0L,
                        0L,
                        0.0f,
                        null,
                        null,
                        6,
                        62
                    )
                }
                Unit
            }
            // Returns the source's withFactor result for the fraction.
            13 -> {
                val source = target as SpacingSource
                val factor = fraction
                q as Int
                source.withFactor(factor)
            }
            else -> {
                // Shifts by offset times progress, measured from the area's left and top edges. It
                // applies the same scale to both axes and sets the origin to the pivot as a 0..1
                // fraction of the area. For example, pivot x 50 in a 200-wide area gives 0.25.
                val geometry = target as DragGeometry
                val progress = fraction
                val source = q as EventSource
                val area = geometry.area
                val left = area.left
                val offset = geometry.offset
                val shiftX = Float.fromBits((offset shr 32).toInt()) * progress + left
                val dispatcher = source as CounterDispatcher
                dispatcher.setShiftX(shiftX)
                val top = area.top
                dispatcher.setShiftY(Float.fromBits((offset and 0xffffffffL).toInt()) * progress + top)
                val scale = geometry.scale
                dispatcher.setScaleX(scale)
                dispatcher.setScaleY(scale)
                val pivot = geometry.pivot
                dispatcher.setOrigin(
                    Origins.pack(
                        Rgb.clamp(
                            Float.fromBits((pivot shr 32).toInt()) / (area.right - area.left),
                            0.0f,
                            1.0f
                        ),
                        Rgb.clamp(
                            Float.fromBits((pivot and 0xffffffffL).toInt()) / (area.bottom - top),
                            0.0f,
                            1.0f
                        )
                    )
                )
                Unit
            }
        }
    }
}
