/*
 * Chat request for a group chat with name, description and optional avatar.
 */
package com.yandex.messaging

import com.yandex.messaging.files.ImageFileInfo

interface CreateGroupChatRequest : ChatRequest {
    fun name(): String

    fun description(): String

    val avatar: ImageFileInfo?

    val avatarUrl: String?
}
