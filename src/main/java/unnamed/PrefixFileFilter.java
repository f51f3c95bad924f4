package unnamed;

import java.io.File;
import java.io.FilenameFilter;

public final class PrefixFileFilter implements FilenameFilter {
    public final byte mode;
    public String prefix;


    /**
     * prefix must be set before accept is called. In the non-zero mode, a null prefix makes
     * startsWith throw NullPointerException.
     */
    public PrefixFileFilter(byte mode) {
        this.mode = mode;
    }

    /**
     * Tests if a specified file should be included in a file list.
     *
     * @param dir  the directory in which the file was found.
     * @param name the name of the file, but not its full path name
     * @return {@code true} if and only if the name should be included in the file list;
     * {@code false} otherwise.
     */
    @Override
    public final boolean accept(File dir, String name) {
        // Any non-zero mode uses a plain case-sensitive startsWith.
        if (this.mode != 0) {
            return name.startsWith(this.prefix);
        }

        return kotlin.text.StringsKt.startsWith(name, this.prefix, false)
                && !kotlin.text.StringsKt.endsWith(name, ".sync", false);
    }
}
