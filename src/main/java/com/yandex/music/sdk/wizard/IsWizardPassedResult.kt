/*
 * Parcelable holder for a passed flag that may be null, true or false. Null writes a lone 0, and a
 * present value goes through the boolean helper with 1.
 */
package com.yandex.music.sdk.wizard

import android.os.Parcel
import android.os.Parcelable
import unnamed.BooleanParcels
import unnamed.WizardPassedCreator

class IsWizardPassedResult(
    val passed: Boolean?
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The local copy lets the null check smart-cast the property.
        val passed = passed
        // 0 marks a missing value
        if (passed == null) {
            dest.writeInt(0)
            return
        }
        BooleanParcels.writeWithFlag(dest, 1, passed)
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<IsWizardPassedResult> =
            WizardPassedCreator(22) as Parcelable.Creator<IsWizardPassedResult>
    }
}
