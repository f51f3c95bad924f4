package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * The errors of expression functions.
 */
public final class EvaluationErrors {
    private EvaluationErrors() {
    }

    /**
     * Throws the error of the call of function name with the arguments: the call as written
     * (string arguments quoted), then the message.
     */
    public static void throwError(String name, String message, List args) {
        StringBuilder call = new StringBuilder(name).append('(');
        for (int i = 0; i < args.size(); i++) {
            Object arg = args.get(i);
            if (i > 0) {
                call.append(", ");
            }
            call.append(arg instanceof String ? "'" + arg + "'" : String.valueOf(arg));
        }
        throw new IllegalStateException("Failed to evaluate [" + call.append(')') + "]. " + message);
    }

    /**
     * Throws the error of the call of function name whose one argument, value, lies outside the
     * range the function is defined on (or gives no finite result).
     */
    public static void throwOutOfRange(String name, double value) {
        throwError(name, "Argument out of range.", Collections.singletonList(value));
    }
}
