/*
 * Request body that streams content from a supplier-produced stream. getDuration reports the known
 * content length, or -1 when it is null. getPolicy gives no content type. render opens a new
 * stream each call, buffers it, writes it to the sink and closes the buffer.
 */
package unnamed;

import java.io.IOException;

import kotlin.jvm.functions.Function0;

public final class StreamRequestBody extends AbstractFrameSource {

    public final Function0 streamSupplier;

    public final Long contentLength;

    public StreamRequestBody(Long l, Function0 function0) {
        this.contentLength = l;
        this.streamSupplier = function0;
    }

    @Override
    public final long getDuration() {
        Long l = contentLength;
        if (l != null) {
            return l.longValue();
        }
        return -1L;
    }

    @Override
    public final ContentType getPolicy() {
        return null;
    }

    @Override
    public final void render(BodySink sink) {
        try {
            // The supplier runs on every render, so a repeated render reads a fresh stream.
            NativeStream nativeStream = (NativeStream) this.streamSupplier.invoke();
            BufferedHandle bufferedHandleBuffer = ResultUtils.buffer(StreamToFrameSource.of(nativeStream, null));
            // always close the buffer, keeping the write failure first
            Throwable failure = null;
            try {
                sink.writeTo(bufferedHandleBuffer);
            } catch (Throwable e) {
                failure = e;
            }
            try {
                bufferedHandleBuffer.close();
            } catch (Throwable e) {
                if (failure == null) {
                    failure = e;
                } else {
                    // When both the write and the close fail, the close failure is attached as
                    // suppressed to the write failure.
                    ThrowableUtils.addSuppressed(failure, e);
                }
            }
            if (failure != null) {
                throw failure;
            }
        } catch (IOException e) {
            // An IOException escapes with its original type although render declares none; any
            // other Throwable, including runtime exceptions, is wrapped in StreamWriteException.
            throw StreamRequestBody.<RuntimeException>sneakyThrow(e);
        } catch (Throwable e) {
            throw new StreamWriteException(e);
        }
    }

    // rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
