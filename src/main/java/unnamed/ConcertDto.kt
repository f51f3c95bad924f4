/*
 * Gson-mapped concert feed item whose private fields are filled from JSON keys such as
 * concertTitle, city, place and datetime; any missing key leaves its field null.
 */
package unnamed

import com.google.gson.annotations.SerializedName

internal class ConcertDto : FeedItemDto {
   @SerializedName("type")
   private var eventType: String? = null

   @SerializedName("id")
   private var eventId: String? = null

   @SerializedName("concertTitle")
   private var concertTitle: String? = null

   @SerializedName("city")
   private var city: String? = null

   @SerializedName("place")
   private var place: String? = null

   @SerializedName("datetime")
   private var dateTime: DateTimeDto? = null

   @SerializedName("afishaUrl")
   private var afishaUrl: String? = null

   @SerializedName("minPrice")
   private var minPrice: PriceDto? = null
}
