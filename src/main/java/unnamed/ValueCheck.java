/*
 * Holds a value for a chain of checks. withListener returns this when the condition accepts the
 * value, and otherwise returns a FailedValueCheck carrying the value, message, source and an
 * exception. createResult returns the stored value.
 */
package unnamed;

import java.util.Collection;

import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function1;

public final class ValueCheck extends ValueSpec2 {
   public Object value;
   public ValueSource source;
   public EmptyTrackInfoType2 meta;

   @Override
   public final ValueSpec2 withListener(String message, Function1 condition) {
      Object value = this.value;
      if ((Boolean)condition.invoke(value)) {
         return this;
      } else {
         ValueSource source = this.source;
         FailedValueCheck failed = new FailedValueCheck();
         failed.value = value;
         failed.message = message;
         failed.source = source;
         // For example, the message "must be positive" with value -1 gives "must be positive
         // value: -1".
         StringBuilder text = new StringBuilder(message);
         text.append(" value: ");
         text.append(value);
         ValueCheckException exception = new ValueCheckException(text.toString());
         // The first two frames of the new exception's trace are dropped before it is stored in
         // the failed check.
         exception.setStackTrace((StackTraceElement[])((Collection)ArraysKt.drop(exception.getStackTrace(), 2)).toArray(new StackTraceElement[0]));
         failed.exception = exception;
         Logger6.mark();
         return failed;
      }
   }

   @Override
   public final Object createResult() {
      return this.value;
   }
}
