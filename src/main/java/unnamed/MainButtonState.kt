package unnamed

/**
 * The look of a pay main button. [variant] is an unboxed enum (see [EnumUnboxing]): 1 enabled,
 * 2 disabled, 3 loading.
 */
data class MainButtonState(
    val variant: Int,
    val size: MainButtonSize,
    val text: String,
    val subtitle: String?,
    val white: Boolean,
) {
    companion object {
        @JvmField
        val DEFAULT = MainButtonState(1, MainButtonSize.REGULAR, "", null, false)
    }
}
