/*
 * Holds the persisted list of recent search items, which Moshi serializes under the "list" key.
 */
package com.yandex.messaging.internal.search

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import unnamed.GlobalSearchItem

internal class GlobalSearchRecentItems {
    @JsonClass(generateAdapter = true)
    class PersistModel(
        @Json(name = "list")
        val list: List<GlobalSearchItem>
    )
}
