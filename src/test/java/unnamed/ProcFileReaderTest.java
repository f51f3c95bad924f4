/*
 * Points the reader at a temporary folder that stands in for a proc directory and writes a
 * two-line stat file there. It checks that the first line comes back without its newline and that
 * a missing file gives null.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.File;
import java.nio.file.Files;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ProcFileReaderTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void readsTheFirstLineOfAFileUnderItsBaseAndNullForAMissingOne() throws Exception {
        File base = folder.newFolder("self");
        Files.write(new File(base, "stat").toPath(), "123 (app) S 1\nsecond\n".getBytes());
        ProcFileReader reader = new ProcFileReader();
        reader.baseDir = base;
        assertEquals("123 (app) S 1", reader.readFirstLine("stat"));
        // No status file was written, so null stands for a missing file instead of an exception.
        assertNull(reader.readFirstLine("status"));
    }
}
