/*
 * Wraps a chat alias string as a chat request. It writes itself to JSON under the chat_alias key,
 * sends visitors to their alias handler, and goes into a Parcel as that single string. Equality
 * and hash depend on the alias alone, so two instances with the same text are interchangeable as
 * map keys.
 */
package com.yandex.messaging.internal

import android.os.Parcel
import com.squareup.moshi.JsonWriter
import com.yandex.messaging.ChatAliasRequest
import unnamed.ChatAliasCreator
import unnamed.ChatMatchCandidate
import unnamed.ChatRequestVisitor
import unnamed.HashCombiner
import unnamed.JsonOutput

internal class ChatAlias(override val alias: String) :
  ChatAliasRequest {
  override fun writeTo(writer: JsonOutput) {
    (writer.sink as JsonWriter).name("chat_alias").value(alias)
    return
  }

  override fun matches(candidate: ChatMatchCandidate): Boolean {
    // Returns false for every candidate, whatever the alias.
    return false
  }

  override fun accept(visitor: ChatRequestVisitor): Any? {
    return visitor.visitChatAlias(this)
  }

  public override fun describeContents(): Int {
    return 0
  }

  public override fun writeToParcel(parcel: Parcel, i: Int) {
    // The alias is the only field written.
    parcel.writeString(alias)
  }

  public override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is ChatAlias) {
      return false
    }
    val alias = other
    if (this.alias != alias.alias) {
      return false
    }
    return true
  }

  public override fun hashCode(): Int {
    return alias.hashCode()
  }

  public override fun toString(): String {
    return HashCombiner.concat("ChatAlias(alias=", alias, ")")
  }

  companion object {
    @JvmField
    val CREATOR: ChatAliasCreator = ChatAliasCreator()
  }
}
