package com.yandex.music.sdk.api.landing.structure

import android.os.Parcelable

/**
 * The blocks of a music landing as the SDK hands them to the host app across processes.
 */
interface LandingStructure : Parcelable
