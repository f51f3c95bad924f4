package unnamed;

import kotlin.Result;
import kotlin.ResultKt;

import java.util.Objects;

/**
 * A Kotlin Result as Java code holds it: the raw value, which stands for itself or is a
 * Result.Failure holding the exception; the static members read and box such raw values.
 */
public final class ResultHolder {
    public final Object value;

    public ResultHolder(Object value) {
        this.value = value;
    }

    public static ResultHolder box(Object value) {
        return new ResultHolder(value);
    }

    public static ResultHolder wrap(Object value) {
        return new ResultHolder(value);
    }

    public static ResultHolder of(Object value) {
        return new ResultHolder(value);
    }

    /** The raw value that a boxed result holds; any other value is raw already. */
    public static Object unwrap(Object result) {
        return result instanceof ResultHolder ? ((ResultHolder) result).value : result;
    }

    public static Throwable exceptionOrNull(Object result) {
        Object raw = unwrap(result);
        return raw instanceof Result.Failure ? ((Result.Failure) raw).exception : null;
    }

    public static Throwable exceptionOf(Object result) {
        return exceptionOrNull(result);
    }

    public static Throwable errorOf(Object result) {
        return exceptionOrNull(result);
    }

    public static Throwable failureOf(Object result) {
        return exceptionOrNull(result);
    }

    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(unwrap(result));
    }

    /** As Kotlin writes a result: "Success(value)" or "Failure(exception)". */
    public static String describe(Object result) {
        Object raw = unwrap(result);
        return raw instanceof Result.Failure ? raw.toString() : "Success(" + raw + ")";
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ResultHolder && Objects.equals(value, ((ResultHolder) other).value);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(value);
    }

    @Override
    public String toString() {
        return describe(value);
    }
}
