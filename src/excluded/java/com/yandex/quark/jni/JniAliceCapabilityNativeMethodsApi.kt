/*
 * Declares the calls made from Kotlin into a native capability instance, and each one takes that
 * instance's shared pointer as its first argument. They cover connecting, sending requests,
 * executing directives, conversation and speech input, recognition, vocalization and listener
 * management. Only addNewListener returns a result, and every other call returns Unit.
 */
package com.yandex.quark.jni

import com.yandex.quark.audio.AudioSink
import com.yandex.quark.utils.jni.NativeSharedPtr

import ru.yandex.quark.protos.data.eventsource.quark.TEventSource
import ru.yandex.quasar.protobuf.quark.DialogType
import unnamed.AliceRequest
import unnamed.ExecuteActionOptions
import unnamed.SpeechInput
import unnamed.TVoiceInput
import unnamed.TokenResult

/**
 * Интерфейс для нативных методов Alice-возможности.
 * 
 * Включает методы для подключения, передачи данных,
 * управления возможностью и управления слушателями.
 */
internal interface JniAliceCapabilityNativeMethodsApi {
    fun nativeConnect(aliceCapabilityPtr: NativeSharedPtr, force: Boolean)
    fun nativeDisconnect(aliceCapabilityPtr: NativeSharedPtr)
    fun nativeSendRequest(aliceCapabilityPtr: NativeSharedPtr, request: AliceRequest)

    /**
     * The JSON and binary variants take the same trailing parameters and differ only in the
     * directive payload, text or raw bytes. In both, dialogId and folderId are nullable.
     */
    fun nativeExecuteJsonDirective(aliceCapabilityPtr: NativeSharedPtr, directiveJson: String,
                                   dialogId: String?, folderId: String?, dialogType: DialogType,
                                   isVoiceSession: Boolean, eventSource: TEventSource, options: ExecuteActionOptions)

    fun nativeExecuteBinaryAction(aliceCapabilityPtr: NativeSharedPtr, directiveBytes: ByteArray, dialogId: String?,
                                  folderId: String?, dialogType: DialogType,
                                  isVoiceSession: Boolean, eventSource: TEventSource, options: ExecuteActionOptions)

    /**
     * Starting a conversation takes a voice input, while finishing its voice input and stopping it
     * need only the capability pointer.
     */
    fun nativeStartConversation(aliceCapabilityPtr: NativeSharedPtr, voiceInput: TVoiceInput)
    fun nativeFinishConversationVoiceInput(aliceCapabilityPtr: NativeSharedPtr)
    fun nativeStopConversation(aliceCapabilityPtr: NativeSharedPtr)
    fun nativeStartSpeechInput(aliceCapabilityPtr: NativeSharedPtr, speechInput: SpeechInput)
    fun nativeStartRecognize(aliceCapabilityPtr: NativeSharedPtr, language: String)

    fun nativeStartVocalize(aliceCapabilityPtr: NativeSharedPtr,
                            text: String,
                            voice: String,
                            ttsSource: Int,
                            soundSink: AudioSink)

    /**
     * A successful result carries a native pointer of the same type that nativeRemoveListener
     * takes as listenerPtr.
     */
    fun addNewListener(aliceCapabilityPtr: NativeSharedPtr, listener: JniAliceCapabilityListener): TokenResult<NativeSharedPtr>
    fun nativeRemoveListener(aliceCapabilityPtr: NativeSharedPtr, listenerPtr: NativeSharedPtr)
}
