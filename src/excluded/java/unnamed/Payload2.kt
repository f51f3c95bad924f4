/*
 * Serializable holder of a capability id and an initial-state event, with value equality over both
 * nullable fields and a hash built from the same fields.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
public class Payload2 {
   @JvmField
   public var capabilityId: String? = null

   @JvmField
   public var event: InitialState? = null

   override fun equals(other: Any?): Boolean {
      if (this === other) {
         return true
      }
      if (other !is Payload2) {
         return false
      }
      if (capabilityId != other.capabilityId) {
         return false
      }
      if (event != other.event) {
         return false
      }
      return true
   }

   override fun hashCode(): Int {
      // Null fields hash as 0, consistent with equals, which accepts nulls.
      val result = (capabilityId?.hashCode() ?: 0) * 31
      // Example: an id with hash h and a null event hash to 31 * h.
      return (event?.hashCode() ?: 0) + result
   }

   override fun toString(): String {
      return "Payload(capabilityId=$capabilityId, event=$event)"
   }

   companion object Statics {
      @JvmField
      val Companion: PayloadCompanion = PayloadCompanion()

      @JvmField
      val childSerializers: Array<Lazy<*>?> = arrayOf(null, lazy(LazyThreadSafetyMode.PUBLICATION, SerializerProvider(20.toByte())))
   }
}
