/*
 * An immutable Wire proto3 message with five repeated fields, two long sync keys, and the unknown
 * fields kept for re-encoding. Lists are copied at construction. equals and hashCode cover every
 * field including unknownFields, and the companion's ADAPTER handles encoding. Builders are not
 * supported.
 */
package unnamed

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.Syntax
import com.squareup.wire.internal.immutableCopyOf

class UploadContactsRequest2(
   updatedContacts: List<Any?>,
   removedContacts: List<Any?>,
   @JvmField
   val oldSyncKey: Long,
   @JvmField
   val newSyncKey: Long,
   createdContacts: List<Any?>,
   updatedPhones: List<Any?>,
   removedPhones: List<Any?>,
   unknownFields: okio.ByteString
) : Message<UploadContactsRequest2, Nothing>(ADAPTER, unknownFields) {
   /**
    * immutableCopyOf copies each list, so later changes to the caller's list do not reach the
    * message.
    */
   @JvmField
   val updatedContacts: List<Any?> = immutableCopyOf("updatedContacts", updatedContacts)
   @JvmField
   val removedContacts: List<Any?> = immutableCopyOf("removedContacts", removedContacts)
   @JvmField
   val createdContacts: List<Any?> = immutableCopyOf("createdContacts", createdContacts)
   @JvmField
   val updatedPhones: List<Any?> = immutableCopyOf("updatedPhones", updatedPhones)
   @JvmField
   val removedPhones: List<Any?> = immutableCopyOf("removedPhones", removedPhones)

   override fun equals(other: Any?): Boolean {
      if (other !== this) {
         if (other is UploadContactsRequest2) {
            if (this.unknownFields == other.unknownFields && this.updatedContacts == other.updatedContacts && this.removedContacts == other.removedContacts && this.oldSyncKey == other.oldSyncKey && this.newSyncKey == other.newSyncKey && this.createdContacts == other.createdContacts && this.updatedPhones == other.updatedPhones && this.removedPhones == other.removedPhones) {
               return true
            }
         }
         return false
      }
      return true
   }

   /**
    * The hash is stored in the base class field, with 0 meaning not yet computed, so a message
    * whose hash really is 0 recomputes it on every call. Fields are folded in constructor order,
    * starting from unknownFields, with 37 as the multiplier. removedPhones' hash is simply added
    * at the end.
    */
   override fun hashCode(): Int {
      val cached = super.hashCode
      if (cached == 0) {
         val i = this.unknownFields.hashCode() * 37
         val afterUpdated = HashSteps.withList(this.updatedContacts, i, 37)
         val afterKeys = HashSteps.withLong(HashSteps.withLong(HashSteps.withList(this.removedContacts, afterUpdated, 37), 37, this.oldSyncKey), 37, this.newSyncKey)
         val afterCreated = HashSteps.withList(this.createdContacts, afterKeys, 37)
         val afterPhones = HashSteps.withList(this.updatedPhones, afterCreated, 37)
         super.hashCode = this.removedPhones.hashCode() + afterPhones
         return super.hashCode
      }
      return cached
   }

   /**
    * Always throws, which is why the return type is Nothing.
    */
   override fun newBuilder(): Nothing {
      throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")
   }

   /**
    * Empty lists are left out, while both sync keys always appear. With every list empty, the
    * output holds just the two key parts between the braces.
    */
   override fun toString(): String {
      val listOf = ArrayList<String>()
      if (this.updatedContacts.isNotEmpty()) {
         ToStringParts.addList("updatedContacts=", this.updatedContacts, listOf)
      }
      if (this.removedContacts.isNotEmpty()) {
         ToStringParts.addList("removedContacts=", this.removedContacts, listOf)
      }
      ToStringParts.addLong(listOf, "oldSyncKey=", this.oldSyncKey)
      ToStringParts.addLong(listOf, "newSyncKey=", this.newSyncKey)
      if (this.createdContacts.isNotEmpty()) {
         ToStringParts.addList("createdContacts=", this.createdContacts, listOf)
      }
      if (this.updatedPhones.isNotEmpty()) {
         ToStringParts.addList("updatedPhones=", this.updatedPhones, listOf)
      }
      if (this.removedPhones.isNotEmpty()) {
         ToStringParts.addList("removedPhones=", this.removedPhones, listOf)
      }
      return listOf.joinToString(", ", "TUploadContactsRequest{", "}")
   }

   companion object {
      private const val serialVersionUID: Long = 0L

      /**
       * The adapter is told the messages are length-delimited proto3, and is given the type URL
       * and source file name shown.
       */
      @JvmField
      val ADAPTER: UploadContactsRequestAdapter = UploadContactsRequestAdapter(
         FieldEncoding.LENGTH_DELIMITED, ClassRef.of(UploadContactsRequest2::class.java),
         "type.googleapis.com/NQuarkContactBook.TUploadContactsRequest", Syntax.PROTO_3,
         null, "contact_book.proto"
      )
   }
}
