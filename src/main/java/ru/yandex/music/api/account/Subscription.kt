package ru.yandex.music.api.account

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.Date
import kotlinx.parcelize.Parcelize

sealed interface Subscription : Parcelable {

    /**
     * Each variant returns its own fixed code: None 1, AutoRenewable 2, NonAutoRenewable 3,
     * NonAutoRenewableRemainder 4. Keep them distinct so one code maps to one variant.
     */
    val type: Int

    @Parcelize
    data object None : Subscription {
        override val type: Int
            get() = 1
    }

    /**
     * @param id Subscription id
     */
    @Parcelize
    data class AutoRenewable(
        @SerializedName("productId") val id: String,
        @SerializedName("expirationDate") val expirationDate: Date?
    ) : Subscription {
        override val type: Int
            get() = 2
    }

    /**
     * @param start Subscription start date
     * @param end Subscription finish date
     */
    @Parcelize
    data class NonAutoRenewable(
        @SerializedName("start") val start: Date? = null,
        @SerializedName("end") val end: Date? = null
    ) : Subscription {
        override val type: Int
            get() = 3
    }

    /**
     * @param days Number of days to the end of subscription
     */
    @Parcelize
    data class NonAutoRenewableRemainder(
        @SerializedName("days") val days: Int = 0
    ) : Subscription {
        override val type: Int
            get() = 4
    }
}
