package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * A value under checks (ValueCheck while every check passes, FailedValueCheck after one fails):
 * withListener applies one more named check, createResult gives the value.
 */
public abstract class ValueSpec2 {
   public abstract ValueSpec2 withListener(String message, Function1 condition);

   public abstract Object createResult();
}
