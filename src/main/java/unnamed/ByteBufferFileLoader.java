/*
 * Implements Glide's DataFetcher in two modes chosen at construction. Mode 0 reads the File held
 * in source into a ByteBuffer, and any other mode passes source itself to the callback.
 * getDataClass reports the type each mode delivers, and both modes report a local data source.
 * cancel and cleanup do nothing because all the work finishes inside loadData.
 */
package unnamed;

import android.util.Log;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.util.ByteBufferUtil;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;

/**
 * Loads a {@link ByteBuffer} from a {@link File}, or hands back the held object unchanged.
 */
public final class ByteBufferFileLoader implements DataFetcher {
    /**
     * 0 reads a file, and any other value returns source unchanged.
     */
    public final byte mode;
    /**
     * Must be set before loadData or getDataClass. In mode 0 it must be a File, or the cast throws
     * ClassCastException.
     */
    public Object source;

    public ByteBufferFileLoader(byte mode) {
        this.mode = mode;
    }

    private void onStart() {}
    private void onStop() {}
    private void onCancelled() {}
    private void onCleanedUp() {}

    @Override public final Class getDataClass() {
        switch (mode) {
            case 0:
                return ByteBuffer.class;
            default:
                // Reports the runtime class of whatever is held, so source must be non-null here.
                return source.getClass();
        }
    }

    @Override public final void cancel() {
        // Nothing to cancel.
    }

    @Override public final void cleanup() {
        // Nothing to release.
    }

    @Override public final DataSource getDataSource() {
        switch (mode) {
            case 0:
                return DataSource.LOCAL;
            default:
                return DataSource.LOCAL;
        }
    }

    @Override public final void loadData(Priority priority, DataFetcher.DataCallback callback) {
        switch (mode) {
            case 0:
                try {
                    ByteBuffer result = ByteBufferUtil.fromFile((File) source);
                    callback.onDataReady(result);
                } catch (IOException exception) {
                    // Only IOException reaches onLoadFailed, and other exceptions propagate to the
                    // caller.
                    if (Log.isLoggable("ByteBufferFileLoader", Log.DEBUG)) {
                        // The message is logged only when the tag is loggable at DEBUG, but the
                        // failure is reported to the callback either way.
                        Log.d("ByteBufferFileLoader", "Failed to obtain ByteBuffer for file", exception);
                    }
                    callback.onLoadFailed(exception);
                }
                break;
            default:
                // Delivers the held object as it is, without reading anything.
                callback.onDataReady(source);
        }
    }
}
