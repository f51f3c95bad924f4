/*
 * Immutable triple of a result payload, its source and an integer code, each set once by the
 * constructor.
 */
package unnamed;

public final class ResultHolder3 {
   public final Object result;
   public final ResultSource source;
   public final int code;

   public ResultHolder3(ResultPayload result, ResultSource source, int code) {
      this.result = result;
      this.source = source;
      this.code = code;
   }
}
