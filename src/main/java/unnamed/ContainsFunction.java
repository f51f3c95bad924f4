/*
 * Evaluates the expression function contains on two string arguments, and reports its parameter
 * types, return type and purity from static constants.
 */
package unnamed;

import java.util.List;

import kotlin.text.StringsKt;

public final class ContainsFunction extends FunctionBase {
   public static final ContainsFunction INSTANCE = new ContainsFunction();
   public static final List PARAM_TYPES;
   public static final ValueType2 RETURN_TYPE;
   public static final boolean DETERMINISTIC;

   @Override
   public final Object evaluate(EvalContext ctx, ExpressionEnvironment env, List args) {
      // Arguments arrive in declared order, with the searched string first; the test is
      // case-sensitive, so "Hello" contains "ell" but not "ELL", and an empty substring always
      // matches.
      String s = (String)args.get(0);
      String substring = (String)args.get(1);
      return StringsKt.contains(s, substring, false);
   }

   static {
      ValueType2 stringType;
      PARAM_TYPES = kotlin.collections.CollectionsKt.listOf(new TypedArgument[]{new TypedArgument(stringType = ValueType2.STRING, false), new TypedArgument(stringType, false)});
      RETURN_TYPE = ValueType2.BOOLEAN;
      DETERMINISTIC = true;
   }

   @Override
   public final List getArgumentTypes() {
      return PARAM_TYPES;
   }

   @Override
   public final String getName() {
      return "contains";
   }

   @Override
   public final ValueType2 getReturnType() {
      return RETURN_TYPE;
   }

   @Override
   public final boolean isPure() {
      return DETERMINISTIC;
   }
}
