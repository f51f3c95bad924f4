package unnamed

/**
 * An item that shows a wave (WaveEntity2).
 */
interface WaveItem {
    val entity: WaveModel
}
