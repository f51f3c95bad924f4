/*
 * Loads resource fonts by bridging a callback-based fetch into a coroutine, and reads certificate
 * bytes from a raw resource. Every method uses context, which only the secondary constructor sets,
 * so a loader built with the no-argument constructor needs context assigned before any call.
 */
package unnamed

import android.content.Context
import android.graphics.Typeface
import android.util.TypedValue
import com.yandex.messenger.websdk.api.MessengerAnalyticsFactory
import java.io.IOException
import kotlinx.coroutines.suspendCancellableCoroutine

open class FontCertificateLoader() : CertificateProvider, MessengerAnalyticsFactory {
    lateinit var context: Context

    constructor(context: Context) : this() {
        // Keeps the application context rather than the one passed in, so the loader does not hold
        // on to a shorter-lived context.
        this.context = context.applicationContext
    }

    suspend fun loadFont(font: FontRequest): Any? {
        val appContext = context
        return when (font) {
            is ResourceFont -> {
                val resourceFont = font
                // Suspends until the continuation, which is handed only to the callback, is
                // resumed by the fetch or by the restricted-context failure.
                val typeface = suspendCancellableCoroutine<Typeface> { continuation ->
                    val resId = resourceFont.resId
                    val callback = ContinuationFontCallback(continuation, resourceFont)
                    if (appContext.isRestricted) {
                        // -4: loading is not allowed from a restricted context
                        callback.callbackFailAsync(-4, null)
                    } else {
                        FontLoaderCompat.fetchFont(appContext, resId, TypedValue(), 0, callback, false, false)
                    }
                }
                ViewUtils5.applyFontVariations(typeface, resourceFont.variationSettings, appContext)
            }

            is UnsupportedFont -> {
                null!!
            }

            else -> {
                ParcelReadFailure.fail(font, "Unknown font type: ")
            }
        }
    }

    companion object {
        @JvmField
        val FACTORY = LoaderFactory(4.toByte())
    }

    fun clearSharedPrefs(name: String) {
        context.deleteSharedPreferences(name)
    }

    /**
     * Returns a one-element array holding the whole raw resource; use closes the stream, and an
     * IOException is reported and gives null.
     */
    override fun provide(): Array<ByteArray>? {
        return try {
            context.resources.openRawResource(R.raw.rsa_messenger).use { stream -> arrayOf(stream.readBytes()) }
        } catch (e: IOException) {
            ErrorReporter3.report("Failed to create cert", e)
            null
        }
    }
}
