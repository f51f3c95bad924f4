/*
 * Collects metric fields for a voice conversation event. They come either directly or from a
 * request id plus an optional VoiceEventInfo, whose source enums are mapped to lowercase strings.
 */
package unnamed

data class VoiceConversationMetricContext(
    val requestId: String?,
    val deviceId: String?,
    val eventSource: String?,
    val eventSourceType: String?,
    val eventName: String?,
    val devicePlatform: String?,
) {

    /**
     * A null deviceState leaves every field except requestId null.
     */
    constructor(requestId: String?, deviceState: VoiceEventInfo?) : this(
        requestId = requestId,
        deviceId = deviceState?.deviceId,
        eventSource = deviceState.eventSourceOf(),
        eventSourceType = deviceState.eventSourceTypeOf(),
        eventName = deviceState?.event?.name,
        devicePlatform = deviceState?.platform,
    )

    companion object {
        private fun VoiceEventInfo?.eventSourceOf(): String? =
            if (this == null) {
                null
            } else {
                // The mapping goes by ordinal, so reordering the enum's constants changes the
                // emitted string, and an ordinal past the listed ones goes to
                // ErrorReporter3.unexpectedCase().
                when (source.ordinal) {
                    0 -> "unknown"
                    1 -> "user_interface"
                    2 -> "hardware"
                    3 -> "software"
                    4 -> "true_wireless_stereo"
                    else -> ErrorReporter3.unexpectedCase()
                }
            }

        private fun VoiceEventInfo?.eventSourceTypeOf(): String? =
            if (this == null) {
                null
            } else {
                // Maps the source type by ordinal in the same way; for example, ordinal 2 gives
                // "voice".
                when (sourceType.ordinal) {
                    0 -> "unknown"
                    1 -> "text"
                    2 -> "voice"
                    3 -> "music"
                    4 -> "voiceprint_match"
                    5 -> "recognize"
                    else -> ErrorReporter3.unexpectedCase()
                }
            }
    }
}
