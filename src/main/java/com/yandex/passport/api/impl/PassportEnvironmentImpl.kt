package com.yandex.passport.api.impl

import android.os.Parcel
import android.os.Parcelable
import com.yandex.passport.api.PassportEnvironment

/** A Passport environment by its id (b); environments compare by id. The parcel holds the id. */
data class PassportEnvironmentImpl(@JvmField val b: Int) : PassportEnvironment, Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(b)
    }

    companion object {
        /** Production (read through PassportEnvironment, whose constants are made after this class). */
        val DEFAULT: PassportEnvironmentImpl
            get() = PassportEnvironment.PRODUCTION

        /** The environment with the id; an unknown id gives production. */
        @JvmStatic
        fun from(id: Int): PassportEnvironmentImpl = when (id) {
            PassportEnvironment.TEAM_PRODUCTION.b -> PassportEnvironment.TEAM_PRODUCTION
            PassportEnvironment.TESTING.b -> PassportEnvironment.TESTING
            PassportEnvironment.TEAM_TESTING.b -> PassportEnvironment.TEAM_TESTING
            else -> PassportEnvironment.PRODUCTION
        }

        @JvmField
        val CREATOR: Parcelable.Creator<PassportEnvironmentImpl> = object : Parcelable.Creator<PassportEnvironmentImpl> {
            override fun createFromParcel(parcel: Parcel): PassportEnvironmentImpl = from(parcel.readInt())
            override fun newArray(size: Int): Array<PassportEnvironmentImpl?> = arrayOfNulls(size)
        }
    }
}
