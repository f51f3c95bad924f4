/*
 * Creates, configures and starts a media codec from the settings held in a ClientBuilder, then
 * returns it wrapped with the builder's controller. handle drives the steps in order. createCodec
 * either opens a platform MediaCodec by name or, when a scope is given, hands creation to
 * ContentTypeResolver. configure and start then run, each inside its own trace section.
 */
package unnamed;

import android.media.MediaCodec;
import android.media.MediaCrypto;
import android.media.MediaFormat;
import android.os.Trace;
import android.view.Surface;

import java.io.IOException;

public final class CodecFactory implements ResponseHandler {

    public boolean configured;

    public static CodecWrapper createCodec(ClientBuilder config, CodecScope scope) throws IOException {
        // Throws NullPointerException up front when the builder carries no codec info.
        config.codecInfo.getClass();
        CodecInfoHolder codecInfo = (CodecInfoHolder) config.codecInfo;
        Trace.beginSection("createCodec:" + codecInfo.name);
        CodecWrapper codec;
        if (scope == null) {
            MediaCodec mediaCodec = MediaCodec.createByCodecName(codecInfo.name);
            TaggedDelegate delegate = new TaggedDelegate((byte) 0xf);
            codec = delegate;
            delegate.codec = mediaCodec;
            Logger6.trace();
        } else {
            codec = ContentTypeResolver.createCodec(new CompositeHelper(0, config), scope);
        }
        Trace.endSection();
        return codec;
    }

    @Override
    public CodecAdapter createAdapter(ClientBuilder config) throws IOException {
        return handle(config, null);
    }

    @Override
    public ControllerHolder2 handle(ClientBuilder config, CodecScope scope) throws IOException {
        CodecWrapper codec = null;
        try {
            // codec stays null if creation itself fails, so the catch block releases only a codec
            // that was actually created.
            codec = createCodec(config, scope);
            Trace.beginSection("configureCodec");
            Surface surface = (Surface) config.surface;
            int configFlags = 0;
            // flag 8 configures the codec without an output surface (API 35+)
            if (surface == null && ((CodecInfoHolder) config.codecInfo).detachedSurfaceSupported && TimeUtils.sdkInt >= 35) {
                configFlags = 8;
            }
            codec.configure((MediaFormat) config.mediaFormat, surface, (MediaCrypto) config.crypto, configFlags);
            Trace.endSection();

            Trace.beginSection("startCodec");
            codec.start();
            Trace.endSection();

            // The factory's configured flag is passed through to the returned holder.
            return new ControllerHolder2(codec, (CodecController) config.controller, this.configured);
        } catch (IOException | RuntimeException e) {
            if (codec != null) {
                codec.release();
            }
            throw e;
        }
    }
}
