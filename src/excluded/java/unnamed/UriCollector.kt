/*
 * Walks a tree of content nodes and gathers the image and filter URIs it finds into uris,
 * recursing into container, list, pager and span children. Every address passes through addUri,
 * which drops URIs whose scheme is not http, https, content or file. Filter URIs are collected
 * only when collectFileUris is set, and node types not matched add nothing.
 */
package unnamed

import android.net.Uri

/**
 * Сборщик uri.
 */
public class UriCollector {
    var collectFileUris: Boolean = false
    var uris: ArrayList<Uri> = ArrayList()

    fun addUri(uri: Uri) {
        // A URI with an ftp scheme or no scheme is dropped. A URI that was already collected is
        // appended again.
        if (uri.scheme == "empty" || !isSupportedUri(uri)) {
            return
        }
        uris.add(uri)
    }

    fun collectUris(node: NodeType) {
        val evalContext = ImageKeys.DEFAULT
        when (node) {
            is ImageNode -> {
                val config = node.config
                val expression = config.imageUrl
                // Only a default expression is evaluated, and its result must be a Uri or the cast
                // throws.
                if (expression is ExpressionDefault) {
                    val url = expression.evaluate(evalContext)
                    val uri = url as Uri
                    addUri(uri)
                    // A non-empty extra URL is added after the image URI. The return only ends
                    // this call, since nothing follows the when.
                    val extraUrl = InstantApps.urlOf(config)
                    if (!extraUrl.isNullOrEmpty()) {
                        addUri(Uri.parse(extraUrl))
                        return
                    }
                }
            }
            is ContainerNode -> {
                val config = node.config
                val children = config.items
                children?.forEach { collectUris(it) }

                if (collectFileUris) {
                    val hooks = config.hooks
                    if (!hooks.isNullOrEmpty()) {
                        for (hook in hooks) {
                            if (hook is FilterNode) {
                                val expression = hook.config.url
                                if (expression is ExpressionDefault) {
                                    val url = expression.evaluate(evalContext)
                                    val uri = url as Uri
                                    addUri(uri)
                                }
                            }
                        }
                    }
                }
            }
            is unnamed.ObservableListAdapter -> {
                val config = node.config
                val children = config.items
                if (children != null) {
                    children.forEach { collectUris(it) }
                }
            }
            is unnamed.ExpandableListAdapter -> {
                val config = node.config
                val children = config.items
                children?.forEach { collectUris(it) }
            }
            is unnamed.PagerAdapterWrapper -> {
                val config = node.config
                val children = config.items
                children?.forEach { collectUris(it) }
            }
            is unnamed.SpannableBuilder2 -> {
                // Only the first entry's content is visited, and an empty list adds nothing.
                val items = node.config
                val data = items.entries
                if (data.isNotEmpty()) {
                    collectUris(data[0].content)
                }
            }
            is StateSwitchNode -> {
                val config = node.config
                val options = config.options
                if (options.isNotEmpty()) {
                    val key = config.selector
                    // The selector is evaluated for each option that is compared.
                    val match = key?.let { selector ->
                        options.firstOrNull { option -> option.stateId == selector.evaluate(evalContext) }
                    }
                    // With no selector or no matching stateId, the first option is used. An option
                    // without content adds nothing.
                    val option = match ?: options[0]
                    option.content?.let { collectUris(it) }
                }
            }
        }
    }

    /**
     * A null scheme matches none of the four and is rejected.
     */
    public companion object {
        /**
         * Проверяет, что uri относится к поддерживаемой схеме.
         */
        fun isSupportedUri(uri: Uri): Boolean =
            uri.scheme == "http" ||
                uri.scheme == "https" ||
                uri.scheme == "content" ||
                uri.scheme == "file"
    }
}
