package unnamed

/**
 * Результат для диапазона текста.
 * Содержит диапазон, а также резольвер.
 */
data class DivTextRangeResult(
    val range: WelcomeTabItem2,
    val resolver: ImageKeys
)
