/*
 * Parcelable snapshot of stories UI: page count, active page, per-indicator progress, end-reached
 * flag.
 */
package com.yandex.smartcamera.stories

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class StoriesUiState(
    val pageCount: Int,
    val activePagePosition: Int,
    val indicatorsProgress: List<Float>,
    val endReached: Boolean
) : Parcelable
