package com.yandex.pay.core.navigation.bottomsheet

import android.os.Parcelable

/**
 * What a bottom sheet hands back to the screen that opened it, carried in a Bundle.
 */
interface BottomSheetResult : Parcelable
