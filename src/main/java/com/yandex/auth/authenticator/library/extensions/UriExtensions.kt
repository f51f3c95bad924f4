package com.yandex.auth.authenticator.library.extensions

import com.yandex.auth.authenticator.common.Uri

/** The authenticator's form of an Android link; a link without a scheme has none. */
fun android.net.Uri.getUri(): Uri? {
    val scheme = scheme ?: return null
    return Uri(scheme, host, path, encodedQuery)
}
