/*
 * Value object for an error report, with equality and hashing over service, type, message, level
 * and the builder consumer.
 */
package unnamed

import androidx.core.util.Consumer

class ErrorEvent(
  val service: String,
  val type: String,
  val message: String?,
  val errorLevel: ErrorLevel?,
  val eventBuilderConsumer: Consumer<*>,
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ErrorEvent) return false
    // The consumer is compared with its own equals, so events carrying different consumer
    // instances may be unequal.
    return service == other.service &&
        type == other.type &&
        message == other.message &&
        errorLevel == other.errorLevel &&
        eventBuilderConsumer == other.eventBuilderConsumer
  }

  override fun hashCode(): Int {
    var result = service.hashCode()
    result = 31 * result + type.hashCode()
    result = 31 * result + (message?.hashCode() ?: 0)
    result = 31 * result + (errorLevel?.hashCode() ?: 0)
    // The project slot is always null and adds 0.
    result = 31 * result
    result = 31 * result + eventBuilderConsumer.hashCode()
    return result
  }

  /**
   * The printed project is a constant text, not a field.
   */
  override fun toString(): String =
    "ErrorEvent(service=$service, type=$type, message=$message, errorLevel=$errorLevel, " +
        "project=null, eventBuilderConsumer=$eventBuilderConsumer)"
}
