/*
 * Immutable value describing one content-capture event: an id, a timestamp, an event type and an
 * optional view structure. It gives equality and a 31-based hash over all four fields.
 */
package unnamed

import androidx.core.view.ViewStructureCompat

class ContentCaptureEvent(
   val id: Int,
   @JvmField val timestamp: Long,
   val type: CaptureEventType,
   val structureCompat: ViewStructureCompat?
) {
   override operator fun equals(other: Any?): Boolean {
      if (this === other) {
         return true
      } else {
         if (other is ContentCaptureEvent) {
            val event: ContentCaptureEvent = other
            // type is compared by identity (===), so two separate but equal type objects make the
            // events unequal.
            if (this.id == event.id && this.timestamp == event.timestamp && this.type === event.type && this.structureCompat == event.structureCompat) {
               return true
            }
         }

         return false
      }
   }

   override fun hashCode(): Int {
      // The hash chains each field times 31: id, then timestamp via mixLong, then type; a null
      // structure adds 0.
      val base: Int = HashUtils.mixLong(Integer.hashCode(this.id) * 31, 31, this.timestamp)
      val withType: Int = (this.type.hashCode() + base) * 31
      val bridge: ViewStructureCompat? = this.structureCompat
      val bridgeHash: Int
      if (bridge == null) {
         bridgeHash = 0
      } else {
         bridgeHash = bridge.hashCode()
      }

      return withType + bridgeHash
   }

   override fun toString(): String {
      return "ContentCaptureEvent(id=${this.id}, timestamp=${this.timestamp}, type=${this.type}, structureCompat=${this.structureCompat})"
   }
}
