/*
 * Decides whether an intent aimed at BrowserFragment carries a chat link it can handle, and if so
 * dispatches it and returns true. The intent passes gates in order: component, opening mode,
 * source code, then URI extraction through linkParser. The URI is then classified into a
 * LinkTarget. Any rejection returns false before the dispatcher is reached.
 */
package unnamed

import android.content.Intent
import android.net.UrlQuerySanitizer

class LinkIntentHandler(
    val linkParser: IntentUriExtractor,
    val dispatcher: ActionDispatcher16,
    linkContext: LinkContext,
) {
    fun handleIntent(intent: Intent): Boolean {
        // Opening mode defaults to 0 when the extra is absent, so only intents without a different
        // mode get past this check.
        if (intent.component?.className != "BrowserFragment") return false
        val openingMode = intent.getIntExtra("BrowserFragment.LINK_OPENING_MODE_ARG", 0)
        if (openingMode != 0) return false

        val rawSource = intent.getIntExtra("BrowserFragment.SOURCE_ARG", -1)
        // EXTRA_URI_HANDLER_FROM overrides the source only for classification; requestInfo.index
        // keeps the raw value. For example, raw 2 with override 47 gives ExternalSource but index
        // 2.
        val mappedSource = intent.extras?.getInt("EXTRA_URI_HANDLER_FROM", rawSource) ?: rawSource

        val sourceTag = when (mappedSource) {
            2, 21 -> InternalSource
            25, 47 -> ExternalSource
            else -> return false
        }

        val uri = linkParser.extractUri(intent.extras) ?: return false

        // This is built before the URI is classified, so Logger8.log() runs even for links that
        // are later rejected.
        val requestInfo = ActionDispatcher8().apply {
            index = rawSource
            target = intent
            Logger8.log()
        }

        // Only plain chat links whose query holds nothing but model, nav_source and utm_* parameters are handled
        val target: LinkTarget? = when {
            uri.isOpaque -> null
            !HostValidator.isAllowed(uri.toString()) -> null
            (uri.path ?: "").trimEnd('/') !in listOf("", "/chat") -> null
            UrlQuerySanitizer(uri.toString()).parameterList.any { it.mParameter == "dialog_id" } -> null
            !uri.fragment.isNullOrEmpty() -> null
            // all() is true on an empty parameter list, so a URL with no query still reaches the
            // model branch.
            UrlQuerySanitizer(uri.toString()).parameterList.all { param ->
                param.mParameter == "model" ||
                    param.mParameter == "nav_source" ||
                    param.mParameter.startsWith("utm_")
            } -> {
                val sanitizer = UrlQuerySanitizer(uri.toString())
                val models = sanitizer.parameterList
                    .filter { it.mParameter == "model" }
                    .map { it.mValue }
                // Tracing the counts: no model gives ModelTarget(null, 3), and ?model=x gives
                // ModelTarget("x", 1). A blank ?model= is rejected, and so are two model
                // parameters.
                when (models.size) {
                    0 -> ModelTarget(null, 3)
                    1 -> {
                        val single = models.firstOrNull()?.takeIf { it.isNotBlank() }
                        if (single != null) {
                            if (single == "alice-agents-best-price") BestPriceTarget
                            else ModelTarget(single, 1)
                        } else null
                    }
                    else -> null
                }
            }
            else -> null
        }

        if (target == null) return false

        val request = LinkRequest(
            url = uri,
            originalIntent = null,
            source = sourceTag,
            target = target,
            autoSend = false,
        )

        dispatcher.target.dispatch(request, requestInfo)
        return true
    }
}
