package com.yandex.music.sdk.api.media.data

import android.os.Parcelable

/**
 * An artist with the albums, tracks, similar artists and playlists of the artist's page, as the SDK
 * hands it to the host app across processes.
 */
interface ExtendedArtist : Parcelable
