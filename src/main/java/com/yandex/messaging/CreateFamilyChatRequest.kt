package com.yandex.messaging

/**
 * Request type for creating a family group chat.
 */
interface CreateFamilyChatRequest : ChatRequest {
    /**
     * Carries only a title; there is no description or avatar.
     */
    val title: String
}
