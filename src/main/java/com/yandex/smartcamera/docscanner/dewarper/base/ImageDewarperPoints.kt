package com.yandex.smartcamera.docscanner.dewarper.base

import android.graphics.Point
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** The four corners of a document in an image, which the dewarper straightens. */
@Parcelize
data class ImageDewarperPoints(
    @JvmField val topLeft: Point,
    @JvmField val topRight: Point,
    @JvmField val bottomRight: Point,
    @JvmField val bottomLeft: Point,
) : Parcelable
