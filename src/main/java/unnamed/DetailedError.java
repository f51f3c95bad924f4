/*
 * A media codec decoder exception that can also carry ErrorDetails in a public field, which the
 * constructor leaves unset.
 */
package unnamed;

public final class DetailedError extends androidx.media3.exoplayer.mediacodec.MediaCodecDecoderException {
    public ErrorDetails errorInfo;

    public DetailedError(Exception exc, androidx.media3.exoplayer.mediacodec.MediaCodecInfo codecInfoHolder) {
        super(exc, codecInfoHolder);
    }
}
