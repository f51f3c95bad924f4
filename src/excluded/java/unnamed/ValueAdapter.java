package unnamed;

import androidx.annotation.NonNull;

/**
 * read takes a Continuation2; write takes a non-null value.
 */
public interface ValueAdapter {
    Object read(@NonNull Continuation2 continuation);

    void write(@NonNull Object value);
}
