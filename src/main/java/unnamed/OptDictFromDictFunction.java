/*
 * The "getOptDictFromDict" expression function. It takes a dict and a string argument and returns
 * a dict, falling back to an empty dict.
 */
package unnamed;

import java.util.List;

import org.json.JSONObject;

public final class OptDictFromDictFunction extends FunctionBase {

  public static final OptDictFromDictFunction instance = new OptDictFromDictFunction();

  public static final List argTypes;

  public static final ValueType2 returnType;

  static {
    ValueType2 valueType;
    // valueType is assigned DICT while the first argument is built, and that same value then
    // becomes returnType.
    argTypes = kotlin.collections.CollectionsKt.listOf(new TypedArgument[]{new TypedArgument(valueType = ValueType2.DICT, 0), new TypedArgument(ValueType2.STRING, true)});

    returnType = valueType;
  }

  @Override
  public final String getName() {
    return "getOptDictFromDict";
  }

  @Override
  public final List getArgumentTypes() {
    return argTypes;
  }

  @Override
  public final ValueType2 getReturnType() {
    return returnType;
  }

  @Override
  public final boolean isPure() {
    return false;
  }

  @Override
  public final Object evaluate(final EvalContext foundationObject, final ExpressionEnvironment tokenizer, final List functionArgs) {
    final JSONObject jsonObject = new JSONObject();
    final Object evaluate = JsonDictLookup.findJsonValueOrDefault(functionArgs, jsonObject, true);

    JSONObject asJson = null;
    if (evaluate instanceof JSONObject) {
      asJson = (JSONObject) evaluate;
    }

    if (asJson == null) {
      return jsonObject;
    }
    return asJson;
  }
}
