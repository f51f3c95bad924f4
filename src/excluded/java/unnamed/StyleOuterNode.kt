/*
 * Styles a layout node by resolving a TextStyleBuilder, then using it to draw background and
 * foreground outlines around the content and to fix or scale the child's measured size.
 * updateStyle resets a builder to defaults and lets a resolve action fill it while reads are
 * observed. It then diffs the result against the previous builder into change bits and maps each
 * bit to a specific invalidation. Two builders alternate between style and pendingStyle, so each
 * update writes into the spare one and then swaps. onEvent and measure read only the current
 * style, and onDetach drops the observer registration.
 */
package unnamed

import androidx.compose.ui.node.currentValueOf

class StyleOuterNode : ModifierNode(), DrawingNode, ViewEventListener, TraversalState, SharedMarker, ReadObserverNode, LocalValueConsumer {

    /**
     * Outline built for the last draw; it is reused while lastSize, lastLayoutDirection and
     * lastPainter all still match.
     */
    var outline: ShapeOutline? = null
    var innerNode: StyleInnerNode? = null
    var styleSource: StyleSource? = null
    lateinit var style: TextStyleBuilder
    /**
     * Spare builder that is filled on the next non-initial update; after the diff it holds the
     * previous style.
     */
    var pendingStyle: TextStyleBuilder? = null
    var registration: ObserverRegistration? = null
    var styleHost: StyleHost? = null
    /**
     * Created on the first transform change and reused afterwards.
     */
    var invalidator: ComponentInitializer? = null
    var lastSize: Long = 0
    var lastLayoutDirection: LayoutDirectionKind? = null
    var lastPainter: OutlineShape? = null

    override fun shouldCacheDraw() = false

    /**
     * Background is drawn before the content and foreground after it, both with the same outline,
     * so the content sits between the two layers.
     */
    override fun onEvent(drawContext: ContentDrawContext) {
        val style = this.style
        val background = style.backgroundColor
        val foreground = style.foregroundColor
        val shape = ShapeDefaults.defaultShape
        // 16L marks an unspecified color
        val drawBackground = background != 16L
        val drawForeground = foreground != 16L
        val size = drawContext.canvasScope.currentSize()

        // The outline is rebuilt when any one of size, layout direction or shape differs from the
        // last draw; for example, a resize from 100x40 to 120x40 rebuilds it even if the shape is
        // unchanged.
        val outline =
            if (SizeValues.isEqual(lastSize, size)
                && lastLayoutDirection === drawContext.layoutDirection
                && lastPainter == shape
            ) {
                this.outline
            } else {
                shape.createOutline_Pq9zytI(
                    size,
                    drawContext.layoutDirection,
                    drawContext
                )
            }
        this.outline = outline
        lastSize = size
        lastLayoutDirection = drawContext.layoutDirection

        if (drawBackground) {
            OutlineDrawing.drawOutline(drawContext, outline, background, 0.0f, 60)
        }
        drawContext.drawContent()
        if (drawForeground) {
            OutlineDrawing.drawOutline(drawContext, outline, foreground, 0.0f, 60)
        }
        // Recorded only after drawing, so the next cache check compares against the shape used in
        // this frame.
        lastPainter = shape
    }

    override fun measure(scope: MeasureScope, measurable: Measurable, constraints: Long): MeasureResult {
        val style = this.style
        val naN = Float.NaN.isNaN()
        var bottom = 0.0f
        val left = if (naN) 0.0f else Float.NaN
        val right = if (Float.NaN.isNaN()) 0.0f else Float.NaN
        val top = if (Float.NaN.isNaN()) 0.0f else Float.NaN
        if (!Float.NaN.isNaN()) {
            bottom = Float.NaN
        }
        // Float.NaN.isNaN() is true, so left, right, top and bottom all stay 0.0, and horizontal
        // and vertical round to 0.
        val horizontal = Math.round(left + right)
        val vertical = Math.round(top + bottom)
        var minWidth = ConstraintValues.minWidth(constraints) - horizontal
        var maxHeight = 0
        if (minWidth < 0) {
            minWidth = 0
        }
        var maxWidth = ConstraintValues.maxWidth(constraints)
        // Int.MAX_VALUE means unbounded and is passed through untouched, so adding the inset
        // cannot overflow it.
        if (maxWidth != Int.MAX_VALUE) {
            maxWidth += horizontal
            if (maxWidth < 0) {
                maxWidth = 0
            }
        }
        var minHeight = ConstraintValues.minHeight(constraints) - vertical
        if (minHeight < 0) {
            minHeight = 0
        }
        // If the adjusted bound is negative, maxHeight keeps its initial 0.
        var outerMaxHeight = ConstraintValues.maxHeight(constraints)
        if (outerMaxHeight != Int.MAX_VALUE) {
            outerMaxHeight += vertical
            if (outerMaxHeight >= 0) {
                maxHeight = outerMaxHeight
            }
        } else {
            maxHeight = outerMaxHeight
        }

        if (!Float.NaN.isNaN()) {
            minWidth = Math.round(Float.NaN)
        }
        if (!Float.NaN.isNaN()) {
            maxWidth = Math.round(Float.NaN)
        }
        if (!Float.NaN.isNaN()) {
            minHeight = Math.round(Float.NaN)
        }
        if (!Float.NaN.isNaN()) {
            maxHeight = Math.round(Float.NaN)
        }

        // An explicit width pins both bounds to it; otherwise a width fraction applies only when
        // the incoming width is bounded.
        if (!style.width.isNaN()) {
            minWidth = Math.round(style.width)
            maxWidth = minWidth
        } else if (style.widthFraction.isNaN() || !ConstraintValues.hasBoundedWidth(constraints)) {
            if (!Float.NaN.isNaN() && !Float.NaN.isNaN()) {
                minWidth = maxWidth
            }
        } else {
            // Example: maxWidth 400 and fraction 0.5 give 200. With minWidth 100, both bounds
            // become 200; with minWidth 250, the 200 is ignored and both bounds become 250.
            val fractionWidth = Math.round(maxWidth * style.widthFraction)
            if (fractionWidth >= minWidth) {
                minWidth = fractionWidth
            }
            // Clamps so the minimum never exceeds the maximum; a minimum of 500 with a maximum of
            // 400 becomes 400.
            if (minWidth > maxWidth) {
                minWidth = maxWidth
            }
            maxWidth = minWidth
        }

        // Height follows the same rules as width: a fixed value first, then a fraction of a
        // bounded maximum.
        if (!style.height.isNaN()) {
            minHeight = Math.round(style.height)
            maxHeight = minHeight
        } else if (style.heightFraction.isNaN() || !ConstraintValues.hasBoundedHeight(constraints)) {
            if (!Float.NaN.isNaN() && !Float.NaN.isNaN()) {
                minHeight = maxHeight
            }
        } else {
            val fractionHeight = Math.round(maxHeight * style.heightFraction)
            if (fractionHeight >= minHeight) {
                minHeight = fractionHeight
            }
            if (minHeight > maxHeight) {
                minHeight = maxHeight
            }
            maxHeight = minHeight
        }

        val placeable = measurable.measure(ConstraintFactory.create(minWidth, maxWidth, minHeight, maxHeight))
        // The reported size adds the insets back around the child's size; the placement receives
        // the insets and the original constraints.
        val width = placeable.width + horizontal
        val height = placeable.height + vertical
        val placement = StyleOuterPlacement()
        placement.node = this
        placement.constraints = constraints
        placement.placeable = placeable
        placement.rightInset = right
        placement.leftInset = left
        placement.bottomInset = bottom
        placement.topInset = top
        InitTracker.mark()
        return scope.layout(width, height, EmptyMapHolder.instance, placement)
    }

    /**
     * Clearing the field after unregistering keeps a second detach from unregistering the same
     * registration again.
     */
    override fun onDetach() {
        val registration = this.registration
        if (registration != null) {
            VoiceReaderSupport.getGraphicsContext2(this).unregister(registration)
            this.registration = null
        }
    }

    override fun debugName() = "StyleOuterNode"

    /**
     * With initial true, style itself is refilled, every flag it sets counts as changed and no
     * invalidation runs. With initial false, the spare builder is filled, diffed against style,
     * and the two are swapped.
     */
    fun updateStyle(initial: Boolean) {
        if (isAttached) {
            val previous = if (initial) null else style
            // pendingStyle is allocated lazily on the first non-initial update.
            val target = if (initial) style else pendingStyle ?: TextStyleBuilder().also {
                pendingStyle = it
            }
            val density = VoiceReaderSupport.getNodeCoordinator(this).density

            // Reset the target to the default style before the resolve pass fills it in.
            val defaults = StyleDefaults.defaults
            target.flags = defaults.flags
            target.paddingLeft = defaults.paddingLeft
            target.paddingTop = defaults.paddingTop
            target.paddingRight = defaults.paddingRight
            target.paddingBottom = defaults.paddingBottom
            target.transform = defaults.transform
            target.innerBackgroundColor = defaults.innerBackgroundColor
            target.backgroundColor = defaults.backgroundColor
            target.width = defaults.width
            target.height = defaults.height
            target.widthFraction = defaults.widthFraction
            target.heightFraction = defaults.heightFraction
            target.textColor = defaults.textColor
            target.textBrush = defaults.textBrush
            target.fontFamily = defaults.fontFamily
            target.fontWeight = defaults.fontWeight
            target.fontSize = defaults.fontSize
            target.letterSpacing = defaults.letterSpacing
            target.lineHeight = defaults.lineHeight
            target.textAlpha = defaults.textAlpha
            target.textAlign = defaults.textAlign
            target.textDirection = defaults.textDirection
            // The resolve action may record extra change bits in changes; these are OR-ed with the
            // diffed bits below.
            val changes = IntHolder(0)
            val action = StyleResolveAction(6.toByte())
            action.style = target
            action.node = this
            action.density = density
            action.previous = previous
            action.changes = changes
            InitTracker.mark()
            // Runs the resolve action under this node's read observation, with the target, density
            // and previous builder passed in as fields.
            ObserverNodes.observeReads(this, action)
            val observedChanges = changes.value

            val styleChanges: Int
            // Bits set in only one builder count as changed through xor, and bits set in both
            // count only when their grouped values differ. Example: old flags 0b0011 and new
            // 0b0110 give diff 0b0101 and common 0b0010, and a differing background color then
            // makes diff 0b0111.
            if (previous != null) {
                val oldFlags = previous.flags
                val newFlags = target.flags
                var diff = oldFlags xor newFlags
                val common = oldFlags and newFlags
                if ((common and 1) != 0 && (previous.paddingLeft != target.paddingLeft || previous.paddingTop != target.paddingTop
                            || previous.paddingRight != target.paddingRight || previous.paddingBottom != target.paddingBottom)
                ) {
                    diff = diff or 1
                }
                if ((common and 8) != 0 && (previous.width != target.width || previous.height != target.height
                            || previous.widthFraction != target.widthFraction || previous.heightFraction != target.heightFraction
                            || Float.NaN.toRawBits() != Float.NaN.toRawBits()
                            || Float.NaN.toRawBits() != Float.NaN.toRawBits()
                            || Float.NaN.toRawBits() != Float.NaN.toRawBits()
                            || Float.NaN.toRawBits() != Float.NaN.toRawBits()
                            || Float.NaN.toRawBits() != Float.NaN.toRawBits()
                            || Float.NaN.toRawBits() != Float.NaN.toRawBits()
                            || Float.NaN.toRawBits() != Float.NaN.toRawBits()
                            || Float.NaN.toRawBits() != Float.NaN.toRawBits())
                ) {
                    diff = diff or 8
                }
                if ((common and 2) != 0) {
                    if (!ColorValues.isEqual(previous.innerBackgroundColor, target.innerBackgroundColor)
                        || !ColorValues.isEqual(previous.backgroundColor, target.backgroundColor)
                    ) {
                        diff = diff or 2
                    }
                }
                if ((common and 4) != 0 && !LayerValues.isEqual(previous.transform, target.transform)) {
                    diff = diff or 4
                }
                if ((common and 0x40) != 0) {
                    if (!ColorValues.isEqual(previous.textColor, target.textColor)
                        || previous.textBrush != target.textBrush
                    ) {
                        diff = diff or 0x40
                    }
                }
                if ((common and 0x20) != 0 && (previous.fontFamily != target.fontFamily || previous.fontWeight != target.fontWeight
                            || !TextUnits.isEqual(previous.fontSize, target.fontSize)
                            || !TextUnits.isEqual(previous.letterSpacing, target.letterSpacing)
                            || !TextUnits.isEqual(previous.lineHeight, target.lineHeight)
                            || previous.textAlpha.compareTo(target.textAlpha) != 0
                            || previous.textAlign != target.textAlign
                            || previous.textDirection != target.textDirection)
                ) {
                    // A font or text-layout change also sets 0x40, so it triggers the relayout
                    // that a text color change gets as well.
                    diff = diff or 0x60
                }
                styleChanges = diff
                // Swap: the new builder becomes current and the old one becomes the spare for the
                // next update.
                style = target
                pendingStyle = previous
            } else {
                styleChanges = target.flags
            }
            val allChanges = observedChanges or styleChanges
            // Throws if styleHost was never set, even on the initial pass.
            styleHost!!
            // The first pass only records the style; invalidation runs only on later updates.
            if (!initial) {
                if ((allChanges and 1) != 0) {
                    val innerNode = this.innerNode
                    if (innerNode == null) {
                        // Reporting and returning here skips every invalidation for the bits
                        // checked after this one.
                        Checks.fail("StyleOuterNode with no corresponding StyleInnerNode")
                        return
                    }
                    SearchBarHelper.disposeFragment(innerNode)
                }
                if ((allChanges and 8) != 0) {
                    SearchBarHelper.disposeFragment(this)
                }
                if ((allChanges and 2) != 0) {
                    val innerNode = this.innerNode
                    if (innerNode == null) {
                        Checks.fail("StyleOuterNode with no corresponding StyleInnerNode")
                        return
                    }
                    SearchBarHelper.resetFragment(innerNode)
                }
                if ((allChanges and 4) != 0) {
                    // Created once and cached, so repeated transform changes reuse the same
                    // callback.
                    val invalidator = this.invalidator ?: ComponentInitializer(29.toByte(), this).also {
                        this.invalidator = it
                    }
                    SearchBarHelper.withBarView(this, invalidator)
                }
                // 0x20 invalidates layout and 0x40 requests a relayout, each only while the node
                // is attached.
                if ((allChanges and 0x20) != 0 && node.isAttached) {
                    VoiceReaderSupport.getNodeCoordinator(this).invalidateLayout()
                }
                if ((allChanges and 0x40) != 0 && node.isAttached) {
                    VoiceReaderSupport.getNodeCoordinator(this).requestRelayout(true)
                }
            }
        }
    }

    override fun consumeLocal(local: androidx.compose.runtime.e) = currentValueOf(local)

    /**
     * Reruns the non-initial path, so the freshly resolved style is diffed against the current one
     * and swapped in.
     */
    override fun onUpdate() {
        updateStyle(false)
    }
}
