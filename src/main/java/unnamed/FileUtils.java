package unnamed;

import java.io.File;

/** File helpers of the app's own storage. */
public final class FileUtils {
    private FileUtils() {
    }

    /** Deletes the file when there is one; a null file or a missing one is left alone. */
    public static boolean delete(File file) {
        return file != null && file.exists() && file.delete();
    }
}
