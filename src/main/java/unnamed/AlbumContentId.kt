/*
 * Wraps a string id as a ContentId, with value equality from the data class.
 */
package unnamed

internal data class AlbumContentId(private val id: String) : ContentId()
