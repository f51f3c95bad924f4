/*
 * Identifies a message on the server by timestamp and an optional chat id. Moshi generates its
 * adapter, it can be written to a Parcel, and equality covers both fields. The secondary
 * constructor takes the same two values in chat-first order and requires a non-null chat id.
 */
package com.yandex.messaging.internal

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import unnamed.DeprecatedMarker
import unnamed.IndexedParcelCreator

@JsonClass(
  generateAdapter = true
)
data class ServerMessageRef @DeprecatedMarker constructor(
  val timestamp: Long,
  val chatId: String? = null
) :
  Parcelable {
  constructor(chatId: String, timestamp: Long) : this(timestamp, chatId)

  /**
   * Throws NullPointerException when chatId is null, so read it only where a chat id is set.
   */
  val requiredChatId: String
    get() {
      return chatId!!
    }

  public override fun describeContents(): Int {
    return 0
  }

  /**
   * Parcel order is timestamp, then chatId, which may be null.
   */
  public override fun writeToParcel(parcel: Parcel, i: Int) {
    parcel.writeLong(this.timestamp)
    parcel.writeString(this.chatId)
  }

  public override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is ServerMessageRef) {
      return false
    }
    val ref = other
    if (timestamp != ref.timestamp) {
      return false
    }
    if (chatId != ref.chatId) {
      return false
    }
    return true
  }

  public override fun hashCode(): Int {
    // With multiplier 31, a null chatId adds 0, so refs with equal timestamps and null chat ids
    // hash alike.
    val i = timestamp.hashCode() * 31
    return i + (chatId?.hashCode() ?: 0)
  }

  public override fun toString(): String {
    return StringBuilder("ServerMessageRef(timestamp=").append(timestamp).append(", chatId=").append(chatId).append(
      ")"
    ).toString()
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<ServerMessageRef> = IndexedParcelCreator(18)
  }
}
