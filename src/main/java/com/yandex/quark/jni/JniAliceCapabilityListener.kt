package com.yandex.quark.jni

/**
 * Интерфейс слушателя событий Alice-возможности (JNI).
 * 
 * Используется для передачи событий из нативного кода в Kotlin код.
 */
internal interface JniAliceCapabilityListener {
    
    /**
     * Вызывается при изменении состояния Alice-возможности.
     * 
     * @param payload Новое состояние возможности
     */
    fun onAliceStateChanged(payload: ByteArray)
    /**
     * Native code looks these callbacks up by name and JNI signature. Renaming a method or
     * changing a parameter type breaks delivery at runtime, not at compile time. Byte codes map to
     * JNI jbyte.
     */
    fun onCapabilityStateChanged(state: ByteArray)

    /**
     * Вызывается при завершении распознавания
     *
     * */
    fun onAliceRecognitionCompleted(text: String)

    /**
     * Вызывается при ошибке распознавания
     *
     * */
    fun onAliceRecognitionError(code: Byte, message: String)
    /**
     * Вызывается при получении ответа от Алисы.
     * 
     * @param payload Ответ на запрос
     */
    fun onAliceResponse(payload: ByteArray)
    
    /**
     * Вызывается при возникновении ошибки Alice-возможности.
     * 
     * @param code Код ошибки
     * @param message Сообщение об ошибке
     * @param requestId Идентификатор запроса (может быть null)
     */
    fun onAliceError(
        code: Byte, 
        message: String, 
        requestId: String? = null
    )
}
