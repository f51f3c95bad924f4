/*
 * Parcelable ids for the content kinds a freemium context can permit; album, artist, clip and
 * playlist each wrap a string id, and Other carries no id.
 */
package com.yandex.music.shared.utils.freemium

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed interface FreemiumEntityId : Parcelable {
    @Parcelize
    data class Album(val id: String) : FreemiumEntityId

    @Parcelize
    data class Artist(val id: String) : FreemiumEntityId

    @Parcelize
    data class Clip(val id: String) : FreemiumEntityId

    @Parcelize
    data class Playlist(val id: String) : FreemiumEntityId

    @Parcelize
    data object Other : FreemiumEntityId
}
