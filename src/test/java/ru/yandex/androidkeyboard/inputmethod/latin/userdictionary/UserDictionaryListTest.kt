/*
 * Checks the locale list of the user dictionary settings screen. Each test starts the settings
 * activity through Robolectric and reads the fragment it shows. With no dictionary entries, the
 * list holds a single default-locale entry. createLocalePreference gives an entry its locale's
 * title and a locale extra, and clicking an entry opens UserDictionaryEditFragment with that
 * locale as its argument.
 */
package ru.yandex.androidkeyboard.inputmethod.latin.userdictionary

import android.provider.Settings
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import unnamed.UserDictionaryEditFragment
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class UserDictionaryListTest {

    private val activity by lazy {
        // setup runs the activity through its lifecycle up to resume, and the first access builds
        // it.
        Robolectric.buildActivity(UserDictionarySettingsActivity::class.java).setup().get()
    }

    /** The fragment that the screen shows. */
    private fun <T> shown(): T {
        // Pending fragment transactions run first, so the last fragment in the manager is the one
        // just shown, for example after a click. The unchecked cast means a wrong type argument
        // fails only where the result is used.
        activity.fragmentManager.executePendingTransactions()
        @Suppress("UNCHECKED_CAST")
        return activity.fragmentManager.fragments.last() as T
    }

    @Test
    fun withoutDictionaryTheDefaultLocaleIsListed() {
        // No user dictionary answers here, so the screen falls back to one entry.
        val screen = shown<UserDictionaryList>().preferenceScreen
        assertEquals(1, screen.preferenceCount)
        val entry = screen.getPreference(0)
        assertEquals(Locale.getDefault().displayName, entry.title)
        assertEquals(Settings.ACTION_USER_DICTIONARY_SETTINGS, entry.intent.action)
        assertNull(entry.intent.getStringExtra("locale"))
        assertEquals(UserDictionaryEditFragment::class.java.name, entry.fragment)
    }

    @Test
    fun entriesCarryTheirLocale() {
        val list = shown<UserDictionaryList>()
        val root = list.createLocalePreference("")
        assertEquals("For all languages", root.title)
        assertEquals("", root.extras.getString("locale"))
        val french = list.createLocalePreference("fr_CA")
        assertEquals(Locale("fr", "CA").displayName, french.title)
        assertEquals("fr_CA", french.intent.getStringExtra("locale"))
    }

    @Test
    fun anEntryOpensTheWordListOfItsLocale() {
        val list = shown<UserDictionaryList>()
        val french = list.createLocalePreference("fr_CA")
        list.preferenceScreen.addPreference(french)
        french.performClick(list.preferenceScreen)
        assertEquals("fr_CA", shown<UserDictionaryEditFragment>().arguments.getString("locale"))
    }
}
