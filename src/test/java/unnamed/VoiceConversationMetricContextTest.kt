/*
 * Checks the VoiceConversationMetricContext constructor that takes a request id and a
 * VoiceEventInfo. The result must equal the all-fields form, with the source and source type as
 * lower-case snake names and the event as its enum name. A null info leaves all five device fields
 * null.
 */
package unnamed

import org.junit.Assert.assertEquals
import org.junit.Test

class VoiceConversationMetricContextTest {
    /**
     * A local enum is enough, since only its name, WAKE_WORD, reaches the context.
     */
    private enum class Event { WAKE_WORD }

    @Test
    fun deviceStateIsReportedByItsSourceNamesAndAMissingOneLeavesOnlyTheRequest() {
        val info = VoiceEventInfo(
            "dev-1", Event.WAKE_WORD, "android",
            VoiceEventInfo.Source.TRUE_WIRELESS_STEREO, VoiceEventInfo.SourceType.VOICEPRINT_MATCH,
        )
        assertEquals(
            VoiceConversationMetricContext("req", "dev-1", "true_wireless_stereo", "voiceprint_match", "WAKE_WORD", "android"),
            VoiceConversationMetricContext("req", info),
        )
        // The other fields are null here, so only the two source names are checked.
        val hardwareText = VoiceEventInfo(null, null, null, VoiceEventInfo.Source.HARDWARE, VoiceEventInfo.SourceType.TEXT)
        val context = VoiceConversationMetricContext("req", hardwareText)
        assertEquals("hardware", context.eventSource)
        assertEquals("text", context.eventSourceType)
        assertEquals(
            VoiceConversationMetricContext("req", null, null, null, null, null),
            VoiceConversationMetricContext("req", null),
        )
    }
}
