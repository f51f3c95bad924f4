package unnamed;

/** Thrown for a value that failed a check of ValueCheck; the message names the check and the value. */
public final class ValueCheckException extends RuntimeException {
   public ValueCheckException(String message) {
      super(message);
   }
}
