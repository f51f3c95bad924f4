/*
 * Provides a lookahead-pass placeable that stands in for a NodeCoordinator. It keeps its own
 * measure result, position and copy of alignment lines. Density, scale, parent data and layout
 * direction are delegated to the wrapped coordinator. Parent and child lookahead links come from
 * the coordinator's wrappedBy and wrapped nodes. Placement runs setPosition and then, unless
 * shallowPlacing is set, places children from the measure result. For that reason,
 * setMeasureResult must supply a result before placeChildren or getMeasureResult is called.
 */
package unnamed

abstract class LookaheadWrapper(@JvmField val wrappedNode: NodeCoordinator) : LookaheadPlaceable(), Measurable {
    @JvmField
    var cachedAlignmentLines: LinkedHashMap<AlignmentKey, Int>? = null
    @JvmField
    var measureResult: MeasuredResult? = null
    @JvmField
    var position: Long = 0L
    @JvmField
    val lookaheadScope: LookaheadCoordinatesImpl
    @JvmField
    val alignmentLines: Cache

    init {
        val scope = LookaheadCoordinatesImpl()
        // The coordinates scope points back at this wrapper, so queries against the scope resolve
        // through it.
        scope.delegate = this
        Logger6.trace()
        this.lookaheadScope = scope
        val emptyLines = IntMapDefaults.empty
        this.alignmentLines = Cache()
    }

    /**
     * Places again at the stored position, with a z-index of 0 and no layer.
     */
    override fun placeAtSavedPosition() {
        placeAt(this.position, 0.0f, null)
    }

    /**
     * Looks the line up in the alignmentLines cache and returns Int.MIN_VALUE when the line is
     * absent.
     */
    fun getAlignmentLine(line: AlignmentKey): Int {
        val lines = this.alignmentLines
        val index = lines.indexOf(line)
        if (index >= 0) {
            return lines.values[index]
        }
        return Int.MIN_VALUE
    }

    fun getWrappedNode(): NodeCoordinator {
        return this.wrappedNode
    }

    override fun getScaleFactor(): Float {
        return this.wrappedNode.getScaleFactor()
    }

    fun getLookaheadScope(): LookaheadCoordinatesImpl {
        return this.lookaheadScope
    }

    open fun placeChildren() {
        getMeasureResult().placeChildren()
    }

    /**
     * The pass delegate, if present, and the placement listeners are notified only when the offset
     * really changes. Rulers are still captured on every call unless placingForAlignment is set.
     */
    fun setPosition(newPosition: Long) {
        if (!ResultFactory.offsetsEqual(this.position, newPosition)) {
            this.position = newPosition
            val node = this.wrappedNode
            val passDelegate = node.layoutNode.layoutDelegate.lookaheadPassDelegate
            if (passDelegate != null) {
                passDelegate.onCoordinatesMoved()
            }
            LookaheadPlaceable.onPlacementChanged(node)
        }
        if (!this.placingForAlignment) {
            captureRulers(getMeasureResult())
        }
    }

    /**
     * With shallowPlacing set, only the position is recorded and children are left unplaced.
     */
    override fun placeAt(position: Long, zIndex: Float, layerBlock: Function1<Any?, Unit>?) {
        setPosition(position)
        if (this.shallowPlacing) {
            return
        }
        placeChildren()
    }

    /**
     * Walks up through each wrapper's wrappedBy coordinator until it reaches ancestor, combining
     * positions with addOffsets. When skipMotionFrame is true, wrappers placed in a motion frame
     * contribute nothing. The ancestor must lie on this chain, because the top of the chain ends
     * in a failed non-null assertion.
     */
    fun calculateOffsetTo(ancestor: LookaheadWrapper, skipMotionFrame: Boolean): Long {
        var offset = 0L
        var current: LookaheadWrapper = this
        while (current != ancestor) {
            if (!current.placedInMotionFrame || !skipMotionFrame) {
                offset = ResultFactory.addOffsets(offset, current.position)
            }
            current = current.wrappedNode.wrappedBy!!.getLookaheadDelegate()
        }
        return offset
    }

    fun setMeasureResult(result: MeasuredResult?) {
        if (result != null) {
            val width = result.width
            // Packs the width into the high 32 bits and the height into the low 32 bits. For
            // example, width 100 and height 40 give (100 shl 32) or 40, and a null result gives 0.
            setMeasuredSize((result.height.toLong() and 0xffffffffL) or (width.toLong() shl 32))
        } else {
            setMeasuredSize(0L)
        }
        if (this.measureResult != result && result != null) {
            val lines: Map<AlignmentKey, Int>? = this.cachedAlignmentLines
            // The copy is refreshed and the lookahead pass is told alignments changed only when
            // the old copy or the new lines are non-empty and the maps differ. This path requires
            // a non-null lookaheadPassDelegate.
            if ((lines != null && !lines.isEmpty() || !result.getAlignmentLines().isEmpty()) && result.getAlignmentLines() != this.cachedAlignmentLines) {
                this.wrappedNode.layoutNode.layoutDelegate.lookaheadPassDelegate!!.alignmentLinesOwner.markAlignmentsChanged()
                var lineMap = this.cachedAlignmentLines
                if (lineMap == null) {
                    lineMap = LinkedHashMap()
                    this.cachedAlignmentLines = lineMap
                }
                lineMap.clear()
                lineMap.putAll(result.getAlignmentLines())
            }
        }
        this.measureResult = result
    }

    override fun getParentData(): Any? {
        return this.wrappedNode.getParentData()
    }

    override fun getDensity(): Float {
        return this.wrappedNode.getDensity()
    }

    override fun getLayoutDirection(): Rect2 {
        return wrappedNode.layoutNode.layoutDirection
    }

    override fun getParentLayoutCoordinates(): LookaheadPlaceable? {
        val p = wrappedNode.wrappedBy
        if (p != null) {
            return p.getLookaheadDelegate()
        }
        return null
    }

    override fun getAlignmentLinesScope(): PlacementCoordinates {
        return this.lookaheadScope
    }

    override fun hasMeasureResult(): Boolean {
        return this.measureResult != null
    }

    override fun getLayoutNode(): DensityProvider {
        return this.wrappedNode.layoutNode
    }

    /**
     * Reports an illegal state when no result has been set yet.
     */
    override fun getMeasureResult(): MeasuredResult {
        val result = this.measureResult
        if (result == null) {
            Assertions3.illegalState("LookaheadDelegate has not been measured yet when measureResult is requested.")
        }
        return result
    }

    override fun getChildLayoutCoordinates(): LookaheadPlaceable? {
        val q = wrappedNode.wrapped
        if (q != null) {
            return q.getLookaheadDelegate()
        }
        return null
    }

    override fun getPosition(): Long {
        return this.position
    }

    /**
     * Reports true in every case, which marks this as the lookahead side of placement.
     */
    override fun isLookingAhead(): Boolean {
        return true
    }
}
