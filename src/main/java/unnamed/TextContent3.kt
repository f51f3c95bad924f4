/*
 * Immutable query state holding text, entities and a Translator, whose toString labels it Content.
 */
package unnamed

data class TextContent3(
    val text: String,
    val entities: List<*>,
    val vocalizerState: Translator,
) : QueryState {

    override fun toString(): String =
        "Content(text=$text, entities=$entities, vocalizerState=$vocalizerState)"
}
