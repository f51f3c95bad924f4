/*
 * Contract for a buffered byte reader that is at the same time an okio Source and a NIO
 * ReadableByteChannel. On top of those it offers requests for buffered bytes, typed reads of
 * bytes, integers and strings, and searches by byte or ByteString. It also offers option
 * selection, non-consuming peeks and an InputStream view.
 */
package unnamed;

import java.io.InputStream;
import java.nio.channels.ReadableByteChannel;
import java.nio.charset.Charset;

public interface BufferedByteSource extends SourceBase, okio.Source, ReadableByteChannel {
   boolean request(long byteCount);

   boolean exhausted();

   String readUtf8Line();

   boolean rangeEquals(long offset, okio.ByteString bytes);

   long bytesAvailable();

   long selectIndexOf(okio.ByteString options);

   long indexOf(byte value, long fromIndex, long toIndex);

   String readString(Charset charset);

   long indexOfByteString(okio.ByteString bytes);

   String readUtf8(long byteCount);

   okio.ByteString buffer();

   long startsWith(okio.ByteString bytes);

   void require(long byteCount);

   InputStream inputStream();

   int select(okio.Options options);

   okio.Buffer peekBuffer();

   long indexOfFrom(long fromIndex, okio.ByteString bytes);

   int readIntLe();

   String readFixedString(long byteCount);

   okio.ByteString readByteString(long byteCount);

   byte readByte();

   int readInt();

   short readShort();

   void skip(long byteCount);

   long size();

   byte[] readByteArray();

   okio.BufferedSource peek();
}
