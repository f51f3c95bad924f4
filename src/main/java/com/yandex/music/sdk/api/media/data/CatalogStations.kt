package com.yandex.music.sdk.api.media.data

import android.os.Parcelable

/**
 * A dashboard's radio stations as the SDK hands them to the host app across processes.
 */
interface CatalogStations : Parcelable
