package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The MD5 helpers: the hex digest of a string and of a file, and the user-id hash that keeps the
 * absolute value of the digest's first eight bytes.
 */
public class FileHashUtilsTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void stringsHashToTheirMd5AndTheIdHashIsTheAbsoluteFirstLong() {
        assertEquals("900150983cd24fb0d6963f7d28e17f72", FileHashUtils.md5Hash("abc").get());
        // The first eight bytes 0x900150983cd24fb0 are negative as a long; the hash is their
        // absolute value.
        OptionalValue idHash = FileHashUtils.md5Hash64("abc");
        assertTrue(idHash.isPresent());
        assertEquals("8070080442485551184", idHash.getOrDefault(null));
    }

    @Test
    public void aFileHashesToItsMd5AndAMissingFileFails() throws Exception {
        File file = folder.newFile("data.bin");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write("hello file".getBytes(StandardCharsets.UTF_8));
        }
        assertEquals("cf0be5077e7ed25a944c353d77df0f10", FileHashUtils.md5OfFile(file.getPath()));

        try {
            FileHashUtils.md5OfFile(new File(folder.getRoot(), "absent.bin").getPath());
            fail();
        } catch (FileNotFoundException expected) {
        }
    }
}
