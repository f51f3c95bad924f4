package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Событие концерта.
 */
public class ConcertEvent {
    /** Идентификатор. @SerializedName("id") */
    @SerializedName("id")
    private var eventId: String? = null

    /** Заголовок концерта. @SerializedName("concertTitle") */
    @SerializedName("concertTitle")
    private var concertTitle: String? = null

    /** Ранг/позиция. @SerializedName("rank") */
    @SerializedName("rank")
    private var rank: Int? = null

    /** Город. @SerializedName("city") */
    @SerializedName("city")
    private var city: String? = null

    /** Площадка. @SerializedName("place") */
    @SerializedName("place")
    private var place: String? = null

    /** Дата/время. @SerializedName("datetime") */
    @SerializedName("datetime")
    private var datetime: EventDateTime? = null

    /** Рейтинг контента. @SerializedName("contentRating") */
    @SerializedName("contentRating")
    private var contentRating: String? = null

    /** Идентификатор сессии данных. @SerializedName("dataSessionId") */
    @SerializedName("dataSessionId")
    private var dataSessionId: String? = null

    /** Обложка. @SerializedName("cover") */
    @SerializedName("cover")
    private var coverImage: CoverImage? = null

    /** Кэшбек. @SerializedName("cashback") */
    @SerializedName("cashback")
    private var cashback: CashbackInfo? = null

    /** Подробная информация. @SerializedName("eventInfo") */
    @SerializedName("eventInfo")
    private var eventInfo: ConcertEventInfoDto? = null
}
