package com.yandex.music.sdk.api.media.data

import android.os.Parcelable

/**
 * The track ids of a playlist as the SDK hands them to the host app across processes.
 */
interface PlaylistIds : Parcelable
