package unnamed

import androidx.pdf.annotation.models.KeyedPdfObject
import androidx.pdf.models.PaginatedObjects
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

private suspend fun CoroutineScope.loadPages(
    paginatedObjects: PaginatedObjects<*>,
    fetcher: PaginatedPdfFetcher,
    requestId: Int,
    bForcedLoad: Boolean
): List<PdfObject> {
    @Suppress("UNCHECKED_CAST")
    val paginatedPages = (paginatedObjects.a as Iterable<KeyedPdfObject>).map { obj ->
        PdfObjectMapper.map(obj)
    }

    // The first page is already loaded; the remaining pages are fetched in parallel.
    val asyncDeferreds = (1 until paginatedObjects.c).map { index ->
        async {
            fetcher.getPaginatedPages(requestId, index, bForcedLoad)
        }
    }

    // awaitAll keeps index order and fails if any fetch fails.
    val pages = asyncDeferreds.awaitAll().flatten()
    // The mapped first-page objects come first, followed by the fetched pages.
    return paginatedPages + pages
}
