/*
 * Singleton descriptor of a function signature: two string arguments then a number, flagged as
 * variable-arity; both values are fixed once in the static initializer and returned unchanged by
 * the getters.
 */
package unnamed;

import java.util.List;

public final class ConcatStringFunction extends FunctionDescriptor {
   public static final ConcatStringFunction INSTANCE;
   public static final List argTypes;
   public static final boolean varArgs;

   static {
      ConcatStringFunction instance = new ConcatStringFunction((byte)3);
      INSTANCE = instance;
      ValueType2 stringType = ValueType2.STRING;
      // Order matters: string, string, number; every argument is built with the flag false.
      argTypes = kotlin.collections.CollectionsKt.listOf(new TypedArgument[]{new TypedArgument(stringType, false), new TypedArgument(stringType, false), new TypedArgument(ValueType2.NUMBER, false)});
      varArgs = true;
   }

   public ConcatStringFunction(byte kind) {
      super(kind);
   }

   @Override
   public final List getArgs() {
      return argTypes;
   }

   @Override
   public final boolean hasVarArgs() {
      return varArgs;
   }
}
