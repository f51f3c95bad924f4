package unnamed;

/**
 * BaseCodedException with its code, message and, where one is given, the cause (CodedException2,
 * ErrorWithCauseException and WrappedException pass one).
 */
public class CodedException extends BaseCodedException {
   public CodedException(int code, String message) {
      super(code, message);
   }

   public CodedException(int code, Exception cause) {
      this(code, cause, cause == null ? null : cause.toString());
   }

   public CodedException(int code, Exception cause, String message) {
      super(code, message);
      initCause(cause);
   }
}
