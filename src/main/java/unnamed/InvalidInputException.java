/*
 * Checked exception carrying only a message; callers must declare or catch it.
 */
package unnamed;

public final class InvalidInputException extends Exception {
   public InvalidInputException(String message) {
      super(message);
   }
}
