/*
 * Describes an audio output that gets a listener and a format via start, takes ByteBuffer chunks
 * through pushData, and ends with finish or cancel; the three optional setters default to doing
 * nothing.
 */
package com.yandex.quark.audio

import java.nio.ByteBuffer

import unnamed.AudioCharacteristicsListener
import unnamed.AudioContentType
import unnamed.AudioSinkListener
import unnamed.AudioUsageType

interface AudioSink {
    fun setListener(listener: AudioSinkListener)

    fun setAudioCharacteristicsListener(listener: AudioCharacteristicsListener) {}
    fun setCustomUsageType(usageType: AudioUsageType) {}
    fun setCustomContentType(contentType: AudioContentType) {}

    fun start(channels: Int, sampleRate: Int, sampleSize: Int)

    fun pause()
    fun resume()

    fun pushData(data: ByteBuffer)

    fun finish()

    fun cancel()
}
