package unnamed;

import android.content.Intent;
import android.graphics.PorterDuff;
import android.net.Uri;
import java.io.IOException;
import java.net.Socket;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import kotlin.jvm.functions.Function1;

/**
 * List and byte helpers that the renaming put under one name: copies and read-only views of
 * lists, empty byte arrays, the HTTP client's name, quiet socket closing, hex digits, and the
 * mapping of Compose blend modes onto Android's.
 */
public final class ListUtils {
    public static final byte[] EMPTY_BYTES = new byte[0];
    public static final byte[] EMPTY_BYTE_ARRAY = EMPTY_BYTES;
    public static final byte[] sharedBytes = EMPTY_BYTES;

    /** The HTTP client's name, the prefix of its thread and task names. */
    public static final String clientName = "OkHttp";
    public static final String threadNamePrefix = clientName;

    private ListUtils() {
    }

    @SafeVarargs
    public static <T> List<T> listOf(T... items) {
        return Collections.unmodifiableList(Arrays.asList(items));
    }

    @SafeVarargs
    public static <T> ArrayList<T> arrayListOf(T... items) {
        return new ArrayList<>(Arrays.asList(items));
    }

    /** A read-only copy. */
    public static <T> List<T> immutableCopy(Collection<? extends T> items) {
        return Collections.unmodifiableList(new ArrayList<>(items));
    }

    public static <T> List<T> copy(Collection<? extends T> items) {
        return immutableCopy(items);
    }

    public static <T> List<T> toList(Iterable<? extends T> items) {
        ArrayList<T> list = new ArrayList<>();
        for (T item : items) {
            list.add(item);
        }
        return list;
    }

    public static <T> List<T> toMutableList(Iterable<? extends T> items) {
        return toList(items);
    }

    public static <T> Set<T> toSet(Iterable<? extends T> items) {
        Set<T> set = new LinkedHashSet<>();
        for (T item : items) {
            set.add(item);
        }
        return set;
    }

    public static <T, R> List<R> mapItems(Iterable<? extends T> items, Function1<? super T, ? extends R> transform) {
        ArrayList<R> list = new ArrayList<>();
        for (T item : items) {
            list.add(transform.invoke(item));
        }
        return list;
    }

    /** A new list to fill, then freeze with unmodifiable. */
    public static ItemList5 newList() {
        return new ItemList5();
    }

    public static ItemList5 unmodifiable(ItemList5 list) {
        return list.freeze();
    }

    /** Fails unless offset and count lie within size. */
    public static void checkOffsetAndCount(long size, long offset, long count) {
        if ((offset | count) < 0 || offset > size || size - offset < count) {
            throw new ArrayIndexOutOfBoundsException("size=" + size + " offset=" + offset + " byteCount=" + count);
        }
    }

    public static void closeQuietly(Socket socket) {
        try {
            socket.close();
        } catch (IOException | RuntimeException ignored) {
            // Closing is best effort.
        }
    }

    public static Uri getIntentUri(Intent intent) {
        return intent == null ? null : intent.getData();
    }

    /** The value of a hex digit, -1 for any other character. */
    public static int hexDigitValue(char c) {
        if (c >= '0' && c <= '9') {
            return c - '0';
        }
        if (c >= 'a' && c <= 'f') {
            return c - 'a' + 10;
        }
        if (c >= 'A' && c <= 'F') {
            return c - 'A' + 10;
        }
        return -1;
    }

    /** A Compose blend mode, which is already its int value. */
    public static int toBlendMode(int mode) {
        return mode;
    }

    /** The Porter-Duff mode of a Compose blend mode; source-over for one that Porter-Duff lacks. */
    public static PorterDuff.Mode toPorterDuffMode(int mode) {
        switch (mode) {
            case 0: return PorterDuff.Mode.CLEAR;
            case 1: return PorterDuff.Mode.SRC;
            case 2: return PorterDuff.Mode.DST;
            case 4: return PorterDuff.Mode.DST_OVER;
            case 5: return PorterDuff.Mode.SRC_IN;
            case 6: return PorterDuff.Mode.DST_IN;
            case 7: return PorterDuff.Mode.SRC_OUT;
            case 8: return PorterDuff.Mode.DST_OUT;
            case 9: return PorterDuff.Mode.SRC_ATOP;
            case 10: return PorterDuff.Mode.DST_ATOP;
            case 11: return PorterDuff.Mode.XOR;
            case 12: return PorterDuff.Mode.ADD;
            case 13: return PorterDuff.Mode.MULTIPLY;
            case 14: return PorterDuff.Mode.SCREEN;
            case 15: return PorterDuff.Mode.OVERLAY;
            case 16: return PorterDuff.Mode.DARKEN;
            case 17: return PorterDuff.Mode.LIGHTEN;
            default: return PorterDuff.Mode.SRC_OVER;
        }
    }

    /**
     * Reads the source to its end within the given milliseconds and drops what it reads; false if
     * time ran out or a read failed.
     */
    public static boolean exhaust(okio.Source source, int timeoutMillis) {
        long deadline = System.nanoTime() + timeoutMillis * 1_000_000L;
        okio.Buffer skipped = new okio.Buffer();
        try {
            while (source.read(skipped, 8192L) != -1L) {
                skipped.clear();
                if (System.nanoTime() > deadline) {
                    return false;
                }
            }
            return true;
        } catch (IOException e) {
            return false;
        }
    }
}
