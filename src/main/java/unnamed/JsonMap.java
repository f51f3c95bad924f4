/*
 * HashMap that renders its entries as a JSON object. getLabel and toString build the text with
 * mapToJson, and writeJson streams the same layout to a FileWriter with writeMapJson. Keys go
 * through String.valueOf and are escaped by CommonUtils4, which also formats the values. Entries
 * appear in the HashMap's iteration order.
 */
package unnamed;

import java.io.FileWriter;
import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class JsonMap extends HashMap implements Map, Labeled3, JsonWritable {
   private static final long serialVersionUID = -503443796854799292L;

   public static String mapToJson(Map map) {
      StringBuffer buffer = new StringBuffer();
      Iterator iterator = map.entrySet().iterator();

      boolean first;
      Map.Entry entry;
      Object value;
      // Each pass writes a comma (except before the first entry), the quoted key and a colon, and
      // the for-update then appends the value. An empty map gives {}.
      for(buffer.append('{'), first = true; iterator.hasNext(); buffer.append(CommonUtils4.toJsonString(value))) {
         if (first) {
            first = false;
         } else {
            buffer.append(',');
         }

         entry = (Map.Entry)iterator.next();
         String key = String.valueOf(entry.getKey());
         value = entry.getValue();
         buffer.append('"');
         CommonUtils4.appendEscapedString(key, buffer);
         buffer.append('"');
         buffer.append(':');
      }

      buffer.append('}');
      return buffer.toString();
   }

   public static void writeMapJson(Map map, FileWriter writer) throws IOException {
      Iterator iterator = map.entrySet().iterator();

      boolean nextFirst;
      Map.Entry entry;
      Object value;
      boolean first;
      // Characters are written as codes: 123 is {, 44 is a comma, 34 is a double quote, 58 is a
      // colon and 125 is }. first becomes false after the first entry either way, so a comma
      // precedes each later entry.
      for(writer.write(123), first = true; iterator.hasNext(); CommonUtils4.writeJsonValue(value, writer)) {
         if (first) {
            nextFirst = false;
         } else {
            writer.write(44);
            nextFirst = first;
         }

         entry = (Map.Entry)iterator.next();
         writer.write(34);
         String key = String.valueOf(entry.getKey());
         StringBuffer escaped = new StringBuffer();
         CommonUtils4.appendEscapedString(key, escaped);
         writer.write(escaped.toString());
         writer.write(34);
         writer.write(58);
         value = entry.getValue();
         first = nextFirst;
      }

      writer.write(125);
   }

   @Override
   public final String getLabel() {
      return mapToJson(this);
   }

   @Override
   public final void writeJson(FileWriter writer) throws IOException {
      writeMapJson(this, writer);
   }

   @Override
   public final String toString() {
      return mapToJson(this);
   }
}
