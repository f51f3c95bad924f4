/*
 * Immutable data holder pairing required content and a shared bundle with optional scaffold,
 * actions, context and transition settings; toString lists all six fields.
 */
package unnamed

data class Document(
    @JvmField val content: DocumentContent,
    @JvmField val scaffold: DocumentScaffold?,
    @JvmField val shared: ExtraBundle,
    @JvmField val actions: DocumentActions?,
    @JvmField val context: DocumentContext?,
    @JvmField val transitionSettings: TransitionSettings?,
) {
    override fun toString(): String {
        return "Document(content=$content, scaffold=$scaffold, shared=$shared, actions=$actions, context=$context, transitionSettings=$transitionSettings)"
    }
}
