/*
 * Lists a stereo pair device's roles, read from and written as the lowercase JSON strings leader
 * and follower.
 */
package ru.yandex.quasar.glagol.backend.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class StereoPairRole {
    @SerialName("leader")
    LEADER,

    @SerialName("follower")
    FOLLOWER
}
