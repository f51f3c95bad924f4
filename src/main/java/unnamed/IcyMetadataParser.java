/*
 * Turns an ICY metadata buffer into one IcyStreamInfo. The bytes are decoded as text with the
 * primary charset, or with the fallback if that fails, and then scanned for key='value'; pairs.
 * Only streamtitle and streamurl are kept. Text that can't be decoded yields an entry with the raw
 * bytes and both fields null.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.CharsetDecoder;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class IcyMetadataParser extends BufferMetadataDecoder {
   /**
    * With DOTALL, keys and values may span line breaks. The lazy groups stop each entry at the
    * first "';".
    */
   public static final Pattern METADATA_PATTERN = Pattern.compile("(.+?)='(.*?)';", Pattern.DOTALL);
   public CharsetDecoder fallbackDecoder;
   public CharsetDecoder primaryDecoder;

   @Override
   public final ParsedMetadata parseMetadata(MetadataBuffer inputBuffer, ByteBuffer buffer) {
      CharsetDecoder fallback = this.fallbackDecoder;
      CharsetDecoder primary = this.primaryDecoder;

      String text;
      // Try the primary charset first, then fall back to the secondary one.
      try {
         text = primary.decode(buffer).toString();
      } catch (CharacterCodingException e) {
         text = null;
      } finally {
         // Decoding moves the buffer position, so each attempt resets its decoder and rewinds the
         // buffer; this lets the fallback and the byte copy below start from 0.
         primary.reset();
         buffer.rewind();
      }

      if (text == null) {
         try {
            text = fallback.decode(buffer).toString();
         } catch (CharacterCodingException e) {
            text = null;
         } finally {
            fallback.reset();
            buffer.rewind();
         }
      }

      String title = null;
      // The raw bytes up to limit are kept whatever the decoding outcome.
      byte[] data = new byte[buffer.limit()];
      buffer.get(data);
      if (text == null) {
         return new ParsedMetadata(new MetadataEntry[]{new IcyStreamInfo(data, (String)null, (String)null)});
      } else {
         Matcher matcher = METADATA_PATTERN.matcher(text);
         String url = null;

         int index;
         // find(index) restarts the search at the previous match end, and each match consumes at
         // least five characters, so the loop always advances. For StreamTitle='A';StreamUrl='B';
         // the first match sets title to A and the second sets url to B. A repeated key keeps its
         // last value.
         for(index = 0; matcher.find(index); index = matcher.end()) {
            String key = matcher.group(1);
            String value = matcher.group(2);
            if (key != null) {
               key = CaseUtils.toLowerCase(key);
               switch(key) {
               case "streamtitle":
                  title = value;
                  break;
               case "streamurl":
                  url = value;
                  break;
               default:
                  break;
               }
            }
         }

         return new ParsedMetadata(new MetadataEntry[]{new IcyStreamInfo(data, title, url)});
      }
   }
}
