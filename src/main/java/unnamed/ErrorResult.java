/*
 * Wraps a Throwable as a typed item, passing Integer.MAX_VALUE to the TypedItem constructor.
 */
package unnamed;

public final class ErrorResult extends TypedItem {
   public final Throwable throwable;

   public ErrorResult(Throwable throwable) {
      super(Integer.MAX_VALUE);
      this.throwable = throwable;
   }

   public final Throwable getThrowable() {
      return this.throwable;
   }
}
