/*
 * Detects whether the history account has changed by comparing the current account from
 * accountSource with the one saved in preferences as uid and type joined by a slash.
 * checkAccountChanged runs the comparison under a mutex. saveCurrentAccount records the present
 * account, or an empty string when there is none.
 */
package unnamed

import kotlinx.coroutines.sync.Mutex

class HistoryAccountStore(val preferences: PreferenceHolder, val accountSource: AbstractSource, val registry: SectionRegistry, val islandState: IslandState) {
    val mutex: Mutex = Mutex()

    fun hasAccountChanged(): Boolean {
        val s = preferences.storage.getString("history_account")
        var saved: HistoryAccount?
        if (s.isBlank()) {
            saved = null
        } else {
            // Stored as "<uid>/<type>"
            try {
                val list = s.split('/', limit = 2)
                // "42/3" gives uid 42 and type 3. A value with no slash or with non-numeric parts
                // throws and counts as no saved account.
                saved = HistoryAccount("", list[0].toLong(), list[1].toInt())
            } catch (e: RuntimeException) {
                saved = null
            }
        }
        val current = accountSource.currentAccount()
        if ((saved == null && current == null) || (saved != null && saved.sameAs(current))) {
            return false
        }
        return true
    }

    suspend fun checkAccountChanged(): Boolean {
        mutex.lock()
        try {
            return hasAccountChanged()
        } finally {
            mutex.unlock()
        }
    }

    fun saveCurrentAccount() {
        val account = accountSource.currentAccount()
        val s = if (account == null) "" else "${account.uid}/${account.type}"
        preferences.storage.putString("history_account", s)
    }
}
