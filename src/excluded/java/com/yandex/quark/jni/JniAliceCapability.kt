/*
 * Converts speech-mode settings into the response object passed to native code, or into null when
 * no setting is given.
 */
package com.yandex.quark.jni

import unnamed.ByteData
import unnamed.ComplimentExtra
import unnamed.ComplimentResponse
import unnamed.SpeechMode
import unnamed.SpeechModeSource
import unnamed.SpeechModeType

/**
 * Преобразует [SpeechModeSource] в [ComplimentResponse] для передачи в нативный код.
 * 
 * @return Параметры режима речи или null, если параметры не заданы
 */
internal fun SpeechModeSource.toSpeechModeOptions(): ComplimentResponse? {
    // Reads each property once into a local, so the null checks below and the later uses see the
    // same values.
    val modeType = speechModeType
    val colorValue = color
    val textValue = text
    if (modeType == null && colorValue == null && textValue == null) {
        return null
    }

    // A present mode type maps one-to-one onto the native speech mode; without one, the mode
    // argument keeps its default. A missing color becomes an empty string, and a null text stays
    // null.
    val extra = if (modeType != null) {
        ComplimentExtra(
            when (modeType) {
                SpeechModeType.Default -> SpeechMode.Default
                SpeechModeType.Shtin -> SpeechMode.Shtin
                SpeechModeType.Filimonova -> SpeechMode.Filimonova
                SpeechModeType.Shitova -> SpeechMode.Shitova
            },
            colorValue.orEmpty(),
            textValue
        )
    } else {
        ComplimentExtra(color = colorValue.orEmpty(), text = textValue)
    }

    // The binary part is always empty.
    return ComplimentResponse(extra, ByteData.EMPTY)
}
