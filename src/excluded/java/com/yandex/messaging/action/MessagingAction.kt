/*
 * Models each screen or operation the messenger can be asked to open as a sealed hierarchy, and
 * turns an Android Bundle plus an action string into one of them. fromBundle takes the action from
 * the bundle's "ACTION_STRING" entry first and the passed string second, then dispatches on it.
 * Actions without data map to singleton objects, actions keyed by a chat id read "Chat.CHAT_ID",
 * and richer ones are handed to separate parser objects that read the same bundle. OpenChat writes
 * equals, hashCode and toString by hand, so they must cover the same fields.
 */
package com.yandex.messaging.action

import android.os.Bundle
import com.yandex.messaging.ChatRequest
import com.yandex.messaging.internal.LocalMessageRef
import com.yandex.messaging.internal.ServerMessageRef
import com.yandex.messaging.internal.entities.message.calls.CallParams
import unnamed.CallActionParser
import unnamed.CallConfirmParser
import unnamed.ChatOpenActionParser
import unnamed.ChatOpenTargetNames
import unnamed.ContactInfoParser
import unnamed.ErrorReporter3
import unnamed.IntHashes
import unnamed.SendActionParser
import unnamed.SharingData
import unnamed.ShortcutActionParser

sealed class MessagingAction {

    class OpenChat(
        val chatRequest: ChatRequest,
        val text: String? = null,
        val payload: String? = null,
        val messageRef: ServerMessageRef? = null,
        val localMessageRef: LocalMessageRef? = null,
        val invite: Boolean = false,
        val join: Boolean = false,
        val botRequest: String? = null,
        val openSearch: Boolean = false,
        // 0 means that no open target is set
        val chatOpenTarget: Int = 0,
        val fromNotification: Boolean = false,
        val supportMetaInfo: String? = null,
    ) : MessagingAction() {

        /**
         * Two instances are equal only when all twelve constructor properties match, so hashCode
         * below must fold in exactly this set.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            return if (other is OpenChat) {
                chatRequest == other.chatRequest
                        && text == other.text
                        && payload == other.payload
                        && messageRef == other.messageRef
                        && localMessageRef == other.localMessageRef
                        && invite == other.invite
                        && join == other.join
                        && botRequest == other.botRequest
                        && openSearch == other.openSearch
                        && chatOpenTarget == other.chatOpenTarget
                        && fromNotification == other.fromNotification
                        && supportMetaInfo == other.supportMetaInfo
            } else {
                false
            }
        }

        /**
         * Folds each property in the order equals compares them, using multiplier 31; null and
         * false add 0 and true adds 1. With chatRequest hash h and every other field null, false
         * or 0, the result is h·31^12, wrapping on Int overflow.
         */
        override fun hashCode(): Int {
            var result = chatRequest.hashCode()
            result = 31 * result + (text?.hashCode() ?: 0)
            result = 31 * result + (payload?.hashCode() ?: 0)
            result = 31 * result + (messageRef?.hashCode() ?: 0)
            result = 31 * result + (localMessageRef?.hashCode() ?: 0)
            result = 31 * result + (if (invite) 1 else 0)
            result = 31 * result + (if (join) 1 else 0)
            result = 31 * result + (botRequest?.hashCode() ?: 0)
            result = 31 * result + (if (openSearch) 1 else 0)
            // An unset target of 0 adds 0 directly instead of going through IntHashes.hash.
            result = 31 * result + (if (chatOpenTarget == 0) 0 else IntHashes.hash(chatOpenTarget))
            result = 31 * result + (if (fromNotification) 1 else 0)
            result = 31 * result + (supportMetaInfo?.hashCode() ?: 0)
            // openKeyboard is always false and adds nothing but the multiplier
            result = 31 * result
            return result
        }

        /**
         * Prints chatOpenTarget by its name from ChatOpenTargetNames rather than as the raw Int.
         * The trailing openKeyboard=false is fixed text with no backing property.
         */
        override fun toString(): String {
            return "OpenChat(chatRequest=" + chatRequest +
                    ", text=" + text +
                    ", payload=" + payload +
                    ", messageRef=" + messageRef +
                    ", localMessageRef=" + localMessageRef +
                    ", invite=" + invite +
                    ", join=" + join +
                    ", botRequest=" + botRequest +
                    ", openSearch=" + openSearch +
                    ", chatOpenTarget=" + ChatOpenTargetNames.nameOf(chatOpenTarget) +
                    ", fromNotification=" + fromNotification +
                    ", supportMetaInfo=" + supportMetaInfo +
                    ", openKeyboard=false)"
        }
    }

    /**
     * These three carry only the id that fromBundle reads from "Chat.CHAT_ID".
     */
    data class ChannelInfo(val chatId: String) : MessagingAction()
    data class ChannelParticipants(val chatId: String) : MessagingAction()
    data class ChatInfo(val chatId: String) : MessagingAction()
    /**
     * Actions without parameters are singletons, so fromBundle returns the same instance every
     * time and equality is identity.
     */
    object OpenChatList : MessagingAction()
    object OpenLastUnread : MessagingAction()
    object Profile : MessagingAction()

    data class ContactInfo(val userId: String) : MessagingAction()
    object NotificationSettings : MessagingAction()
    object OpenSettings : MessagingAction()

    data class CallConfirm(val chatRequest: ChatRequest, val callParams: CallParams) : MessagingAction()

    object NoAction : MessagingAction() // если мы не хотим ни открывать ничего, ни сообщать об ошибке

    data class Sharing(val data: SharingData) : MessagingAction()

    data class OpenChatFromShortcut(val chatRequest: ChatRequest) : MessagingAction()
    data class OpenCurrentCall(val chatRequest: ChatRequest) : MessagingAction()
    data class OpenOutgoingCall(val chatRequest: ChatRequest, val params: CallParams) : MessagingAction()

    companion object {
        /**
         * Returns null only for a non-empty action string it does not know. Throws
         * IllegalArgumentException when neither the bundle nor actionString supplies one. For
         * example, a bundle holding the Profile.OPEN action, passed with a Settings.OPEN
         * actionString, yields Profile, because the bundle entry wins.
         */
        fun fromBundle(bundle: Bundle, actionString: String?): MessagingAction? {
            val action = bundle.getString("ACTION_STRING") ?: actionString
                ?: throw IllegalArgumentException("actionString should be defined")
            return when (action) {
                "com.yandex.messenger.Chat.OPEN" -> ChatOpenActionParser.parse(bundle)
                "com.yandex.messenger.ChatList.OPEN",
                "com.yandex.alicenger.ChatList.OPEN" -> OpenChatList
                "com.yandex.messenger.ChatInfo.OPEN" ->
                    bundle.getString("Chat.CHAT_ID")
                        ?.let(MessagingAction::ChatInfo)
                        ?: run {
                            ErrorReporter3.report()
                            NoAction
                        }
                "com.yandex.messenger.ChannelInfo.OPEN" ->
                    bundle.getString("Chat.CHAT_ID")
                        ?.let(MessagingAction::ChannelInfo)
                        ?: run {
                            ErrorReporter3.report()
                            NoAction
                        }
                "com.yandex.messenger.ChannelParticipants.OPEN" ->
                    bundle.getString("Chat.CHAT_ID")
                        ?.let(MessagingAction::ChannelParticipants)
                        ?: run {
                            ErrorReporter3.report()
                            NoAction
                        }
                "com.yandex.messenger.Profile.OPEN" -> Profile
                "com.yandex.messenger.ContactInfo.OPEN" -> ContactInfoParser.parse(bundle)
                "com.yandex.messenger.NotificationSettings.OPEN" -> NotificationSettings
                "com.yandex.messenger.Settings.OPEN" -> OpenSettings
                "com.yandex.messenger.Call.OPEN" -> CallActionParser.parse(bundle)
                "com.yandex.messenger.CallConfirm.OPEN" -> CallConfirmParser.parse(bundle)
                "com.yandex.messenger.SEND",
                "com.yandex.messenger.Sharing.OPEN" -> SendActionParser.parse(bundle)
                "com.yandex.messenger.LastUnread.OPEN" -> OpenLastUnread
                "com.yandex.messenger.Chat.OPEN_FROM_SHORTCUT" -> ShortcutActionParser.parse(bundle)
                "" -> NoAction
                else -> null
            }
        }
    }
}
