/*
 * Wraps one lazily created SharedPreferences with typed getters and setters, and listens for its
 * changes to forward decoded values to weakly held PrefsObserver instances. On each change it
 * resolves the key to a PrefKey, first by key and then by legacyKey, reads the value through
 * PrefBinder under PrefsObserver.LOCK and hands any non-null result to the observer.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import java.lang.ref.WeakReference
import java.util.LinkedHashSet

class PreferenceObserver : SharedPreferences.OnSharedPreferenceChangeListener {

    @JvmField
    var prefsName: String? = null

    @JvmField
    var context: Context? = null

    /**
     * Resolved through value on every access, so the preferences are created on first use; each
     * accessor throws if prefs itself is still null.
     */
    @JvmField
    var prefs: LazyValue<*>? = null

    /**
     * Weak references let observers be collected; cleared entries are skipped when changes arrive
     * but stay in the set.
     */
    @JvmField
    var observers: LinkedHashSet<WeakReference<PrefsObserver>>? = null

    fun getBoolean2(key: String, b: Boolean): Boolean {
        return (prefs!!.value as SharedPreferences).getBoolean(key, b)
    }

    fun getString2(key: String): String? {
        return (prefs!!.value as SharedPreferences).getString(key, null)
    }

    fun getStringSet2(key: String, defaultValue: DefaultStringSet): Set<String>? {
        return (prefs!!.value as SharedPreferences).getStringSet(key, defaultValue)
    }

    /**
     * apply makes the new value visible to reads at once while the disk write happens in the
     * background.
     */
    fun putInt2(value: Int, key: String) {
        (prefs!!.value as SharedPreferences).edit().putInt(key, value).apply()
    }

    fun putLong(key: String, value: Long) {
        com.appsflyer.internal.k.l(prefs!!.value as SharedPreferences, key, value)
    }

    fun putString(key: String, value: String?) {
        com.appsflyer.internal.k.m(prefs!!.value as SharedPreferences, key, value)
    }

    fun putBoolean(key: String, value: Boolean) {
        com.appsflyer.internal.k.n(prefs!!.value as SharedPreferences, key, value)
    }

    fun remove(key: String) {
        com.appsflyer.internal.k.k(prefs!!.value as SharedPreferences, key)
    }

    override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences?, key: String?) {
        // A null key, which newer Android versions send after clear(), has no single key to
        // resolve, so no observer is notified.
        if (key == null) return

        val iterator = observers!!.iterator()
        while (iterator.hasNext()) {
            val observer = iterator.next().get() ?: continue
            synchronized(PrefsObserver.LOCK) {
                // A removed key is no longer contained, so removals reach no observer.
                val prefKey = if ((prefs!!.value as SharedPreferences).contains(key)) key else null
                val keyInPref = prefKey?.let { targetKey ->
                    PrefKey.values().find { it.key == targetKey }
                }
                val value = if (keyInPref != null) {
                    PrefBinder.readValue(this, keyInPref)
                } else null

                // Fall back to the legacy key when the current key yields no value
                val finalKey = if (value == null) {
                    val keyFromPref = if ((prefs!!.value as SharedPreferences).contains(key)) key else null
                    keyFromPref?.let { strKey ->
                        PrefKey.values().find { it.legacyKey == strKey }
                    }?.let { PrefBinder.readLegacyValue(this, it) }
                } else value

                // A key matching neither a PrefKey key nor a legacyKey, or one that reads back
                // null, is not forwarded.
                if (finalKey != null) {
                    observer.onChanged(finalKey)
                }
            }
        }
    }
}
