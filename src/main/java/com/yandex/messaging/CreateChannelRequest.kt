/*
 * Chat request for a channel with name, description, public flag and optional avatar.
 */
package com.yandex.messaging

import com.yandex.messaging.files.ImageFileInfo

interface CreateChannelRequest : ChatRequest {
    fun name(): String

    fun description(): String

    val isPublic: Boolean

    val avatar: ImageFileInfo?

    val avatarUrl: String?
}
