package com.yandex.music.sdk.api.media.data

import android.os.Parcelable

/**
 * A genre as the SDK hands it to the host app across processes.
 */
interface Genre : Parcelable
