/*
 * Returns the first line of a file resolved against baseDir. It returns null when the file is
 * empty or when any Exception occurs while opening or reading it. The reader is closed on both the
 * normal and the failing path.
 */
package unnamed;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;

public final class ProcFileReader {
    public static final File procDir = new File("/proc");
    public File baseDir;

    public final String readFirstLine(String str) {
        try {
            FileReader fileReader = new FileReader(new File(this.baseDir, str));
            String line;
            try {
                line = new BufferedReader(fileReader).readLine();
            } catch (Throwable th) {
                kotlin.io.CloseableKt.closeFinally(fileReader, th);
                throw th;
            }
            fileReader.close();
            return line;
        } catch (Exception e) {
            return null;
        }
    }
}
