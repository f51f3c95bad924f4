/*
 * Gson-mapped response holding a concert list and block analytics, with value-based equals,
 * hashCode and toString.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class ArtistConcertsBlockResponse
{
    @SerializedName("concerts")
    private var concerts: List<Concert>? = null
    @SerializedName("analytics")
    private var analytics: BlockAnalytics? = null

    override fun equals(other: Any?): Boolean
    {
        if(this === other)
        {
            return true
        }
        if(other !is ArtistConcertsBlockResponse)
        {
            return false
        }
        // Equal only when both fields are equal; hashCode combines them with factor 31, counting
        // null as 0.
        return (
            concerts != other.concerts
            || analytics != other.analytics
        ).not()
    }

    override fun hashCode(): Int
    {
        return (concerts?.hashCode() ?: 0) * 31 + (analytics?.hashCode() ?: 0)
    }

    override fun toString(): String
    {
        return "ArtistConcertsBlockResponseDto(concerts=$concerts, analytics=$analytics)"
    }
}
