/*
 * Looks up a variable by a key read from the scope and returns an ArrayRef only when that variable
 * is an ArrayVariable holding a JSONArray. Otherwise it logs an error naming the key through the
 * logger field and returns null.
 */
package unnamed;

import org.json.JSONArray;

public final class ArrayVariableResolver {
  public ErrorReporter2 logger;

  public ArrayRef resolveArray(ValueExtractor variableKey, VariableBindingController scope) {
    ErrorReporter2 target = this.logger;
    String key = (String) variableKey.extract(scope);
    Observable3 rawObservable = scope.runtime.findVariable(key);
    String errorMsg;
    if (rawObservable == null) {
      errorMsg = "Unknown variable: ";
    } else {
      Observable3 typed = rawObservable instanceof ArrayVariable ? (ArrayVariable) rawObservable : null;
      Object value = typed != null ? typed.getValue() : null;
      JSONArray array = value instanceof JSONArray ? (JSONArray) value : null;
      if (array != null) {
        ArrayRef ref = new ArrayRef((byte) 9);
        ref.variable = typed;
        ref.array = array;
        Logger6.trace();
        return ref;
      }
      // Reached both when the variable is not an ArrayVariable and when its value is not a
      // JSONArray.
      errorMsg = "Variable is not an array variable: ";
    }
    ErrorLogger.logError(errorMsg, key, target);
    return null;
  }
}
