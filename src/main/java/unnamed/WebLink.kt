/*
 * Link target holding a web URL; its toString prints the label "Web".
 */
package unnamed

data class WebLink(
    val url: String,
) : ProtoHolder {
    override fun toString(): String = "Web(url=$url)"
}
