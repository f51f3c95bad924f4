/*
 * Writes several Parcelable property classes into a Parcel and reads each back with its CREATOR.
 * An equal result shows that each class reads its fields in the same order it writes them.
 * Nullable fields, maps and nested properties are included. The last test covers Stash edits: each
 * edit returns a new Stash, and edits can record a timestamp entry.
 */
package com.yandex.passport.internal.properties

import android.os.Parcel
import android.os.Parcelable
import com.yandex.passport.api.PassportEnvironment
import com.yandex.passport.api.PassportTheme
import com.yandex.passport.api.PassportUidImpl
import com.yandex.passport.common.core.Uid
import com.yandex.passport.internal.stash.Stash
import com.yandex.passport.internal.stash.StashKey
import com.yandex.passport.internal.ui.account_upgrade.UpgraderExtras
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PassportPropertiesTest {

    /**
     * The parcel is rewound before reading, because writing leaves the position at the end.
     * recycle in finally returns the parcel to the pool even when reading throws.
     */
    private fun <T : Parcelable> roundTrip(value: T, creator: Parcelable.Creator<T>): T {
        val parcel = Parcel.obtain()
        try {
            value.writeToParcel(parcel, 0)
            parcel.setDataPosition(0)
            return creator.createFromParcel(parcel)
        } finally {
            parcel.recycle()
        }
    }

    @Test
    fun logoutPropertiesKeepEveryFieldThroughTheParcel() {
        // The null source and the null header value exercise the nullable paths, and linkedMapOf
        // keeps the header order a and b.
        val properties = LogoutProperties(
            uid = PassportUidImpl(PassportEnvironment.TESTING, 9L),
            theme = PassportTheme.DARK,
            source = null,
            canLogoutOnDevice = true,
            progressProperties = ProgressProperties(showCancelButton = false),
            headers = linkedMapOf("a" to "1", "b" to null)
        )
        assertEquals(properties, roundTrip(properties, LogoutProperties.CREATOR))
    }

    @Test
    fun nestedPropertiesAndParcelableEnvironmentReadBackInOrder() {
        val menu = UserMenuProperties(environment = PassportEnvironment.TEAM_TESTING, customWebParams = mapOf("x" to "y"))
        assertEquals(menu, roundTrip(menu, UserMenuProperties.CREATOR))

        // A null first argument checks that the parcel writer handles an absent value.
        val current = SetCurrentAccountProperties(null, ProgressProperties())
        assertEquals(current, roundTrip(current, SetCurrentAccountProperties.CREATOR))
        val delete = DeleteAccountProperties(PassportUidImpl(PassportEnvironment.PRODUCTION, 3L))
        assertEquals(delete, roundTrip(delete, DeleteAccountProperties.CREATOR))
    }

    @Test
    fun stashAndUpgraderExtrasReadBackThroughTheirCreators() {
        val stash = Stash(mapOf("a" to "1", "b" to "2"))
        assertEquals(stash, roundTrip(stash, Stash.CREATOR))
        val extras = UpgraderExtras(Uid(PassportEnvironment.TEAM_PRODUCTION, 11L), PassportTheme.LIGHT)
        assertEquals(extras, roundTrip(extras, UpgraderExtras.CREATOR))
    }

    @Test
    fun stashValuesAreReplacedRemovedAndTimestamped() {
        val key = StashKey("note")
        val stash = Stash(mapOf("note" to "old", "other" to "x"))

        // withValue returns a new Stash and leaves the receiver untouched.
        val changed = stash.withValue(key, "new", addTimestamp = false)
        assertEquals("new", changed[key])
        // The original Stash still holds "old" after the change.
        assertEquals("old", stash[key])

        // A null value removes the key, while the "other" entry stays.
        val removed = stash.withValue(key, null, addTimestamp = true)
        assertNull(removed[key])
        assertEquals("x", removed.storage["other"])
        // With addTimestamp the removal also stores an entry under timestamp.v2_note in the raw
        // storage map.
        assertNotNull(removed.storage["timestamp.v2_note"])
    }
}
