/*
 * Writes music SDK result and request objects into parcels and reads them back through their
 * CREATORs. One helper does this for every test: it rewinds before reading and recycles the parcel
 * in a finally block. Each test picks values that differ only subtly, such as null against empty,
 * null against false or zero, and lists whose order or near-equal entries must survive.
 */
package com.yandex.music.sdk

import android.os.Parcel
import android.os.Parcelable
import com.yandex.music.sdk.engine.frontend.core.HostYnisonConfig
import com.yandex.music.sdk.engine.frontend.data.HostGenre
import com.yandex.music.sdk.engine.frontend.data.HostPlaylistsCollection
import com.yandex.music.sdk.engine.frontend.data.PlaylistTrackIds
import com.yandex.music.sdk.experiments.SdkExperimentInfo
import com.yandex.music.sdk.experiments.ipc.ExperimentsParcelable
import com.yandex.music.sdk.mediadata.content.CompositeTrackId
import com.yandex.music.sdk.radio.currentstation.RadioStationId
import com.yandex.music.sdk.requestdata.RadioRequest
import com.yandex.music.sdk.wizard.IsWizardPassedResult
import com.yandex.music.sdk.wizard.WizardGenreResult
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SdkParcelsTest {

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
    fun wizardGenresCrossTheProcessBoundary() {
        val rock = HostGenre("rock", mapOf("en" to "Rock"), null, "cover/%%", null)
        // The two genres mix a null map, an empty map and filled ones, so equality after the trip
        // covers each case.
        val pop = HostGenre(null, emptyMap(), mapOf("ru" to "Поп"), null, "#fff")
        val result = roundTrip(WizardGenreResult(arrayListOf(rock, pop), arrayListOf("rock", "pop")), WizardGenreResult.CREATOR)
        assertEquals(listOf(rock, pop), result.genres)
        assertEquals(listOf("rock", "pop"), result.genreIds)
    }

    @Test
    fun experimentsKeepTheirOrderAndForcedFlag() {
        val info = SdkExperimentInfo("exp", "on", listOf("on", "off"), true)
        // The two entries differ only in isForced, so the comparison checks both the order and the
        // flag of each.
        val result = roundTrip(ExperimentsParcelable("sdk", arrayListOf(info, info.copy(isForced = false))), ExperimentsParcelable.CREATOR)
        assertEquals("sdk", result.name)
        assertEquals(listOf(info, info.copy(isForced = false)), result.experiments)
    }

    @Test
    fun wizardPassedKeepsItsThreeStates() {
        // The result holds a nullable Boolean, so each of null, false and true is checked.
        assertNull(roundTrip(IsWizardPassedResult(null), IsWizardPassedResult.CREATOR).passed)
        assertEquals(false, roundTrip(IsWizardPassedResult(false), IsWizardPassedResult.CREATOR).passed)
        assertEquals(true, roundTrip(IsWizardPassedResult(true), IsWizardPassedResult.CREATOR).passed)
    }

    @Test
    fun playlistsTellNullFromEmpty() {
        // A null id set and an empty one must stay distinct after the trip.
        assertNull(roundTrip(PlaylistTrackIds(null), PlaylistTrackIds.CREATOR).trackIds)
        assertEquals(emptySet<Parcelable>(), roundTrip(PlaylistTrackIds(emptySet()), PlaylistTrackIds.CREATOR).trackIds)
        assertNull(roundTrip(HostPlaylistsCollection(null), HostPlaylistsCollection.CREATOR).playlists)
        val genre = HostGenre("g", null, null, null, null)
        assertEquals(listOf(genre), roundTrip(HostPlaylistsCollection(listOf(genre)), HostPlaylistsCollection.CREATOR).playlists)
    }

    @Test
    fun ynisonConfigReadsItsInlineCapabilitiesAndDeviceType() {
        // The nested capabilities and the TV device type must both come back equal.
        val config = HostYnisonConfig(true, HostYnisonConfig.Capabilities(canBePassive = false, foregroundOnly = true), HostYnisonConfig.DeviceType.TV)
        assertEquals(config, roundTrip(config, HostYnisonConfig.CREATOR))
    }

    @Test
    fun radioRequestKeepsItsStationAndTellsMissingProgressFromZero() {
        val full = RadioRequest(RadioStationId("genre", "rock"), "w1", true, "from", 0L, CompositeTrackId("5", "7"), "d", "a")
        assertEquals(full, roundTrip(full, RadioRequest.CREATOR))
        // The bare request leaves out the trailing arguments, and its progressMs must read back as
        // null rather than 0.
        val bare = RadioRequest(RadioStationId("user", "onyourwave"), null, false, "from")
        val read = roundTrip(bare, RadioRequest.CREATOR)
        assertEquals(bare, read)
        assertNull(read.progressMs)
    }
}
