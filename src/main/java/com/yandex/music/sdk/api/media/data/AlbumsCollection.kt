package com.yandex.music.sdk.api.media.data

import android.os.Parcelable

/**
 * A list of albums as the SDK hands it to the host app across processes; null when unknown.
 */
interface AlbumsCollection : Parcelable {
    val albums: List<Parcelable>?
}
