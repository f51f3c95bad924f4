package unnamed;

import kotlin.Result;
import kotlin.ResultKt;

/**
 * Helpers for the raw values of Kotlin's Result as Java and continuations see them: a value stands
 * for itself, a failure is a Result.Failure that holds the exception.
 */
public final class Results {
    private Results() {
    }

    public static Object success(Object value) {
        return value;
    }

    public static Object failure(Throwable exception) {
        return ResultKt.createFailure(exception);
    }

    /** Throws the failure's exception; a success passes. */
    public static void throwIfFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static Throwable exceptionOrNull(Object result) {
        return result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
    }

    public static Throwable errorOf(Object result) {
        return exceptionOrNull(result);
    }

    public static Throwable failureOf(Object result) {
        return exceptionOrNull(result);
    }
}
