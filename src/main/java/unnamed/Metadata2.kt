/*
 * Holds a nullable name, rating and review count; toString labels them Metadata.
 */
package unnamed

data class Metadata2(
    val name: String?,
    val rating: Double?,
    val reviewsCount: Int?,
) {
    override fun toString(): String = "Metadata(name=$name, rating=$rating, reviewsCount=$reviewsCount)"
}
