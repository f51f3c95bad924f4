/*
 * Parses an input stream in one of two ways chosen by the mode byte. In mode 0 it reads the whole
 * stream into memory, closes it and parses an in-memory copy through a ParserDelegate. It then
 * returns the raw bytes, the headers and the decoded value together. In any other mode the
 * delegate is a coroutine that is run to obtain another StreamParser2, to which the call is
 * forwarded. Both methods rethrow any failure unchecked.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.Map;

import kotlin.coroutines.EmptyCoroutineContext;

public final class StreamParser3 implements StreamParser2 {

    /**
     * 0 selects in-memory parsing; every other value selects the coroutine path.
     */
    public final byte mode;

    /**
     * A ParserDelegate in mode 0 and a BaseCoroutine otherwise; the casts fail for any other type.
     */
    public Object delegate;

    public StreamParser3(byte b) {
        this.mode = b;
    }

    @Override
    public final Object parseStream(EmptyMap headers, InputStream inputstream) {
        try {
            switch (mode) {
                default: {
                    CoroutineParser dispatchingwrapperjob = new CoroutineParser((BaseCoroutine) this.delegate, null, (byte) 0);
                    // Runs the coroutine with the empty context and uses what it returns as the
                    // parser for this stream; the wrapper here gets byte 0, while
                    // parseStreamWithContext passes 1.
                    Object coroutinescope = SharedUtils2.runBlockingInternal(EmptyCoroutineContext.INSTANCE, dispatchingwrapperjob);
                    return ((StreamParser2) coroutinescope).parseStream(headers, inputstream);
                }

                case 0: {
                    byte[] bArr;
                    try {
                        // If reading fails, the stream is closed quietly with the failure attached
                        // and the failure is rethrown; otherwise it is closed normally below.
                        bArr = UtilHelpers.readFully(inputstream);
                    } catch (Throwable th) {
                        try {
                            throw th;
                        } finally {
                            ResourceUtils2.closeQuietly(inputstream, th);
                        }
                    }
                    inputstream.close();
                    // Buffering lets the delegate read its own stream while the same bytes are
                    // kept in an already-initialized lazy for the result.
                    return new ResultWrapper(
                            new InitializedLazy(bArr),
                            headers,
                            (Decoded) ((ParserDelegate) this.delegate).parse(headers, new ByteArrayInputStream(bArr)));
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final Object parseStreamWithContext(Map parser, InputStream inputStream, ParseContext context) {
        try {
            switch (mode) {
                default: {
                    CoroutineParser dispatchingwrapperjob = new CoroutineParser((BaseCoroutine) this.delegate, null, (byte) 1);
                    Object coroutinescope = SharedUtils2.runBlockingInternal(EmptyCoroutineContext.INSTANCE, dispatchingwrapperjob);
                    return ((StreamParser2) coroutinescope).parseStreamWithContext(parser, inputStream, context);
                }

                case 0: {
                    byte[] arr;
                    try {
                        arr = UtilHelpers.readFully(inputStream);
                    } catch (Throwable th) {
                        try {
                            throw th;
                        } finally {
                            ResourceUtils2.closeQuietly(inputStream, th);
                        }
                    }
                    inputStream.close();
                    // Mirrors parseStream, passing the parse context to the delegate's
                    // parseWithContext.
                    return new ResultWrapper(
                            new InitializedLazy(arr),
                            parser,
                            (Decoded) ((ParserDelegate) this.delegate).parseWithContext(parser, new ByteArrayInputStream(arr), context));
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
