package unnamed;

import java.util.List;

import org.json.JSONObject;

/**
 * getOptDictFromDict, taking a dict and a string and returning a dict.
 */
public final class OptDictFromDictFunction extends BuiltinFunction {

  public static final OptDictFromDictFunction instance = new OptDictFromDictFunction();

  public static final List argTypes;

  public static final ValueType returnType;

  static {
    ValueType valueType;
    // The inline assignment makes the return type DICT, the same as the first argument.
    argTypes = ListBuilders.listOf(new FunctionArgument[]{new FunctionArgument(valueType = ValueType.DICT, 0), new FunctionArgument(ValueType.STRING)});

    returnType = valueType;
  }

  @Override
  public final String getName() {
    return "getOptDictFromDict";
  }

  @Override
  public final List getArgTypes() {
    return argTypes;
  }

  @Override
  public final ValueType getReturnType() {
    return returnType;
  }

  @Override
  public final boolean isVariadic() {
    return false;
  }

  @Override
  public final Object evaluate(final SdkBridge foundationObject, final Environment5 tokenizer, final List functionArgs) {
    final JSONObject jsonObject = new JSONObject();
    final Object evaluate = DictArgs.resolve(functionArgs, jsonObject, true);

    JSONObject asJson = null;
    if (evaluate instanceof JSONObject) {
      asJson = (JSONObject) evaluate;
    }

    // Any result that is not a JSON object is replaced by the empty dict, so a dict is always
    // returned.
    if (asJson == null) {
      return jsonObject;
    }
    return asJson;
  }
}
