// Replaces part of the VK/RuStore push SDK (com.vk.push, not served): a change of a stored value's JSON form.
package com.vk.push.core.filedatastore.migration

import org.json.JSONObject

fun interface Migration {
    fun migrate(json: JSONObject): JSONObject
}
