package unnamed;

import java.io.InputStream;
import java.nio.channels.ReadableByteChannel;
import java.nio.charset.Charset;

/**
 * A buffered byte reader that can also be used as a ReadableByteChannel.
 */
public interface BufferedByteSource extends SourceBase, ReadableByteChannel {
   /**
    * Reports with a boolean whether the bytes are available.
    */
   boolean request(long byteCount);

   boolean exhausted();

   String readUtf8Line();

   boolean rangeEquals(long offset, ByteBlock bytes);

   long bytesAvailable();

   long selectIndexOf(ByteOptions options);

   long indexOf(byte value, long fromIndex, long toIndex);

   String readString(Charset charset);

   long indexOfByteString(ByteBlock bytes);

   String readUtf8(long byteCount);

   ByteBlock buffer();

   long startsWith(ByteBlock bytes);

   /**
    * Returns nothing, so a shortfall can only show up as an exception.
    */
   void require(long byteCount);

   InputStream inputStream();

   int select(OptionsSelector options);

   BufferStream peekBuffer();

   long indexOfFrom(long fromIndex, ByteBlock bytes);

   int readIntLe();

   String readFixedString(long byteCount);

   ByteBlock readByteString(long byteCount);

   byte readByte();

   int readInt();

   short readShort();

   void skip(long byteCount);

   long size();

   byte[] readByteArray();

   PeekedSource peek();
}
