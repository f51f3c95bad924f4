package com.yandex.music.sdk.api.media.data

import android.os.Parcelable

/**
 * A list of artists as the SDK hands it to the host app across processes; null when unknown.
 */
interface ArtistsCollection : Parcelable {
    val artists: List<Parcelable>?
}
