/*
 * Immutable group of three analytics strings for a piece of content, which can be written to a
 * Parcel and compared by value. writeToParcel writes fromId, aliceSessionId and navigationId in
 * that order, so any reader of the parcel must take them back in the same order. equals and
 * hashCode use the same three fields, so equal instances hash alike.
 */
package com.yandex.music.sdk.mediadata.content

import android.os.Parcel
import android.os.Parcelable

import unnamed.NavigationIds
import unnamed.ObjectParcelCreator

public class ContentAnalyticsOptions(
    public val fromId: String,
    public val aliceSessionId: String?,
    public val navigationId: String
) : Parcelable {

    /**
     * Fills navigationId from NavigationIds.from with the literal "unknown" when the caller gives
     * no id.
     */
    public constructor(fromId: String, aliceSessionId: String?) : this(
        fromId = fromId, aliceSessionId = aliceSessionId, navigationId = NavigationIds.from("unknown")
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(fromId)
        dest.writeString(aliceSessionId)
        dest.writeString(navigationId)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ContentAnalyticsOptions) return false

        if (fromId != other.fromId) return false
        if (aliceSessionId != other.aliceSessionId) return false
        if (navigationId != other.navigationId) return false

        return true
    }

    override fun hashCode(): Int {
        var result = fromId.hashCode()
        // A null aliceSessionId contributes 0, which agrees with equals treating two nulls as
        // equal.
        result = 31 * result + (aliceSessionId?.hashCode() ?: 0)
        result = 31 * result + navigationId.hashCode()
        return result
    }

    override fun toString(): String {
        return "ContentAnalyticsOptions(fromId=$fromId, aliceSessionId=$aliceSessionId, navigationId=$navigationId)"
    }

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<ContentAnalyticsOptions> = ObjectParcelCreator(28)

        @JvmField
        public val EMPTY: ContentAnalyticsOptions = ContentAnalyticsOptions(fromId = "", aliceSessionId = null)
    }
}
