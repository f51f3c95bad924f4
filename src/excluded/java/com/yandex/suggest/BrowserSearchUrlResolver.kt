/*
 * Treats a URI as a search URL when its scheme is "viewport" or EngineUtils.isSearchUrl accepts
 * its string.
 */
package com.yandex.suggest

import android.net.Uri
import com.yandex.suggest.statistics.UrlResolver
import unnamed.EngineUtils

public class BrowserSearchUrlResolver : UrlResolver {
    override fun a(uri: Uri): Boolean {
        return "viewport" == uri.scheme || EngineUtils.isSearchUrl(uri.toString())
    }
}
