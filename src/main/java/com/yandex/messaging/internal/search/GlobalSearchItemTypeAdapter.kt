/*
 * A Moshi adapter that turns a GlobalSearchItem into a JSON string with "type" and "id" fields and
 * back. Its two methods mirror each other for the chat and user kinds.
 */
package com.yandex.messaging.internal.search

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import org.json.JSONObject
import unnamed.ChatSearchItem
import unnamed.ErrorReporter
import unnamed.GlobalSearchItem
import unnamed.JsonUtils
import unnamed.UserSearchItem

internal class GlobalSearchItemTypeAdapter {
    @FromJson
    fun fromJson(source: String): GlobalSearchItem {
        val json = JSONObject(source)
        // A missing or unknown type, or a missing id, throws IllegalStateException; e.g.
        // {"type":"user","id":"a"} yields UserSearchItem("a").
        return when (val type = JsonUtils.getStringOrNull("type", json)) {
            "chat" -> {
                val id = JsonUtils.getStringOrNull("id", json) ?: error("id is missing")
                ChatSearchItem(id)
            }
            "user" -> {
                val id = JsonUtils.getStringOrNull("id", json) ?: error("id is missing")
                UserSearchItem(id)
            }
            else -> error("$type does not support deserialization")
        }
    }

    @ToJson
    fun toJson(value: GlobalSearchItem): String {
        val json = JSONObject()
        when (value) {
            is ChatSearchItem -> {
                json.put("type", "chat")
                json.put("id", value.id)
            }
            is UserSearchItem -> {
                json.put("type", "user")
                json.put("id", value.id)
            }
            else -> {
                // Unsupported item types are written as an empty object
                if (!ErrorReporter.isAssertsDisabled()) {
                    value::class.java.toString()
                }
            }
        }

        return json.toString()
    }
}
