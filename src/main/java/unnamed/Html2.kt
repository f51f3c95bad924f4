/*
 * Page content holding raw HTML; toString prints it as Html(html=...).
 */
package unnamed

data class Html2(val html: String) : PageContent() {
    override fun toString(): String = "Html(html=$html)"
}
