package unnamed

/**
 * What the device tells about the event that started a voice conversation: the device, the
 * event, the platform, and where the event came from and of what type it is.
 * VoiceConversationMetricContext reports it.
 */
class VoiceEventInfo(
    val deviceId: String?,
    val event: Enum<*>?,
    val platform: String?,
    val source: Source,
    val sourceType: SourceType,
) {
    /** The reported names follow the constants' order: unknown, user_interface, ... */
    enum class Source { UNKNOWN, USER_INTERFACE, HARDWARE, SOFTWARE, TRUE_WIRELESS_STEREO }

    /** The reported names follow the constants' order: unknown, text, voice, ... */
    enum class SourceType { UNKNOWN, TEXT, VOICE, MUSIC, VOICEPRINT_MATCH, RECOGNIZE }
}
