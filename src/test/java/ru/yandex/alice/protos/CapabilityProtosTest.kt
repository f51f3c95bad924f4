/*
 * Round-trips generated Wire messages for two device capabilities through assertSurvivesTheWire,
 * which encodes each message with both writers, checks the sizes and returns the decoded copy. One
 * test fills the diagnostic-artifacts state with a map whose three entries each use a different
 * branch of TArtifactState, and adds a collect directive. Another decodes enum numbers that have
 * no constant: they read as the default constant, yet re-encoding gives back the input bytes. The
 * last test reads the backend status from the decoded copy.
 */
package ru.yandex.alice.protos

import okio.ByteString.Companion.decodeHex
import org.junit.Assert.assertEquals
import org.junit.Test
import ru.yandex.alice.protos.endpoint.capabilities.quark.TBackendStatusCapability
import ru.yandex.alice.protos.endpoint.capabilities.quark.webchat.TDiagnosticArtifactsCapability
import ru.yandex.alice.protos.endpoint.capabilities.quark.webchat.TDiagnosticArtifactsCapability.EErrorCode
import ru.yandex.alice.protos.endpoint.capabilities.quark.webchat.TDiagnosticArtifactsCapability.TArtifactState
import ru.yandex.alice.protos.endpoint.platform.utils.TCapability

class CapabilityProtosTest {

    @Test
    fun diagnosticArtifactsStateSurvivesTheWire() {
        // The parameters carry an opaque byte string, which must come back byte for byte.
        val capability = TDiagnosticArtifactsCapability(
            meta = TCapability.TMeta(),
            parameters = TDiagnosticArtifactsCapability.TParameters("0801".decodeHex()),
            state = TDiagnosticArtifactsCapability.TState(
                mapOf(
                    "logs" to TArtifactState(ready = TDiagnosticArtifactsCapability.TReady("file:///a.zip")),
                    "trace" to TArtifactState(unavailable = TDiagnosticArtifactsCapability.TUnavailable(EErrorCode.BUSY)),
                    "dump" to TArtifactState(pending = TDiagnosticArtifactsCapability.TPending()),
                ),
            ),
        )
        assertSurvivesTheWire(capability)

        val directive = TDiagnosticArtifactsCapability.TCollectDiagnosticArtifactDirective(
            TDiagnosticArtifactsCapability.EArtifactType.MUSIC_SDK_LOGS, "collect",
        )
        assertSurvivesTheWire(directive)
    }

    @Test
    fun unlistedNumbersAreKeptAsUnknownFields() {
        // error_code (tag 1) = 42 and status (tag 1) = 9: numbers these builds have no constant for.
        val unavailable = TDiagnosticArtifactsCapability.TUnavailable.ADAPTER.decode("082a".decodeHex())
        // An unmatched number reads as ERROR_CODE_UNSPECIFIED, but the raw field is kept, so the
        // encoding on the next line still matches the input.
        assertEquals(EErrorCode.ERROR_CODE_UNSPECIFIED, unavailable.errorCode)
        assertEquals("082a".decodeHex(), unavailable.encodeByteString())
        val state = TBackendStatusCapability.TState.ADAPTER.decode("0809".decodeHex())
        assertEquals(TBackendStatusCapability.EStatus.UnknownStatus, state.Status)
        assertEquals("0809".decodeHex(), state.encodeByteString())
    }

    @Test
    fun backendStatusSurvivesTheWire() {
        val capability = TBackendStatusCapability(
            Meta = TCapability.TMeta(),
            Parameters = TBackendStatusCapability.TParameters(),
            State = TBackendStatusCapability.TState(TBackendStatusCapability.EStatus.Unavailable),
        )
        assertEquals(TBackendStatusCapability.EStatus.Unavailable, assertSurvivesTheWire(capability).State!!.Status)
    }
}
