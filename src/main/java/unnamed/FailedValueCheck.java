package unnamed;

import kotlin.jvm.functions.Function1;

/** A value that failed the check named message: later checks are skipped, and the result throws the failure. */
public final class FailedValueCheck extends ValueSpec2 {
   public Object value;
   public String message;
   public ValueSource source;
   public ValueCheckException exception;

   @Override
   public ValueSpec2 withListener(String message, Function1 condition) {
      return this;
   }

   @Override
   public Object createResult() {
      throw this.exception;
   }
}
