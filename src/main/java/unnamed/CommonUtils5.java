/*
 * Static helpers with no shared state beyond one empty array: StringBuilder append sequences,
 * small arithmetic formulas, integer operations that throw on zero, a routine that closes
 * AutoCloseables or shuts down executors, and an ordinal table builder.
 */
package unnamed;

import android.view.ViewGroup;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

public abstract class CommonUtils5 {
    /**
     * Zero length, so `newIntArray`'s copy moves nothing and the new array stays all zeros.
     */
    public static final int[] EMPTY_INT_ARRAY = {};

    public static void appendThree(StringBuilder builder, String a, String b, String c) {
        builder.append(a);
        builder.append(b);
        builder.append(c);
    }

    public static void appendBooleans(StringBuilder builder, boolean a, String b, boolean c, String d) {
        builder.append(a);
        builder.append(b);
        builder.append(c);
        builder.append(d);
    }

    public static float scaleAndOffset(float value, float factor, float offset, float multiplier) {
        return (value * factor + offset) * multiplier;
    }

    public static int sumFour(int a, int b, int c, int d) {
        return a + b + c + d;
    }

    /**
     * `throw null` raises a NullPointerException for 0; 5 gives 4.
     */
    public static int decrementNonZero(int value) {
        if (value != 0) {
            return value - 1;
        }
        throw null;
    }

    /**
     * Returns `len` zeros; a negative `len` throws NegativeArraySizeException.
     */
    public static int[] newIntArray(int len) {
        int[] result = new int[len];
        System.arraycopy(EMPTY_INT_ARRAY, 0, result, 0, EMPTY_INT_ARRAY.length);
        return result;
    }

    /**
     * Same as decrementNonZero, but 0 gives null instead of throwing.
     */
    public static Integer decrementOrNull(int value) {
        if (value != 0) {
            return value - 1;
        }
        return null;
    }

    /**
     * A zero in either argument throws a NullPointerException; 7 and 3 give 4.
     */
    public static int subtractNonZero(int arg1, int arg2) {
        if (arg1 != 0 && arg2 != 0) {
            return arg1 - arg2;
        }
        throw null;
    }

    /**
     * Only the first argument is checked for zero; the second may be anything.
     */
    public static boolean equalsNonZero(int arg1, int arg2) {
        if (arg1 != 0) {
            return arg1 == arg2;
        }
        throw null;
    }

    /**
     * Subtracts `dividend`, divides by `offset` and adds `multiplier`, so (10 - 4) / 2 + 1 gives
     * 4; an `offset` of 0 gives Infinity or NaN.
     */
    public static float normalizeAndOffset(float value, float dividend, float offset, float multiplier) {
        return ((value - dividend) / offset) + multiplier;
    }

    /**
     * Integer division truncates toward zero, so (7 - 0) / 2 + 1 gives 4, and a divisor of 0
     * throws ArithmeticException.
     */
    public static int divideOffsetInt(int minuend, int subtrahend, int divisor, int offset) {
        return ((minuend - subtrahend) / divisor) + offset;
    }

    public static BooleanFlag newWithSetting(String name, String override) {
        BooleanFlag flag = new BooleanFlag(name);
        flag.setOverride(override);
        return flag;
    }

    /**
     * Disposes the holder first and returns the exception for the caller to throw.
     */
    public static ClassCastException castFailureClosing(ActionHolder3 holder) {
        holder.dispose();
        return new ClassCastException();
    }

    /**
     * For a null `obj`, `getClass` throws a NullPointerException before any ClassCastException is
     * made.
     */
    public static ClassCastException castFailureNullChecked(Object obj) {
        obj.getClass();
        return new ClassCastException();
    }

    /**
     * An offset of 1 removes the last element; an offset of 0 or above the size throws
     * IndexOutOfBoundsException.
     */
    public static Object removeFromEnd(int offset, ArrayList list) {
        return list.remove(list.size() - offset);
    }

    public static String appendIntAndString(int value, String suffix, StringBuilder builder) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static String appendExceptionMessage(IOException e, StringBuilder builder) {
        builder.append(e.getMessage());
        return builder.toString();
    }

    /**
     * The parts are appended in the order prefix, but, item, len, then.
     */
    public static String concatWithInt(String prefix, String but, String item, String then, int len) {
        return new StringBuilder(prefix).append(but).append(item).append(len).append(then).toString();
    }

    public static String concatWithBool(String prefix, String suffix, boolean item) {
        return new StringBuilder(prefix).append(item).append(suffix).toString();
    }

    public static String concatBool(String prefix, boolean suffix) {
        return new StringBuilder(prefix).append(suffix).toString();
    }

    public static String appendLongChar(StringBuilder builder, long data, char suffix) {
        builder.append(data);
        builder.append(suffix);
        return builder.toString();
    }

    public static String appendIntegerString(StringBuilder builder, Integer data, String suffix) {
        builder.append(data);
        builder.append(suffix);
        return builder.toString();
    }

    public static String appendThreeAndBuild(StringBuilder builder, String a, String b, String c) {
        builder.append(a);
        builder.append(b);
        builder.append(c);
        return builder.toString();
    }

    public static String appendListAndBuild(StringBuilder builder, List list, String suffix) {
        builder.append(list);
        builder.append(suffix);
        return builder.toString();
    }

    public static String appendBooleanAndBuild(StringBuilder builder, boolean data, String suffix) {
        builder.append(data);
        builder.append(suffix);
        return builder.toString();
    }

    public static StringBuilder concatThree(String a, String b, String c) {
        return new StringBuilder(a).append(b).append(c);
    }

    /**
     * `individual` comes after `item`, not in argument order.
     */
    public static StringBuilder concatWithBoolean(String prefix, String but, boolean individual, String item, String then) {
        return new StringBuilder(prefix).append(but).append(item).append(individual).append(then);
    }

    public static Iterator childIterator(ViewGroup viewGroup) {
        return new ViewGroupSequence(viewGroup).iterator();
    }

    public static JSONObject newJsonObject(LoggingComponent component, String key, String value) {
        JSONObject obj = new JSONObject();
        Launcher2.populate(component, obj, key, value);
        return obj;
    }

    /**
     * The order is a, king, b, suffix: 3, 4, "x", ")" give "3x4)".
     */
    public static void appendIntPairs(int a, int b, String king, String suffix, StringBuilder builder) {
        builder.append(a);
        builder.append(king);
        builder.append(b);
        builder.append(suffix);
    }

    /**
     * `king` is appended before the number.
     */
    public static void appendLongWithStrings(long data, String king, String suffix, StringBuilder builder) {
        builder.append(king);
        builder.append(data);
        builder.append(suffix);
    }

    /**
     * AutoCloseables are closed. Executors other than the common pool are shut down and waited on
     * until they end. Any other input goes to ErrorReporter3. Any throwable is rethrown unchanged.
     */
    public static void closeResource(Releasable releasable) {
        try {
            if (releasable instanceof AutoCloseable) {
                ((AutoCloseable) (Object) releasable).close();
                return;
            }
            if ((Object) releasable instanceof ExecutorService) {
                ExecutorService service = (ExecutorService) (Object) releasable;
                // The shared common pool is never shut down here.
                if (service != ForkJoinPool.commonPool()) {
                    boolean terminated = service.isTerminated();
                    if (!terminated) {
                        service.shutdown();
                        boolean interrupted = false;
                        while (!terminated) {
                            try {
                                // Waits in one-day steps and loops until termination is confirmed.
                                terminated = service.awaitTermination(1L, TimeUnit.DAYS);
                            } catch (InterruptedException e) {
                                // The first interrupt escalates to shutdownNow; later ones are
                                // ignored while waiting continues.
                                if (!interrupted) {
                                    service.shutdownNow();
                                    interrupted = true;
                                }
                            }
                        }
                        if (interrupted) {
                            // Restores the interrupt status that the catch consumed.
                            Thread.currentThread().interrupt();
                        }
                    }
                }
                return;
            }
            ErrorReporter3.report();
        } catch (Throwable th) {
            // rethrowUnchecked throws the original throwable itself, so checked exceptions from
            // close propagate without wrapping.
            throw rethrowUnchecked(th);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /** The values 1..count of an enum compiled to ints (its ordinals plus one). */
    public static int[] values(int count) {
        int[] values = new int[count];
        // A count of 3 gives {1, 2, 3}; a count of 0 gives an empty array.
        for (int i = 0; i < count; i++) {
            values[i] = i + 1;
        }
        return values;
    }
}
