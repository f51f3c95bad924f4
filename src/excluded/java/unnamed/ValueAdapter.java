package unnamed;

import androidx.annotation.NonNull;

/**
 * read takes a kotlin.coroutines.Continuation; write takes a non-null value.
 */
public interface ValueAdapter {
    Object read(@NonNull kotlin.coroutines.Continuation continuation);

    void write(@NonNull Object value);
}
