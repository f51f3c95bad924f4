/*
 * Builds codec adapters. handle opens a codec either by name or, when a CodecScope is given,
 * through ContentTypeResolver. It wraps the codec in a callback handler on the playback thread and
 * an AsyncCodecAdapter on the queue thread, then configures it with the format, surface and
 * crypto. On any failure it releases whatever was built and rethrows the original throwable.
 * describeTrackType formats a track type label.
 */
package unnamed;

import android.media.MediaCodec;
import android.media.MediaCrypto;
import android.media.MediaFormat;
import android.os.HandlerThread;
import android.os.Trace;
import android.view.Surface;

import java.io.IOException;

public final class MediaCodecFactory
implements CodecAdapterFactory {
    public HandlerThreadSupplier queueThread;
    public HandlerThreadSupplier playbackThread;
    /**
     * Copied onto every adapter this factory creates.
     */
    public boolean asyncMode;
    public boolean tunnelingEnabled;

    @Override
    public final CodecAdapter createAdapter(ClientBuilder configuration) throws IOException {
        // With no scope, handle creates the codec directly by name.
        return this.handle(configuration, null);
    }

    @Override
    public final CodecAdapter handle(ClientBuilder configuration, CodecScope codecScope) throws IOException {
        try {
            CodecInfoHolder codecInfoHolder = (CodecInfoHolder)configuration.codecInfo;
            String codecName = codecInfoHolder.name;
            AsyncCodecAdapter adapter = null;
            CodecWrapper codec;
            Exception exception;
            // The labeled block lets a failure during codec creation skip adapter construction
            // while both failure paths share the release code after it.
            cleanup: {
                try {
                    Trace.beginSection("createCodec:" + codecName);
                    if (codecScope == null) {
                        // Without a scope, the platform codec is created from the codec info name
                        // and held in a TaggedDelegate.
                        MediaCodec mediaCodec = MediaCodec.createByCodecName(codecInfoHolder.name);
                        TaggedDelegate taggedDelegate = new TaggedDelegate((byte)15);
                        codec = taggedDelegate;
                        taggedDelegate.codec = mediaCodec;
                        Logger6.publish();
                    } else {
                        codec = ContentTypeResolver.createCodec(new CompositeHelper(3, configuration), codecScope);
                    }
                }
                catch (Exception e) {
                    exception = e;
                    codec = null;
                    break cleanup;
                }
                try {
                    CodecCallbackHandler callbackHandler = new CodecCallbackHandler(codec, (HandlerThread)this.playbackThread.get());
                    HandlerThread thread = (HandlerThread)this.queueThread.get();
                    adapter = new AsyncCodecAdapter(codec, thread, callbackHandler, (MultiTypeHolder)configuration.holder, this.tunnelingEnabled);
                    adapter.asyncMode = this.asyncMode;
                    Trace.endSection();
                    Surface surface = (Surface)configuration.surface;
                    int n = 0;
                    // The flag is requested only when no output surface is given, the codec
                    // reports detached-surface support and the SDK level is at least 35; otherwise
                    // flags stay 0.
                    if (surface == null && codecInfoHolder.detachedSurfaceSupported && TimeUtils.sdkInt >= 35) {
                        // configure flag for a detached surface
                        n = 8;
                    }
                    adapter.configure((MediaFormat)configuration.mediaFormat, surface, (MediaCrypto)configuration.mediaCrypto, n);
                    return adapter;
                }
                catch (Exception e) {
                    exception = e;
                }
            }
            // Releases the adapter when one was constructed; otherwise releases the bare codec, if
            // creation got that far.
            if (adapter == null) {
                if (codec != null) {
                    codec.release();
                }
            } else {
                adapter.release();
            }
            throw exception;
        }
        catch (Throwable throwable) {
            // This catch also covers the rethrow at the end of the try, so that exception passes
            // through sneakyThrow with its type unchanged.
            throw MediaCodecFactory.sneakyThrow(throwable);
        }
    }

    /**
     * Appends a label to the given prefix: 1 gives Audio, 2 gives Video, anything else Unknown(n).
     * For example, prefix "x" with type 5 gives "xUnknown(5)".
     */
    public static String describeTrackType(int n, String string) {
        StringBuilder stringBuilder = new StringBuilder(string);
        if (n == 1) {
            ((StringBuilder)stringBuilder).append("Audio");
            return ((StringBuilder)stringBuilder).toString();
        }
        if (n == 2) {
            ((StringBuilder)stringBuilder).append("Video");
            return ((StringBuilder)stringBuilder).toString();
        }
        ((StringBuilder)stringBuilder).append("Unknown(");
        ((StringBuilder)stringBuilder).append(n);
        ((StringBuilder)stringBuilder).append(")");
        return ((StringBuilder)stringBuilder).toString();
    }

    // Rethrows any throwable, checked ones included, without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T)thrown;
    }
}
