package unnamed;

import android.content.Context;

import java.io.File;

/**
 * Where the app keeps files of a kind.
 */
public final class StorageDirs {
    private StorageDirs() {
    }

    /**
     * The app's own external directory of the given type (such as Environment.DIRECTORY_PICTURES),
     * made if absent; null when external storage is not available.
     */
    public static File getDirectory(Context context, String type) {
        return context.getExternalFilesDir(type);
    }
}
