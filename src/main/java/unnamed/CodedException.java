package unnamed;

/**
 * Final form of BaseCodedException. It only passes the code and message up.
 */
public final class CodedException extends BaseCodedException {
   public CodedException(int code, String message) {
      super(code, message);
   }
}
