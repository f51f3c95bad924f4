/*
 * Holds a reference to a locally created message: a local timestamp, plus an optional server
 * timestamp, message id and original chat id. It can be written to a Parcel and compares by value
 * over all four fields. LocalMessageRefJsonAdapter handles its JSON form.
 */
package com.yandex.messaging.internal

import android.os.Parcel
import android.os.Parcelable
import unnamed.IndexedCreator
import unnamed.RefCreator

class LocalMessageRef constructor(
  @JvmField val timestamp: Long,
  @JvmField val serverTimestamp: Long?, // nullable
  @JvmField val messageId: String?, // nullable
  @JvmField val originalChatId: String? // nullable
) :
  Parcelable {
  public override fun describeContents(): Int {
    return 0
  }

  /**
   * Write order is timestamp, messageId, originalChatId, then serverTimestamp, so a reader must
   * consume the fields in that order.
   */
  public override fun writeToParcel(parcel: Parcel, i: Int) {
    parcel.writeLong(timestamp)
    parcel.writeString(messageId)
    parcel.writeString(originalChatId)
    val l = this.serverTimestamp
    // A nullable Long is written behind an int flag. 0 means null and nothing follows; 1 means a
    // long follows. For example, serverTimestamp 500 writes 1 and then 500.
    if (l == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      parcel.writeLong(l)
    }
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is LocalMessageRef) {
      return false
    }
    val ref = other
    if (timestamp != ref.timestamp) {
      return false
    }
    if (messageId != ref.messageId) {
      return false
    }
    if (originalChatId != ref.originalChatId) {
      return false
    }
    if (serverTimestamp != ref.serverTimestamp) {
      return false
    }
    return true
  }

  override fun hashCode(): Int {
    // Fields are folded in equality order with multiplier 31, and null fields add 0.
    val i = timestamp.hashCode() * 31
    val i1 = (i + (messageId?.hashCode() ?: 0)) * 31
    val i2 = (i1 + (originalChatId?.hashCode() ?: 0)) * 31
    return i2 + (serverTimestamp?.hashCode() ?: 0)
  }

  override fun toString(): String {
    return StringBuilder("LocalMessageRef(timestamp=").append(this.timestamp).append(", messageId=").append(this.messageId)
      .append(", originalChatId=").append(
        this.originalChatId
      ).append(", serverTimestamp=")
      .append(this.serverTimestamp).append(")").toString()
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<LocalMessageRef> = IndexedCreator(6)

    @JvmField
    val REF_CREATOR: RefCreator = RefCreator(1)
  }
}
