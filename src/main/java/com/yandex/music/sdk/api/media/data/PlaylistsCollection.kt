package com.yandex.music.sdk.api.media.data

import android.os.Parcelable

/**
 * A list of playlists as the SDK hands it to the host app across processes; null when unknown.
 */
interface PlaylistsCollection : Parcelable {
    val playlists: List<Parcelable>?
}
