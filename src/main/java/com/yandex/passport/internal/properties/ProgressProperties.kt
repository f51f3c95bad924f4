package com.yandex.passport.internal.properties

import android.os.Parcel
import android.os.Parcelable
import com.yandex.passport.api.PassportProgressProperties
import com.yandex.passport.api.ProgressAnimation
import com.yandex.passport.api.ProgressBackground
import com.yandex.passport.api.ProgressSize
import com.yandex.passport.internal.entities.ParcelableFactory

/**
 * Basic properties for the progress view that will be used by internal components.
 */
internal data class ProgressProperties(

    /**
     * Specifies the type of the progress bar's animation behaviour that will be used by internal components.
     *
     * @see [ProgressAnimation]
     */
    val animation: ProgressAnimation = ProgressAnimation.Default(),

    /**
     * Specifies the size of the progress bar that will be used by internal components.
     *
     * @see [ProgressSize]
     */
    val size: ProgressSize = ProgressSize.Default,

    /**
     * Specifies the style of the background for the progress bar that will be used by internal components.
     *
     * @see [ProgressBackground]
     */
    val background: ProgressBackground = ProgressBackground.Default,

    /**
     * Toggle visibility for the cancel button.
     */
    val showCancelButton: Boolean = true,

    ) : PassportProgressProperties, Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * writeParcelable also records each value's class name, so the concrete animation, size and
     * background subtypes can be restored. The cancel-button flag follows as 1 or 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(animation, flags)
        parcel.writeParcelable(size, flags)
        parcel.writeParcelable(background, flags)
        parcel.writeInt(if (showCancelButton) 1 else 0)
    }

    /**
     * Other properties here embed this type by calling writeToParcel directly. Its field layout is
     * therefore part of their parcel format too.
     */
    companion object {
        // Shared creator; the index selects the type it reads.
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<ProgressProperties> =
            ParcelableFactory(16) as Parcelable.Creator<ProgressProperties>
    }
}
