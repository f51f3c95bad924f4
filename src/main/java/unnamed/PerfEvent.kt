/*
 * Mutable record of one resource-timing measurement. The three lateinit strings must be set first,
 * since equals, hashCode and toString all read them. The remaining fields default to 0 or null.
 * Equality and hash cover every declared field, so changing a field after the event is used as a
 * hash key breaks lookups.
 */
package unnamed

class PerfEvent {
   /**
    * Reading name, resourceType or deliveryType before assignment throws
    * UninitializedPropertyAccessException, and that includes calls to equals, hashCode and
    * toString.
    */
   lateinit var name: String
   lateinit var resourceType: String
   /**
    * Core timings and sizes are non-null and default to 0, so an unset timing and a measured 0
    * cannot be told apart.
    */
   @JvmField var startTime: Long = 0L
   @JvmField var fetchStart: Long = 0L
   @JvmField var responseEnd: Long = 0L
   @JvmField var transferSize: Long = 0L
   @JvmField var encodedBodySize: Long = 0L
   @JvmField var decodedBodySize: Long = 0L
   /**
    * Optional protocol, error, status, location and phase timings use null for "not reported";
    * each null adds 0 to the hash.
    */
   @JvmField var nextHopProtocol: String? = null
   lateinit var deliveryType: String
   @JvmField var networkDeliveryType: String? = null
   @JvmField var errorName: String? = null
   @JvmField var errorMessage: String? = null
   @JvmField var responseStatus: Int? = null
   @JvmField var geoLat: Double? = null
   @JvmField var geoLon: Double? = null
   @JvmField var redirectStart: Long? = null
   @JvmField var redirectEnd: Long? = null
   @JvmField var domainLookupStart: Long? = null
   @JvmField var domainLookupEnd: Long? = null
   @JvmField var connectStart: Long? = null
   @JvmField var secureConnectionStart: Long? = null
   @JvmField var connectEnd: Long? = null
   @JvmField var requestStart: Long? = null
   @JvmField var responseStart: Long? = null

   override operator fun equals(other: Any?): Boolean {
      if (this === other) {
         return true
      } else {
         if (other is PerfEvent) {
            val event: PerfEvent = other
            // Fields are compared in declaration order, and the check stops at the first one that
            // differs.
            if (this.name == event.name && this.resourceType == event.resourceType && this.startTime == event.startTime && this.fetchStart == event.fetchStart && this.responseEnd == event.responseEnd && this.transferSize == event.transferSize && this.encodedBodySize == event.encodedBodySize && this.decodedBodySize == event.decodedBodySize && this.nextHopProtocol == event.nextHopProtocol && this.deliveryType == event.deliveryType && this.networkDeliveryType == event.networkDeliveryType && this.errorName == event.errorName && this.errorMessage == event.errorMessage && this.responseStatus == event.responseStatus && this.geoLat == event.geoLat && this.geoLon == event.geoLon && this.redirectStart == event.redirectStart && this.redirectEnd == event.redirectEnd && this.domainLookupStart == event.domainLookupStart && this.domainLookupEnd == event.domainLookupEnd && this.connectStart == event.connectStart && this.secureConnectionStart == event.secureConnectionStart && this.connectEnd == event.connectEnd && this.requestStart == event.requestStart && this.responseStart == event.responseStart
            ) {
               return true
            }
         }

         return false
      }
   }

   override fun hashCode(): Int {
      // The first seven fields are folded in declaration order through HashUtils helpers, each
      // step with multiplier 31.
      val base: Int = HashUtils.mix(HashUtils.mix(HashUtils.mix(HashUtils.mix(HashUtils.mix(HashUtils.mix(HashUtils.hashStep(this.resourceType, this.name.hashCode() * 31, 31), 31, this.startTime), 31, this.fetchStart), 31, this.responseEnd), 31, this.transferSize), 31, this.encodedBodySize), 31, this.decodedBodySize)
      val withDelivery: Int = HashUtils.hashStep(this.deliveryType, (base + (this.nextHopProtocol?.hashCode() ?: 0)) * 31, 31)
      // initiatorType is always null, so it only adds another factor of 31
      var result: Int = (withDelivery + (this.networkDeliveryType?.hashCode() ?: 0)) * 961
      // Each later step adds one field's hash, or 0 for null, and then multiplies by 31.
      result = (result + (this.errorName?.hashCode() ?: 0)) * 31
      result = (result + (this.errorMessage?.hashCode() ?: 0)) * 31
      result = (result + (this.responseStatus?.hashCode() ?: 0)) * 31
      result = (result + (this.geoLat?.hashCode() ?: 0)) * 31
      result = (result + (this.geoLon?.hashCode() ?: 0)) * 31
      result = (result + (this.redirectStart?.hashCode() ?: 0)) * 31
      result = (result + (this.redirectEnd?.hashCode() ?: 0)) * 31
      result = (result + (this.domainLookupStart?.hashCode() ?: 0)) * 31
      result = (result + (this.domainLookupEnd?.hashCode() ?: 0)) * 31
      result = (result + (this.connectStart?.hashCode() ?: 0)) * 31
      result = (result + (this.secureConnectionStart?.hashCode() ?: 0)) * 31
      result = (result + (this.connectEnd?.hashCode() ?: 0)) * 31
      result = (result + (this.requestStart?.hashCode() ?: 0)) * 31
      // responseStart is added last without a final multiply. If every trailing nullable field is
      // null, each step only scales the running value by 31.
      return result + (this.responseStart?.hashCode() ?: 0)
   }

   override fun toString(): String {
      // initiatorType appears in the output as a fixed "null" and has no field behind it.
      val builder: StringBuilder = StringBuilder("PerfEvent(name=")
      builder.append(this.name)
      builder.append(", resourceType=")
      builder.append(this.resourceType)
      builder.append(", startTime=")
      builder.append(this.startTime)
      builder.append(", fetchStart=")
      builder.append(this.fetchStart)
      builder.append(", responseEnd=")
      builder.append(this.responseEnd)
      builder.append(", transferSize=")
      builder.append(this.transferSize)
      builder.append(", encodedBodySize=")
      builder.append(this.encodedBodySize)
      builder.append(", decodedBodySize=")
      builder.append(this.decodedBodySize)
      builder.append(", nextHopProtocol=")
      builder.append(this.nextHopProtocol)
      builder.append(", deliveryType=")
      builder.append(this.deliveryType)
      builder.append(", networkDeliveryType=")
      builder.append(this.networkDeliveryType)
      builder.append(", initiatorType=null, errorName=")
      builder.append(this.errorName)
      builder.append(", errorMessage=")
      builder.append(this.errorMessage)
      builder.append(", responseStatus=")
      builder.append(this.responseStatus)
      builder.append(", geoLat=")
      builder.append(this.geoLat)
      builder.append(", geoLon=")
      builder.append(this.geoLon)
      builder.append(", redirectStart=")
      builder.append(this.redirectStart)
      builder.append(", redirectEnd=")
      builder.append(this.redirectEnd)
      builder.append(", domainLookupStart=")
      builder.append(this.domainLookupStart)
      builder.append(", domainLookupEnd=")
      builder.append(this.domainLookupEnd)
      builder.append(", connectStart=")
      builder.append(this.connectStart)
      builder.append(", secureConnectionStart=")
      builder.append(this.secureConnectionStart)
      builder.append(", connectEnd=")
      builder.append(this.connectEnd)
      builder.append(", requestStart=")
      builder.append(this.requestStart)
      builder.append(", responseStart=")
      return ToStringHelpers.finish(builder, this.responseStart, ')')
   }
}
