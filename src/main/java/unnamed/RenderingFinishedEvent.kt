/*
 * Event holding a rendered PdfDocument2. Equality, hashCode and toString all depend only on the
 * document field.
 */
package unnamed

class RenderingFinishedEvent : RenderingEventBase() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RenderingFinishedEvent) return false

        if (document != other.document) return false

        return true
    }

    override fun hashCode(): Int {
        return document!!.hashCode()
    }

    override fun toString(): String {
        return "RenderingFinished(document=$document)"
    }

    @JvmField
    var document: PdfDocument2? = null
}
