/*
 * Bundles a document's id and state with a fetch result that may be null.
 */
package unnamed

data class ActiveDocument(
    val state: DocumentState,

    val documentId: String,
    val documentFetchResult: PdfDocument2?,
)
