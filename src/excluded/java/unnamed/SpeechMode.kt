/*
 * Wire-generated proto3 message with one optional Voice field plus the unknown fields kept from
 * decoding, serialized through the shared ADAPTER. equals and hashCode cover both parts. toString
 * lists only non-null fields, and newBuilder always throws.
 */
package unnamed

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.Syntax

class SpeechMode(
   @JvmField val Voice: TVoice?,
   unknownFields: okio.ByteString
) : Message<SpeechMode, Nothing>(ADAPTER, unknownFields) {
   override operator fun equals(other: Any?): Boolean {
      if (other !== this) {
         if (other is SpeechMode) {
            val ownFields: okio.ByteString = this.unknownFields
            if (ownFields == other.unknownFields && this.Voice == other.Voice) {
               return true
            }
         }

         return false
      } else {
         return true
      }
   }

   override fun hashCode(): Int {
      var result: Int = this.hashCode
      // The inherited hashCode field caches the result, with 0 meaning not yet computed. The value
      // is unknownFields' hash times 37 plus Voice's hash (0 when null); a result that is truly 0
      // is recomputed on every call.
      if (result == 0) {
         result = this.unknownFields.hashCode() * 37
         val voice: TVoice? = this.Voice
         val voiceHash: Int
         if (voice != null) {
            voiceHash = voice.hashCode()
         } else {
            voiceHash = 0
         }

         result = result + voiceHash
         this.hashCode = result
      }

      return result
   }

   override fun newBuilder(): Nothing {
      throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")
   }

   override fun toString(): String {
      val parts: ArrayList<String> = ArrayList()
      val voice: TVoice? = this.Voice
      // A null Voice is left out, so an empty message prints as "TSpeechMode{}".
      if (voice != null) {
         parts.add("Voice=" + voice)
      }

      return parts.joinToString(", ", "TSpeechMode{", "}")
   }

   companion object {
      private const val serialVersionUID: Long = 0L

      @JvmField
      val ADAPTER: SpeechModeAdapter = SpeechModeAdapter(
         FieldEncoding.LENGTH_DELIMITED,
         ClassRefs.of(SpeechMode::class.java),
         "type.googleapis.com/quark.core.proto.TSpeechMode",
         Syntax.PROTO_3,
         null,
         "speech_mode.proto"
      )
   }
}
