/*
 * Gson-mapped data for a new-releases block, each private field bound to the JSON key of the same
 * name. It gives value equality, a hash and a text form over all five fields.
 */
package unnamed

import com.google.gson.annotations.SerializedName

/**
 * The fields are private and this class has no setters, so Gson's reflection is what fills them.
 */
class NewReleasesBlockDataDto {
    @SerializedName("title")
    private var title: String? = null

    @SerializedName("description")
    private var description: String? = null

    @SerializedName("source")
    private var source: ReleasesSource? = null

    @SerializedName("showPolicy")
    private var showPolicy: String? = null

    @SerializedName("viewAllAction")
    private var viewAllAction: ViewAllAction? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NewReleasesBlockDataDto) return false
        if (title != other.title) return false
        if (description != other.description) return false
        if (source != other.source) return false
        if (showPolicy != other.showPolicy) return false
        if (viewAllAction != other.viewAllAction) return false
        return true
    }

    override fun hashCode(): Int {
        // Uses a 31-multiplier fold with null counted as 0. A DTO with only title set hashes to
        // title's hash times 31 to the fourth power, and an all-null DTO hashes to 0.
        return ((((title?.hashCode() ?: 0) * 31 + (description?.hashCode() ?: 0)) * 31 +
            (source?.hashCode() ?: 0)) * 31 + (showPolicy?.hashCode() ?: 0)) * 31 +
            (viewAllAction?.hashCode() ?: 0)
    }

    override fun toString(): String {
        return StringBuilder("NewReleasesBlockDataDto(title=").append(title).append(", description=").append(description).append(", source=")
            .append(source)
            .append(", showPolicy=").append(showPolicy)
            .append(", viewAllAction=").append(viewAllAction)
            .append(")").toString()
    }
}
