/*
 * Reads one value from the lateinit container, picked by selector: 0 gives a lazy value, 1 a plain
 * value, and 2 or any other byte whether a toggle's state is "on".
 */
package unnamed

class ServiceLookup(
    private val selector: Byte
) : () -> Any? {

    lateinit var container: ConfigSource

    override fun invoke(): Any? {
        return when (selector) {
            0.toByte() -> container.get(LazyValueProvider::class).lazyValue.value
            1.toByte() -> container.get(ValueProvider::class).value
            2.toByte() -> container.get(FeatureToggle::class).state() == "on"
            else -> container.get(ExperimentToggle::class).state() == "on"
        }
    }
}
