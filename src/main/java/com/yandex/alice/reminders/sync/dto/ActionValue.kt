package com.yandex.alice.reminders.sync.dto

import com.squareup.moshi.JsonClass

/**
 * The name of the reminders sync action, such as "EnableSync" or "DisableSyncAndWipeMine".
 */
@JsonClass(generateAdapter = true)
data class ActionValue(val value: String)
