/*
 * Immutable idle-state snapshot with optional epoch, last document and query, printed in a compact
 * custom form.
 */
package unnamed

data class IdleState(
    override val epoch: Epoch?,
    override val lastDocument: PdfDocument2? = null,
    val query: DocumentQuery? = null
) : BaseState2() {

    override fun toString(): String =
        "Idle(epoch=$epoch, lastDocument=$lastDocument, query=$query)"
}
