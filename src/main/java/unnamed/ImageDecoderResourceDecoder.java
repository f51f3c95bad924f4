/*
 * Wraps a raw source in an Android ImageDecoder.Source and leaves the decode itself to the
 * downsampler field, which must be assigned before decode is called.
 */
package unnamed;

import android.graphics.ImageDecoder;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * kind 0 expects a ByteBuffer source. Every other kind expects an InputStream, which is turned
 * into a buffer through com.bumptech.glide.util.ByteBufferUtil.fromStream before decoding.
 */
public final class ImageDecoderResourceDecoder implements com.bumptech.glide.load.ResourceDecoder {
    public final byte kind;

    public com.bumptech.glide.load.resource.bitmap.BitmapImageDecoderResourceDecoder downsampler;

    public ImageDecoderResourceDecoder(byte kind) {
        this.kind = kind;
    }

    @Override
    public final com.bumptech.glide.load.engine.Resource decode(Object source, int outWidth, int outHeight, com.bumptech.glide.load.Options options) throws IOException {
        ImageDecoder.Source createSource;
        switch (this.kind) {
            case 0:
                createSource = ImageDecoder.createSource((ByteBuffer) source);
                break;
            default:
                // The whole stream is read into a buffer before the source is created.
                createSource = ImageDecoder.createSource(com.bumptech.glide.util.ByteBufferUtil.fromStream((InputStream) source));
                break;
        }
        // Target width, height and options are passed through unchanged, and both kinds share this
        // call.
        return this.downsampler.decode(createSource, outWidth, outHeight, options);
    }

    @Override
    public final boolean handles(Object source, com.bumptech.glide.load.Options options) {
        switch (this.kind) {
            case 0: {
                ByteBuffer buffer = (ByteBuffer) source;
                break;
            }
            default: {
                InputStream stream = (InputStream) source;
                break;
            }
        }
        // Accepts every source; the switch only casts, so a source of the wrong type throws
        // ClassCastException instead of returning false.
        return true;
    }
}
