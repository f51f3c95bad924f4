/*
 * Drives a PDF viewer model from flow values, with kind choosing the role of emit. Kind 0 loads a
 * requested document and records the outcome in viewerStates. Kind 1 maps each viewer state to a
 * UI state pushed into uiState, and any other kind points a visible viewer fragment at a new
 * document URI. loaderState must be assigned before the first emit, since every branch reads it.
 */
package unnamed

import android.content.Intent
import android.net.Uri
import com.yandex.android.common.logger.Log
import java.util.concurrent.CancellationException
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.update

class PdfUriLoader(
    val kind: Byte,
) : FlowCollector2 {

    lateinit var loaderState: PdfViewerModel

    suspend fun loadDocument(request: PdfOpenRequest) {
        val state = loaderState
        val context = state.context
        val viewerStates = state.viewerStates
        try {
            val pdfData = state.documentLoader.resolveAsset(Uri.parse(request.uri), request.extra)
            // MutableStateFlow.update may run this lambda more than once under contention, so the
            // intent lookup and the existence checks can repeat.
            viewerStates.update { old ->
                val contentUri = ShareableUris.toShareableUri(context, pdfData.uri)
                val intent = Intent("android.intent.action.ANNOTATE")
                intent.addCategory("android.intent.category.DEFAULT")
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                intent.setDataAndType(contentUri, "application/pdf")
                // Annotation counts as supported when some installed activity accepts an ANNOTATE
                // intent for the shareable PDF URI.
                val isPdfAnnotationSupported = intent.resolveActivity(context.packageManager) != null
                val sourceUri = Uri.parse(request.uri)
                // The source's existence is checked on disk for file URIs and through UriInfo for
                // any other scheme.
                val progressMaybe = if (UriSchemes.isFile(sourceUri)) {
                    UriFiles.toFile(sourceUri).exists()
                } else {
                    UriInfo.exists(sourceUri)
                }
                val next = old.copy(
                    loadState = DocumentLoaded(pdfData, isPdfAnnotationSupported, progressMaybe),
                )
                if (Log.isEnabled()) {
                    old.toString()
                    next.toString()
                }
                next
            }
        } catch (e: RetryableLoadException) {
            viewerStates.update { old ->
                val current = old.loadState
                // Counts consecutive retries: a prior LoadRetry(2) becomes LoadRetry(3), while any
                // other prior state starts at LoadRetry(0).
                val retry = if (current is LoadRetry) {
                    LoadRetry(current.attempt + 1)
                } else {
                    LoadRetry(0)
                }
                val next = old.copy(loadState = retry)
                if (Log.isEnabled()) {
                    old.toString()
                    next.toString()
                }
                next
            }
        } catch (se: SecurityException) {
            viewerStates.update { old ->
                val next = old.copy(loadState = DocumentAccessDenied)
                if (Log.isEnabled()) {
                    old.toString()
                    next.toString()
                }
                next
            }
        } catch (e: Throwable) {
            // ensureActive rethrows when this coroutine is itself cancelled, so cancellation
            // propagates instead of being stored as a failure. A CancellationException raised
            // while the coroutine is still active falls through and is recorded.
            if (e is CancellationException) {
                currentCoroutineContext().ensureActive()
            }
            viewerStates.update { old ->
                val failure = DocumentFailed()
                failure.error = e
                failure.request = request
                Logger6.trace()
                val next = old.copy(loadState = failure)
                if (Log.isEnabled()) {
                    old.toString()
                    next.toString()
                }
                next
            }
        }
    }

    override suspend fun emit(value: Any?): Unit = when (kind.toInt()) {
        0 -> loadDocument(value as PdfOpenRequest)
        1 -> {
            val domainState = value as PdfViewerState
            val v = loaderState.uiState.flow
            val loadState = domainState.loadState
            // A null load state maps to PendingUiState, as does every state other than loaded or
            // failed, such as a retry or denied access.
            val uiState = if (loadState != null) {
                if (loadState is DocumentLoaded) {
                    LoadedUiState
                } else if (loadState is DocumentFailed) {
                    val failedRequest = loadState.request
                    val failure = FailedUiState()
                    failure.uri = failedRequest.uri
                    failure.hadExtra = failedRequest.extra != null
                    failure.error = loadState.error
                    Logger6.trace()
                    failure
                } else {
                    PendingUiState
                }
            } else {
                PendingUiState
            }
            v.value = uiState
        }
        else -> {
            val view = value as String?
            val playlistHolder = loaderState.screenProvider
            val fragment = playlistHolder.provider.get() as PlaylistValue
            val playlist = fragment.playlist
            // Acts only on a live, visible PdfViewerFragment whose current uri parameter differs
            // from the new value, so repeating the same URI does nothing.
            if (playlist is PdfViewerFragment && !playlist.destroyed && !playlist.isHidden() &&
                playlist.currentUri?.getQueryParameter("uri") != view
            ) {
                // The previous source parameter is read before the deep link is replaced, so it
                // carries over into the new link.
                val source = playlist.currentUri?.getQueryParameter("source")
                playlist.currentUri = DeepLinkBuilders.create("pdfviewer", "open").apply {
                    if (view != null) {
                        appendQueryParameter("uri", view)
                    }
                    if (source != null) {
                        appendQueryParameter("source", source)
                    }
                }.build()
                val context = playlist.context
                // The title falls back to the placeholder string when the URI is null or has no
                // display name.
                playlist.title = view?.let { Uri.parse(it) }
                    ?.let { UriInfo.displayName(context, it) }
                    ?: context.getString(R.string.zen_pdf_title_placeholder)
                // Navigation happens only when buildLoadParams returns non-null, but the host is
                // notified either way.
                playlist.buildLoadParams(view)?.let(playlist.navigation::loadUrl)
                playlist.host.notifyChanged(playlist, false)
            }
        }
    }
}
