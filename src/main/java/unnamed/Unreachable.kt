package unnamed

/**
 * The end of a branch that cannot be taken: a `when` that matched nothing, an impossible value.
 * Each call throws.
 */
object Unreachable {
    @JvmStatic fun fail(): Nothing = throw NoWhenBranchMatchedException()

    @JvmStatic fun noBranchMatched(): Nothing = throw NoWhenBranchMatchedException()

    @JvmStatic fun noWhenBranchMatched(): Nothing = throw NoWhenBranchMatchedException()

    @JvmStatic fun noMatchingBranch(): Nothing = throw NoWhenBranchMatchedException()

    @JvmStatic fun illegalArgument(): Nothing = throw IllegalArgumentException()

    @JvmStatic fun nothingValue(): Nothing = throw KotlinNullPointerException("A value of type Nothing was expected")

    @JvmStatic fun nothingReturned(): Nothing = throw KotlinNullPointerException("A function returning Nothing returned")
}
