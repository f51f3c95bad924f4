/*
 * Repeat modes for queue playback that decide whether the queue may step forward or back from its
 * current position, and parcel themselves by constant name. NONE and ONE apply the same index
 * bounds, while ALL allows both directions for any state.
 */
package com.yandex.music.sdk.playback.conductor

import android.os.Parcel
import android.os.Parcelable

import unnamed.EnumParcelCreator
import unnamed.QueueState

public enum class RepeatMode : Parcelable {
    NONE {
        // With currentIndex 0 and lastIndex 4, forward is true and backward is false; at index 4,
        // forward becomes false.
        override fun canMoveForward(state: QueueState): Boolean = state.currentIndex < state.lastIndex
        override fun canMoveBackward(state: QueueState): Boolean = state.currentIndex > 0
    },

    ONE {
        override fun canMoveForward(state: QueueState): Boolean = state.currentIndex < state.lastIndex
        override fun canMoveBackward(state: QueueState): Boolean = state.currentIndex > 0
    },

    ALL {
        override fun canMoveForward(state: QueueState): Boolean = true
        override fun canMoveBackward(state: QueueState): Boolean = true
    };

    public abstract fun canMoveForward(queueState: QueueState): Boolean

    public abstract fun canMoveBackward(queueState: QueueState): Boolean

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int): Unit = dest.writeString(name)

    internal companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RepeatMode> = EnumParcelCreator(16)
    }
}
