/*
 * Converts between JSON arrays and streams. decodeSequence handles only UTF-8 input whose type is
 * Sequence and returns null otherwise. encodeFlowAsJsonArray writes a flow as a bracketed array to
 * a session. Bracket and comma bytes are cached per charset in charsetTokens, which, like config,
 * must be assigned before use.
 */
package unnamed

import java.nio.charset.Charset
import kotlinx.coroutines.withContext
import kotlinx.serialization.KSerializer

class StreamJsonEncoder {

    lateinit var config: JsonConfig

    lateinit var charsetTokens: LinkedHashMap<Charset, JsonArrayTokens>

    suspend fun decodeSequence(charset: Charset, typeInfo: ValueTypeInfo, bb: InputChannel): Any? {
        // Specialize for known sequences, but fallback to the common one, if unknown.
        if (charset == Charsets.UTF_8 && typeInfo.type == Sequence::class) {
            try {
                return withContext(bzd.b) {
                    decodeSequence2(bb, typeInfo, config)
                }
            } catch (e: Throwable) {
                // Any failure is rethrown as a ConversionException whose message starts with
                // "Illegal input: " and which keeps the original as its cause.
                throw ConversionException(ThrowableText.appendMessage(e, StringBuilder("Illegal input: ")), e, 4)
            }
        }
        return null
    }

    suspend fun encodeFlowAsJsonArray(
        flow: Flow2,
        serializer: KSerializer<*>,
        charset: Charset,
        session: SessionRepository
    ) {
        val tokens = charsetTokens.getOrPut(charset) {
            JsonArrayTokens().apply {
                // UTF-8 tokens come straight from toByteArray; other charsets go through a fresh
                // encoder, so each charset gets its own byte form.
                start = if (charset == Charsets.UTF_8) "[".toByteArray(Charsets.UTF_8) else TextEncoding.encodeToBytes(charset.newEncoder(), "[", 1)
                end = if (charset == Charsets.UTF_8) "]".toByteArray(Charsets.UTF_8) else TextEncoding.encodeToBytes(charset.newEncoder(), "]", 1)
                separator = if (charset == Charsets.UTF_8) ",".toByteArray(Charsets.UTF_8) else TextEncoding.encodeToBytes(charset.newEncoder(), ",", 1)
            }.also { AllocationMarker.mark() }
        }
        KotlinJsonCodec.decodeSuspend(session, tokens.start)
        val collector = ArrayItemCollector()
        collector.output = session
        collector.tokens = tokens
        collector.encoder = this
        collector.serializer = serializer
        collector.charset = charset
        AllocationMarker.mark()
        // Start bytes go out before collection and end bytes after it, while the collector gets
        // the same tokens, serializer and charset for each item.
        flow.collect(collector)
        KotlinJsonCodec.decodeSuspend(session, tokens.end)
    }
}
