/*
 * Converts the spec's radius and sends it to the owner's sink, cast to FloatSink.
 */
package unnamed

internal class RadiusCollector(
    private val owner: BackPressHandler,
    private val params: RadiusSpec
) {

    suspend fun collect() {
        val radius = RadiusConverter.convert(params.radius)
        (owner.radiusSink as FloatSink).send(radius)
    }
}
