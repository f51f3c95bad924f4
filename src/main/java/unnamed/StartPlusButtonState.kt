package unnamed

/**
 * The look of the Plus start button. [variant] is an unboxed enum (see [EnumUnboxing]): 1 enabled,
 * 2 disabled, 3 loading.
 */
data class StartPlusButtonState(
    val variant: Int,
    val size: StartPlusButtonSize,
    val text: String,
    val subtitle: String?,
    val white: Boolean,
) {
    companion object {
        @JvmField
        val DEFAULT = StartPlusButtonState(1, StartPlusButtonSize.REGULAR, "", null, false)
    }
}
