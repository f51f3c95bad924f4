/*
 * Expression function named padEnd taking two integers and a string and returning a string: the
 * first integer is written in decimal and extended by text that AppHelpers4.randomString builds
 * from the remaining length and the third argument.
 */
package unnamed;

import java.util.List;

public final class PadEndFunction extends FunctionBase {
   public static final PadEndFunction INSTANCE;
   public static final List argTypes;
   public static final ValueType2 returnType;
   public static final boolean varArgs;

   static {
      PadEndFunction instance = new PadEndFunction();
      INSTANCE = instance;
      ValueType2 integerType = ValueType2.INTEGER;
      ValueType2 stringType;
      // stringType is assigned inside the list expression and then reused as the return type.
      argTypes = kotlin.collections.CollectionsKt.listOf(new TypedArgument[]{new TypedArgument(integerType, false), new TypedArgument(integerType, false), new TypedArgument(stringType = ValueType2.STRING, false)});
      returnType = stringType;
      varArgs = true;
   }

   @Override
   public final Object evaluate(EvalContext context, ExpressionEnvironment environment, List args) {
      String value = String.valueOf(((Long)args.get(0)).longValue());
      long length = (Long)args.get(1);
      String padding = (String)args.get(2);
      // Example: 42, 5, "0" gives value "42" and a requested length of 5 - 2 = 3.
      return value.concat(AppHelpers4.randomString(context, environment, (int)(length - (long)value.length()), padding));
   }

   @Override
   public final List getArgumentTypes() {
      return argTypes;
   }

   @Override
   public final String getName() {
      return "padEnd";
   }

   @Override
   public final ValueType2 getReturnType() {
      return returnType;
   }

   @Override
   public final boolean isPure() {
      return varArgs;
   }
}
