package com.yandex.music.sdk.api.media.data

import android.os.Parcelable

/**
 * A titled list of albums (a genre's albums) as the SDK hands it to the host app across processes.
 */
interface AlbumsCollectionWithName : Parcelable
