package unnamed;

import okio.ByteString;

/**
 * Leading bytes of the animated image formats: GIF, WebP (RIFF container, VP8X chunk) and HEIF
 * sequences (ftyp box brands).
 */
public final class ImageSignatures {
    public static final ByteString PRIMARY_HEADER = ByteString.encodeUtf8("GIF87a");
    public static final ByteString ALTERNATE_HEADER = ByteString.encodeUtf8("GIF89a");
    public static final ByteString CONTAINER_HEADER = ByteString.encodeUtf8("RIFF");
    public static final ByteString CONTAINER_FORMAT = ByteString.encodeUtf8("WEBP");
    public static final ByteString EXTENDED_CHUNK = ByteString.encodeUtf8("VP8X");
    public static final ByteString BOX_TYPE = ByteString.encodeUtf8("ftyp");
    public static final ByteString BRAND_FIRST = ByteString.encodeUtf8("msf1");
    public static final ByteString BRAND_SECOND = ByteString.encodeUtf8("hevc");
    public static final ByteString BRAND_THIRD = ByteString.encodeUtf8("hevx");

    private ImageSignatures() {
    }
}
