package unnamed

/**
 * Maps a [StateKind] to a value read from [secondaryInfo] (first kind) or [primaryInfo] (second kind).
 * Mode 0 returns the flag as a Boolean, mode 1 the level as an Int (0 when missing),
 * any other mode builds a [StateFlags].
 */
class StateFlagMapper(
    @JvmField val mode: Byte,
) : Function1<Any?, Any?> {
    @JvmField
    var primaryInfo: FlagInfo? = null

    @JvmField
    var secondaryInfo: SecondaryFlagInfo? = null

    /**
     * The first kind (ordinal 0) reads secondaryInfo, the second reads primaryInfo. Missing info
     * gives false or 0, never null.
     */
    override fun invoke(p1: Any?): Any? {
        val state = p1 as StateKind
        when (mode.toInt()) {
            1 -> when (state.ordinal) {
                0 -> return secondaryInfo?.level ?: 0
                1 -> return primaryInfo?.level ?: 0
                else -> {
                    BranchGuards.unreachable()
                    return null
                }
            }
            0 -> when (state.ordinal) {
                0 -> return secondaryInfo?.flag == true
                1 -> return primaryInfo?.flag == true
                else -> {
                    BranchGuards.unreachable()
                    return null
                }
            }
            else -> when (state.ordinal) {
                0 -> {
                    val b = secondaryInfo?.options?.firstValue() == true
                    // The first kind puts its option in the third slot, the second kind in the
                    // second. Each reads a different option value.
                    return StateFlags(1, false, b)
                }
                1 -> {
                    val b = primaryInfo?.options?.secondValue() == true
                    return StateFlags(2, b, false)
                }
                else -> {
                    BranchGuards.unreachable()
                    return null
                }
            }
        }
    }
}
