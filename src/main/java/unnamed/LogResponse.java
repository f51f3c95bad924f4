/*
 * Reads a JSON response body into a value object holding `nextRequestWaitMillis`. Equality,
 * hashing and the string form all depend on that one number.
 */
package unnamed;

import android.util.JsonReader;
import android.util.JsonToken;

import java.io.BufferedReader;
import java.io.IOException;

public final class LogResponse {
   public long nextRequestWaitMillis;

   /**
    * Scans the top-level object and skips unrelated fields until the first
    * `nextRequestWaitMillis`, accepting it as a number or as a numeric string. If the field is
    * absent, an `IOException` is thrown.
    */
   public static LogResponse parse(BufferedReader bufferedReader) throws IOException {
      JsonReader reader = new JsonReader(bufferedReader);

      try {
         reader.beginObject();

         while (reader.hasNext()) {
            if (reader.nextName().equals("nextRequestWaitMillis")) {
               if (reader.peek() == JsonToken.STRING) {
                  // A string value goes through `Long.parseLong`, so text that is not a number
                  // throws `NumberFormatException`.
                  long parsed = Long.parseLong(reader.nextString());
                  LogResponse response = new LogResponse();
                  response.nextRequestWaitMillis = parsed;
                  ObjectHooks.onCreated();
                  return response;
               }

               long next = reader.nextLong();
               LogResponse response = new LogResponse();
               response.nextRequestWaitMillis = next;
               ObjectHooks.onCreated();
               return response;
            }

            reader.skipValue();
         }

         throw new IOException("Response is missing nextRequestWaitMillis field.");
      } finally {
         reader.close();
      }
   }

   public LogResponse() {
      super();
   }

   @Override
   public final boolean equals(Object other) {
      if (other == this) {
         return true;
      }

      if (other instanceof LogResponse) {
         LogResponse response = (LogResponse) other;
         if (this.nextRequestWaitMillis == response.nextRequestWaitMillis) {
            return true;
         }
      }

      return false;
   }

   @Override
   public final int hashCode() {
      long value = this.nextRequestWaitMillis;
      // The 64-bit value is folded into 32 bits by XOR-ing its high and low halves, then XOR-ed
      // with a fixed constant. For a value of 1, the result is 1 XOR the constant.
      return (int)(value ^ value >>> 32) ^ 0xf4243;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("LogResponse{nextRequestWaitMillis=");
      return builder.append(this.nextRequestWaitMillis).append("}").toString();
   }
}
