/*
 * Checked exception for a failed decoder setup, carrying the MIME type, whether a secure decoder
 * was required, the decoder info and a diagnostic string.
 */
package unnamed;

public final class DecoderInitException extends Exception {
    public final androidx.media3.exoplayer.mediacodec.MediaCodecInfo decoderInfo;
    public final String diagnosticInfo;
    public final String mimeType;
    public final boolean secureDecoderRequired;

    public DecoderInitException(String message, Throwable cause, String mimeType, boolean secureDecoderRequired, androidx.media3.exoplayer.mediacodec.MediaCodecInfo decoderInfo, String diagnosticInfo) {
        super(message, cause);
        this.mimeType = mimeType;
        this.secureDecoderRequired = secureDecoderRequired;
        this.decoderInfo = decoderInfo;
        this.diagnosticInfo = diagnosticInfo;
    }

    public DecoderInitException(androidx.media3.common.Format format, androidx.media3.exoplayer.mediacodec.MediaCodecUtil.DecoderQueryException e, boolean secureDecoderRequired, int errorCode) {
        // This query-failure form has no decoder info. Its diagnostic string is the renderer
        // prefix, then "neg_" for negative codes, then the absolute code: -5 gives ..._neg_5 and
        // 12 gives ..._12.
        this("Decoder init failed: [" + errorCode + "], " + format, e, format.sampleMimeType, secureDecoderRequired, null, TextUtils2.concat("androidx.media3.exoplayer.mediacodec.MediaCodecRenderer_", errorCode < 0 ? "neg_" : "").append(Math.abs(errorCode)).toString());
    }
}
