/*
 * An exception whose getCause returns the cause field. That field stays null unless it is assigned
 * after construction.
 */
package unnamed;

public final class IllegalStateWrapperException extends ExceptionBase implements CauseProvider {
   public IllegalStateException cause;

   @Override
   public final Throwable getCause(){
    return (Throwable)this.cause;
   }

   public IllegalStateWrapperException(String message) {
      super(message);
   }
}
