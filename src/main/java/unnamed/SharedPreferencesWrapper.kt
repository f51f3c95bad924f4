package unnamed

import android.content.SharedPreferences

/**
 * Reads and writes string values of one SharedPreferences file; a null value removes the key.
 */
class SharedPreferencesWrapper(private val preferences: SharedPreferences) {

    fun getString(key: String, defValue: String?): String? = preferences.getString(key, defValue)

    fun putString(key: String, value: String?) {
        preferences.edit().putString(key, value).apply()
    }
}
