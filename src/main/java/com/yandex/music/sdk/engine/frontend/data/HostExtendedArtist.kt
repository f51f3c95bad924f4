/*
 * Parcels an artist page: the artist, six optional lists of albums, tracks and similar artists, a
 * background video URL, a non-null list of cover URLs and an optional playlist list. writeToParcel
 * writes every field strictly in declaration order, so changing the fields means keeping the
 * reader's order in step. Nullable lists follow the marker-and-helper pattern used by the
 * collection types above. The cover list instead goes through the platform's string-list writer.
 */
package com.yandex.music.sdk.engine.frontend.data

import android.os.Parcel
import android.os.Parcelable
import com.yandex.music.sdk.api.media.data.ExtendedArtist
import unnamed.ParcelListWriter
import unnamed.ParcelableCreatorFactory

internal data class HostExtendedArtist(
    val artist: Parcelable?,
    val albums: List<Parcelable>?,
    val alsoAlbums: List<Parcelable>?,
    val discographyAlbums: List<Parcelable>?,
    val lastReleasesAlbums: List<Parcelable>?,
    val popularTracks: List<Parcelable>?,
    val similarArtists: List<Parcelable>?,
    val bgVideoUrl: String?,
    val allCoversUrl: List<String>,
    val playlists: List<Parcelable>?
) : ExtendedArtist {

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<HostExtendedArtist> =
            ParcelableCreatorFactory(4) as Parcelable.Creator<HostExtendedArtist>
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeParcelable also accepts null and records the class name when there is a value, so
        // the artist needs no separate marker.
        parcel.writeParcelable(artist, flags)
        // each list is written as 0 when null, else as 1, its size and its items
        if (albums == null) {
            parcel.writeInt(0)
        } else {
            // Items are written with writeParcelable, so albums, tracks and artists can share the
            // same loop shape.
            val iterator = ParcelListWriter.writeListStart(parcel, 1, albums)
            while (iterator.hasNext()) {
                parcel.writeParcelable(iterator.next() as Parcelable, flags)
            }
        }
        // For example, if only albums holds two items, the output is the artist, the albums start
        // with two parcelables, five zeros, the URL, the cover list and a final 0.
        if (alsoAlbums == null) {
            parcel.writeInt(0)
        } else {
            val iterator = ParcelListWriter.writeListStart(parcel, 1, alsoAlbums)
            while (iterator.hasNext()) {
                parcel.writeParcelable(iterator.next() as Parcelable, flags)
            }
        }
        if (discographyAlbums == null) {
            parcel.writeInt(0)
        } else {
            val iterator = ParcelListWriter.writeListStart(parcel, 1, discographyAlbums)
            while (iterator.hasNext()) {
                parcel.writeParcelable(iterator.next() as Parcelable, flags)
            }
        }
        if (lastReleasesAlbums == null) {
            parcel.writeInt(0)
        } else {
            val iterator = ParcelListWriter.writeListStart(parcel, 1, lastReleasesAlbums)
            while (iterator.hasNext()) {
                parcel.writeParcelable(iterator.next() as Parcelable, flags)
            }
        }
        if (popularTracks == null) {
            parcel.writeInt(0)
        } else {
            val iterator = ParcelListWriter.writeListStart(parcel, 1, popularTracks)
            while (iterator.hasNext()) {
                parcel.writeParcelable(iterator.next() as Parcelable, flags)
            }
        }
        if (similarArtists == null) {
            parcel.writeInt(0)
        } else {
            val iterator = ParcelListWriter.writeListStart(parcel, 1, similarArtists)
            while (iterator.hasNext()) {
                parcel.writeParcelable(iterator.next() as Parcelable, flags)
            }
        }
        // writeString encodes a null URL by itself, and writeStringList writes the cover list
        // together with its size.
        parcel.writeString(bgVideoUrl)
        parcel.writeStringList(allCoversUrl)
        // playlists is the last field, so the null branch can return straight after its marker.
        if (playlists == null) {
            parcel.writeInt(0)
            return
        }
        val iterator = ParcelListWriter.writeListStart(parcel, 1, playlists)
        while (iterator.hasNext()) {
            parcel.writeParcelable(iterator.next() as Parcelable, flags)
        }
    }
}
