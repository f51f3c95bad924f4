package unnamed

/**
 * A request timeout: none, or a number of milliseconds.
 */
sealed interface TimeoutSetting

object NoTimeout : TimeoutSetting

data class TimeoutValue(val millis: Long) : TimeoutSetting
