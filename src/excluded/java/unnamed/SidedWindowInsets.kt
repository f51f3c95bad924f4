/*
 * Wraps another insets source and passes through only the sides whose bits are set in sides,
 * returning 0 for all others. Left and right bits depend on layout direction, while top and bottom
 * do not. insets is lateinit and must be assigned before any inset query, equals, hashCode or
 * toString.
 */
package unnamed

class SidedWindowInsets : InsetsProvider {
    lateinit var insets: InsetsProvider

    var sides: Int = 0

    /**
     * In LTR layout bit 4 enables the right side, and otherwise bit 1 does; with sides = 4, RTL
     * gives 0.
     */
    override fun rightInset(density: SyncSource, direction: LayoutDirectionMode): Int {
        val allowed = if (direction == LayoutDirectionMode.Ltr) {
            4
        } else {
            1
        }
        return if ((sides and allowed) != 0) {
            insets.rightInset(density, direction)
        } else {
            0
        }
    }

    override fun bottomInset(density: SyncSource): Int {
        return if ((sides and 0x20) != 0) {
            insets.bottomInset(density)
        } else {
            0
        }
    }

    override fun topInset(density: SyncSource): Int {
        return if ((sides and 0x10) != 0) {
            insets.topInset(density)
        } else {
            0
        }
    }

    /**
     * In LTR layout bit 8 enables the left side, and otherwise bit 2 does; sides = 0x18 passes
     * left and top in LTR only.
     */
    override fun leftInset(density: SyncSource, direction: LayoutDirectionMode): Int {
        val allowed = if (direction == LayoutDirectionMode.Ltr) {
            8
        } else {
            2
        }
        return if ((sides and allowed) != 0) {
            insets.leftInset(density, direction)
        } else {
            0
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SidedWindowInsets) return false
        return insets == other.insets && sides == other.sides
    }

    override fun hashCode(): Int {
        return insets.hashCode() * 31 + sides
    }

    /**
     * Lists every named side whose full mask is present, in a fixed order, after the wrapped
     * insets.
     */
    override fun toString(): String {
        val sideNames = StringBuilder()
        if ((sides and InsetSides.START) == InsetSides.START) {
            InsetSides.appendSide(sideNames, "Start")
        }
        if ((sides and InsetSides.LEFT) == InsetSides.LEFT) {
            InsetSides.appendSide(sideNames, "Left")
        }
        if ((sides and 0x10) == 16) {
            InsetSides.appendSide(sideNames, "Top")
        }
        if ((sides and InsetSides.END) == InsetSides.END) {
            InsetSides.appendSide(sideNames, "End")
        }
        if ((sides and InsetSides.RIGHT) == InsetSides.RIGHT) {
            InsetSides.appendSide(sideNames, "Right")
        }
        if ((sides and 0x20) == 32) {
            InsetSides.appendSide(sideNames, "Bottom")
        }
        return "($insets only WindowInsetsSides($sideNames))"
    }
}
