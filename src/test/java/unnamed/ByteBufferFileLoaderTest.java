/*
 * Runs the loader twice on one temporary file. The callback stores whatever it receives in a
 * one-slot array, so the same slot holds the data after the first load and the failure after the
 * second.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.data.DataFetcher;
import java.io.File;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** ByteBufferFileLoader: hands over the file's bytes as a ByteBuffer, or the failure when the file is gone. */
@RunWith(RobolectricTestRunner.class)
public class ByteBufferFileLoaderTest {
    @Test
    public void fileLoaderHandsOverTheFileOrTheFailure() throws Exception {
        File file = File.createTempFile("bytes", ".bin");
        Files.write(file.toPath(), "abc".getBytes(StandardCharsets.UTF_8));
        ByteBufferFileLoader loader = new ByteBufferFileLoader((byte) 0);
        loader.source = file;
        Object[] result = new Object[1];
        DataFetcher.DataCallback callback = new DataFetcher.DataCallback() {
            @Override
            public void onDataReady(Object data) {
                result[0] = data;
            }

            @Override
            public void onLoadFailed(Exception e) {
                result[0] = e;
            }
        };
        // The load finishes before the call returns, since the result is read right after it with
        // no waiting.
        loader.loadData(Priority.NORMAL, callback);
        assertEquals(ByteBuffer.class, loader.getDataClass());
        assertEquals(3, ((ByteBuffer) result[0]).remaining());
        assertEquals('a', ((ByteBuffer) result[0]).get(0));
        // Deleting the file before the second load makes the loader report through onLoadFailed
        // instead of onDataReady.
        file.delete();
        loader.loadData(Priority.NORMAL, callback);
        assertTrue(result[0] instanceof Exception);
    }
}
