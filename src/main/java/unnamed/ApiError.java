/*
 * Serializable error with a code and a message; toString renders them as a JSON-like "error"
 * fragment through CommonUtils5.concatWithInt.
 */
package unnamed;

import java.io.Serializable;

public final class ApiError implements Serializable {
   public int code;
   public String message;

   @Override
   public final String toString() {
      String message = this.message;
      return CommonUtils5.concatWithInt(" \"error\" : { \"message\" : \"", message, "\", \"code\" : ", " } ", this.code);
   }
}
