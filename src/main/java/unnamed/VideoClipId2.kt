/*
 * Data class with equality on id; its toString prints the VideoClip name instead of the class
 * name.
 */
package unnamed

data class VideoClipId(val id: String) {
    override fun toString(): String = "VideoClip(id=$id)"
}
