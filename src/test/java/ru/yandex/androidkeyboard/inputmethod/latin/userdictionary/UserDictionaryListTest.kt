package ru.yandex.androidkeyboard.inputmethod.latin.userdictionary

import android.app.Activity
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

    private fun shownList(): UserDictionaryList {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val list = UserDictionaryList()
        activity.fragmentManager.beginTransaction().add(android.R.id.content, list).commitNow()
        return list
    }

    @Test
    fun withoutDictionaryTheDefaultLocaleIsListed() {
        // No user dictionary answers here, so the screen falls back to one entry.
        val screen = shownList().preferenceScreen
        assertEquals(1, screen.preferenceCount)
        val entry = screen.getPreference(0)
        assertEquals(Locale.getDefault().displayName, entry.title)
        assertEquals(Settings.ACTION_USER_DICTIONARY_SETTINGS, entry.intent.action)
        assertNull(entry.intent.getStringExtra("locale"))
        assertEquals(UserDictionaryEditFragment::class.java.name, entry.fragment)
    }

    @Test
    fun entriesCarryTheirLocale() {
        val list = shownList()
        val root = list.createLocalePreference("")
        assertEquals("For all languages", root.title)
        assertEquals("", root.extras.getString("locale"))
        val french = list.createLocalePreference("fr_CA")
        assertEquals(Locale("fr", "CA").displayName, french.title)
        assertEquals("fr_CA", french.intent.getStringExtra("locale"))
    }
}
