/*
 * Round-trips album, artist and catalog collections through parcels. For catalog stations it reads
 * the raw parcel field by field to pin down the written layout.
 */
package com.yandex.music.sdk.engine.frontend.data

import android.os.Parcel
import android.os.Parcelable
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HostMediaCollectionsTest {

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

    private val rock = HostGenre("rock", mapOf("en" to "Rock"), null, "cover/%%", null)
    private val pop = HostGenre("pop", null, null, null, "#fff")

    @Test
    fun albumPagesKeepTheirItemsAndTellMissingCountsFromZero() {
        val page = HostAlbumsCollection(listOf(rock, pop), 0, null, 2)
        assertEquals(page, roundTrip(page, HostAlbumsCollection.CREATOR))
        // The two pages swap 0 and null between their count fields, so equality after the trip
        // shows that zero and absence are kept apart.
        val unknown = HostAlbumsCollection(null, null, 0, null)
        assertEquals(unknown, roundTrip(unknown, HostAlbumsCollection.CREATOR))
        val named = HostAlbumsCollectionWithName("Rock", emptyList())
        assertEquals(named, roundTrip(named, HostAlbumsCollectionWithName.CREATOR))
        assertEquals(HostArtistsCollection(null), roundTrip(HostArtistsCollection(null), HostArtistsCollection.CREATOR))
    }

    @Test
    fun extendedArtistCrossesTheProcessBoundaryInItsWireOrder() {
        // Nulls, empty lists and filled lists alternate across the ten arguments, so a field read
        // out of the order it was written would break equality.
        val artist = HostExtendedArtist(rock, listOf(pop), null, emptyList(), listOf(rock, pop), null,
            listOf(pop), "https://video", listOf("a", "b"), null)
        assertEquals(artist, roundTrip(artist, HostExtendedArtist.CREATOR))
    }

    @Test
    fun catalogStationsWriteEachStationInlineAfterTheDashboard() {
        val parcel = Parcel.obtain()
        try {
            HostCatalogStations("dash", listOf(rock, pop)).writeToParcel(parcel, 0)
            parcel.setDataPosition(0)
            assertEquals("dash", parcel.readString())
            // After the dashboard string comes the number of stations. Each genre is then read
            // straight through HostGenre.CREATOR, which only works if nothing else is written
            // before each station.
            assertEquals(2, parcel.readInt())
            assertEquals(rock, HostGenre.CREATOR.createFromParcel(parcel))
            assertEquals(pop, HostGenre.CREATOR.createFromParcel(parcel))
        } finally {
            parcel.recycle()
        }
    }
}
