/*
 * Folds an array of flow values into one emission whose shape depends on variant. Variants 0 and 6
 * emit whether all values are true, 1 emits a list and 3 emits the raw array. Variant 2 emits a
 * DispatchFunction1 holding the array, and 4 emits the first value other than DefaultStatus. Any
 * other variant builds PlayerDebugSettings from six positional values.
 */
package unnamed

import ru.yandex.video.m3.player.ui.debug.model.DrmMode

class FlowEmitter(
    private val variant: Byte
) : FlagTransformFunction {

    override suspend fun invoke(
        collector: FlowCollector2,
        values: Array<Any?>
    ) {
        when (variant) {
            0.toByte(), 6.toByte() -> {
                // Each value must be a Boolean or the cast throws, and an empty array yields true.
                val result = values.all { it as Boolean }
                collector.emit(result)
            }
            1.toByte() -> collector.emit(values.toList())
            2.toByte() -> {
                val dispatch = DispatchFunction1(26)
                dispatch.captured = values
                Logger6.log()
                collector.emit(dispatch)
            }
            3.toByte() -> collector.emit(values)
            4.toByte() -> {
                // First value that differs from the default, or the default itself
                val sentinel = DefaultStatus
                val result = values.firstOrNull { it != sentinel } ?: sentinel
                collector.emit(result)
            }
            else -> {
                // Needs at least six values in this order; a sixth value that is not a
                // SubtitleStyle becomes null rather than throwing.
                val context = values[0] as IntSize2
                val drmMode = values[1] as DrmMode
                val volume = values[2] as Int
                val brightness = values[3] as String
                val scale = values[4] as String
                val subtitleStyle = values[5] as? SubtitleStyle
                val result = PlayerDebugSettings().apply {
                    this.context = context
                    this.drmMode = drmMode
                    this.volume = volume
                    this.scale = scale
                    this.brightness = brightness
                    this.subtitleStyle = subtitleStyle
                }
                Logger6.log()
                collector.emit(result)
            }
        }
    }
}
