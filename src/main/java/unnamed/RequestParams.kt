package unnamed

/**
 * Представляет параметры запроса, включая заголовки, идентификатор пользователя,
 * направление и идентификатор трека.
 *
 * @property headers Заголовки запроса.
 * @property userId Идентификатор пользователя.
 * @property direction Направление.
 * @property trackId Идентификатор трека.
 */
internal class RequestParams {
    /**
     * All four must be set before equals, hashCode or toString run, since reading an unset
     * lateinit property throws UninitializedPropertyAccessException.
     */
    lateinit var headers: TrackHeaders
    lateinit var userId: String
    lateinit var direction: TrackDirection
    lateinit var trackId: String

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is RequestParams) {
            return false
        }
        if (headers != other.headers) {
            return false
        }
        if (userId != other.userId) {
            return false
        }
        if (direction != other.direction) {
            return false
        }
        if (trackId != other.trackId) {
            return false
        }
        return true
    }

    /**
     * Mixes the same fields that equals compares, so equal params always hash alike.
     */
    override fun hashCode(): Int {
        var result = headers.hashCode()
        result = 31 * result + userId.hashCode()
        result = 31 * result + direction.hashCode()
        result = 31 * result + trackId.hashCode()
        return result
    }

    override fun toString(): String {
        return "Params(headers=$headers, userId=$userId, direction=$direction, trackId=$trackId)"
    }
}
