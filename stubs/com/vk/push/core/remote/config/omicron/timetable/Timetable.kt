// Replaces part of the VK/RuStore push SDK (com.vk.push, not served): when each config document was last updated.
package com.vk.push.core.remote.config.omicron.timetable

import android.content.SharedPreferences
import com.vk.push.core.remote.config.omicron.DataId
import java.util.Date
import java.util.concurrent.TimeUnit

interface TimeProvider {
    fun getCurrentDate(): Date
}

interface UpdateTimetable {
    fun shouldUpdate(id: DataId, period: Long, unit: TimeUnit): Boolean

    fun setUpdateDate(id: DataId, date: Date)
}

class SharedPreferencesUpdateTimetable(private val prefs: SharedPreferences, private val time: TimeProvider) : UpdateTimetable {
    override fun shouldUpdate(id: DataId, period: Long, unit: TimeUnit): Boolean {
        val last = prefs.getLong(id.id, -1L)
        return last < 0 || time.getCurrentDate().time - last >= unit.toMillis(period)
    }

    override fun setUpdateDate(id: DataId, date: Date) {
        prefs.edit().putLong(id.id, date.time).apply()
    }
}
