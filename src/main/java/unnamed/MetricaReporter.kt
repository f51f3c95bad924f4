package unnamed

/**
 * Where Quark's native side sends its environment values, errors and events; the host app hands
 * one in.
 */
interface MetricaReporter {
    fun putEnvironmentValue(key: String, value: String)

    fun removeEnvironmentValue(key: String)

    fun reportError(event: CoreErrorEvent)

    fun reportEvent(event: CoreErrorEvent)
}
