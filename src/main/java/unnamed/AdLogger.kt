package unnamed

import android.util.Log

/**
 * Reports an error event of a service to the redirect log. That log's server is not part of this
 * program, so this stand-in writes each report, with what its callback adds, to the Android log.
 */
object AdLogger {

    /** What a report carries besides its service, type and message. */
    class Report {
        internal var error: Throwable? = null

        /** The report's message; a callback may replace the one the report started with. */
        var message: String? = null

        /** Attributes the report carries, in the order they were put. */
        internal val attributes = LinkedHashMap<String, Any?>()

        fun setThrowable(throwable: Throwable?) {
            error = throwable
        }

        /** Puts every entry of the map; a null map (a report without extras) puts none. */
        fun putAll(map: Map<*, *>?) {
            map?.forEach { (key, value) -> attributes[key.toString()] = value }
        }

        fun putAttribute(value: Any?, key: String) {
            attributes[key] = value
        }
    }

    @JvmStatic
    fun report(service: String, type: String, message: String?, level: ErrorLevel?, fill: ((Report) -> Unit)?) {
        val report = Report()
        report.message = message
        fill?.invoke(report)
        val text = "$service/$type: ${report.message}" + if (report.attributes.isEmpty()) "" else " ${report.attributes}"
        if (level == ErrorLevel.WARN) Log.w(service, text, report.error) else Log.e(service, text, report.error)
    }

    /** The same as report. */
    @JvmStatic
    fun log(service: String, type: String, message: String?, level: ErrorLevel?, fill: ((Report) -> Unit)?) {
        report(service, type, message, level, fill)
    }

    /** A report with no level, which counts as an error, and nothing added. */
    @JvmStatic
    fun log(service: String, type: String, message: String?) {
        report(service, type, message, null, null)
    }
}
