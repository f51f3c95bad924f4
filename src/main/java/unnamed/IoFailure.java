/*
 * Request failure that wraps an IOException and reports it as the cause, passing null to its
 * superclass.
 */
package unnamed;

import androidx.annotation.Nullable;

import java.io.IOException;

public final class IoFailure extends RequestFailure {
    public final IOException exception;

    public IoFailure(IOException exception) {
        super(null);

        this.exception = exception;
    }

    @Nullable
    @Override
    public final Throwable getCause() {
        return this.exception;
    }
}
