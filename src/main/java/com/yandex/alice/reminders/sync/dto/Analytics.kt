package com.yandex.alice.reminders.sync.dto

import com.squareup.moshi.JsonClass

/**
 * The payload's "analytics" object; the sync payload sends it empty.
 */
@JsonClass(generateAdapter = true)
class Analytics
