/*
 * Expression function getOptArrayFromDict: it looks up a value in a dictionary argument and
 * returns it when it is a JSON array, or an empty array otherwise.
 */
package unnamed;

import java.util.List;

import org.json.JSONArray;

public final class GetOptArrayFromDictFunction extends FunctionBase {
    public static final GetOptArrayFromDictFunction instance;

    public static final List<TypedArgument> argTypes;
    public static final ValueType2 returnType;

    static {
        instance = new GetOptArrayFromDictFunction();
        // Expects a dictionary first and a string second.
        argTypes = kotlin.collections.CollectionsKt.listOf(new TypedArgument[]{
                new TypedArgument(ValueType2.DICT, false),
                new TypedArgument(ValueType2.STRING, true) });
        returnType = ValueType2.ARRAY;
    }

    @Override
    public final Object evaluate(final EvalContext evalContext, final ExpressionEnvironment environment3, final List list) {
        final JSONArray jsonArray = new JSONArray();
        // Whatever the lookup returns, anything that is not a JSONArray, including null, is
        // replaced below by the fresh empty array; for example, a key holding a string yields [].
        final Object findJsonValueOrDefault = JsonDictLookup.findJsonValueOrDefault(list, jsonArray, true);
        final JSONArray jsonArray2;
        if(findJsonValueOrDefault instanceof JSONArray) {
            jsonArray2 = (JSONArray) findJsonValueOrDefault;
        } else {
            jsonArray2 = null;
        }
        if(jsonArray2 == null) {
            return jsonArray;
        }
        return jsonArray2;
    }

    @Override
    public final List getArgumentTypes() {
        return GetOptArrayFromDictFunction.argTypes;
    }

    @Override
    public final String getName() {
        return "getOptArrayFromDict";
    }

    @Override
    public final ValueType2 getReturnType() {
        return GetOptArrayFromDictFunction.returnType;
    }

    @Override
    public final boolean isPure() {
        return false;
    }
}
