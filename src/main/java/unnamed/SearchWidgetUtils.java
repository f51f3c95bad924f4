package unnamed;

import java.util.List;

/**
 * The base class that NotStartedState names; also the error of an expression function's call.
 */
public abstract class SearchWidgetUtils {
    /** Throws the error of the call of function name with the arguments (see EvaluationErrors). */
    public static void throwCallError(String name, String message, List args) {
        EvaluationErrors.throwError(name, message, args);
    }
}
