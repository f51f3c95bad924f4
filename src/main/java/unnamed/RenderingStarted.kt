/*
 * Data-class rendering event holding a replaceable PdfDocument2, compared by that document.
 */
package unnamed

internal data class RenderingStarted(
    public var document: PdfDocument2
) : RenderingEventBase()
