/*
 * Wraps a WaveModel as a WaveItem, and toString labels it WaveEntity.
 */
package unnamed

data class WaveEntity2(
    override val entity: WaveModel
) : WaveItem {
    override fun toString(): String = "WaveEntity(entity=$entity)"
}
