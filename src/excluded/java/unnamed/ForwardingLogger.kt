/*
 * Adapts one of two collaborators to the BaseLogger API, branching on the kind byte. With kind 0
 * every call forwards to delegate as a BaseLogger. Any other kind keeps the inherited
 * configuration, context and tags, and reports log records of WARNING or above to delegate as an
 * ErrorSink. delegate must hold the matching type before any call, or the cast fails.
 */
package unnamed

class ForwardingLogger(val kind: Byte) : BaseLogger() {

    var delegate: Any? = null

    override fun createLogConfiguration(): LogConfiguration {
        return when (kind.toInt()) {
            0 -> (delegate as BaseLogger).createLogConfiguration()
            else -> super.createLogConfiguration()
        }
    }

    override fun getContext(): Map<String, Any> {
        return when (kind.toInt()) {
            0 -> (delegate as BaseLogger).getContext()
            else -> super.getContext()
        }
    }

    override fun getTags(): List<String> {
        return when (kind.toInt()) {
            0 -> (delegate as BaseLogger).getTags()
            else -> super.getTags()
        }
    }

    override fun log(record: LogRecord) {
        when (kind.toInt()) {
            0 -> {
                val baseLogger = delegate as BaseLogger
                val attributesFactory = CaseDispatchFunction(28).apply { payload = record }
                Logger6.mark()
                // The forwarded copy gets its attributes built lazily by a factory that holds the
                // original record.
                val builtRecord = record.copy(
                    attributes = LazyFactory7.create(attributesFactory),
                )
                baseLogger.log(builtRecord)
            }
            else -> {
                val errorSink = delegate as ErrorSink
                if (record.level < LogLevel.WARNING) {
                    return
                }
                val errorType = (record.attributes.value as Map<*, *>)["errorType"] as LogAttribute?
                val message = "Details: ${record.message}"
                val info = ErrorKind.ACTION_SERVICE_REQUEST_ERROR
                // An errorType equal to either listed value goes to reportKnownError; a missing
                // attribute or any other value goes to reportError.
                when (errorType?.value) {
                    "Document.Request.Failed", "ActionService.RequestError" -> {
                        errorSink.reportKnownError(message)
                    }
                    else -> {
                        errorSink.reportError(message)
                    }
                }
            }
        }
    }
}
