/*
 * Immutable text entry exposing its onShown callback through ShowableItem, printed as "Text(...)".
 */
package unnamed

data class LabelItem(
    @JvmField val text: String,
    @JvmField val hasTail: Boolean,
    @JvmField val onShown: Runnable,
) : ShowableItem {
    override fun getOnShown(): Runnable {
        return onShown
    }

    override fun toString(): String {
        return "Text(text=$text, hasTail=$hasTail, onShown=$onShown)"
    }
}
