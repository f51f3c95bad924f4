/*
 * Feeds raw ICY metadata bytes to IcyMetadataParser and checks the single IcyStreamInfo entry it
 * returns. The helper sets a UTF-8 primary and an ISO-8859-1 fallback decoder before each parse,
 * so the second test can show a byte that UTF-8 rejects still being decoded.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

import org.junit.Test;

public class IcyMetadataParserTest {

    private static IcyStreamInfo parse(byte[] bytes) {
        IcyMetadataParser parser = new IcyMetadataParser();
        // The decoders are set on the parser fields directly, so the test chooses which charsets
        // are tried and in which order.
        parser.primaryDecoder = StandardCharsets.UTF_8.newDecoder();
        parser.fallbackDecoder = StandardCharsets.ISO_8859_1.newDecoder();
        ParsedMetadata metadata = parser.parseMetadata(new MetadataBuffer(), ByteBuffer.wrap(bytes));
        assertEquals(1, metadata.entries.length);
        return (IcyStreamInfo) metadata.entries[0];
    }

    @Test
    public void readsTitleAndUrlCaseInsensitivelyAndKeepsRawBytes() {
        // The keys are written in a different case from each other, with an unknown Other field
        // between them, yet both values are found.
        byte[] bytes = "STREAMTITLE='Song';Other='x';StreamUrl='http://a/b';".getBytes(StandardCharsets.UTF_8);
        IcyStreamInfo info = parse(bytes);
        assertEquals("Song", info.title);
        assertEquals("http://a/b", info.url);
        assertArrayEquals(bytes, info.rawMetadata);
    }

    @Test
    public void fallsBackToSecondCharsetWhenPrimaryFails() {
        // 0xE9 alone is no valid UTF-8, but is 'é' in ISO-8859-1.
        byte[] bytes = {'S', 't', 'r', 'e', 'a', 'm', 'T', 'i', 't', 'l', 'e', '=', '\'', (byte) 0xE9, '\'', ';'};
        IcyStreamInfo info = parse(bytes);
        assertEquals("\u00e9", info.title);
        // With no url field in the bytes, url stays null.
        assertNull(info.url);
    }
}
