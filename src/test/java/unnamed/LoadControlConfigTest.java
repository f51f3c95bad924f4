/*
 * Fills a LoadControlConfig field by field, derives copies through edit with a builder lambda, and
 * compares the original with each copy.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import kotlin.Unit;

import org.junit.Test;

/** LoadControlConfig: edit changes only the copy, and equality, hashCode and toString of the result. */
public class LoadControlConfigTest {

    @Test
    public void loadControlConfigEditChangesOnlyTheCopy() {
        LoadControlConfig config = new LoadControlConfig();
        config.bufferForPlaybackMs = 2500;
        config.maxBufferMs = 50000L;
        config.memoryRatio = 0.5f;
        config.retainBackBufferFromKeyframe = true;

        // The cast is needed because the Java lambda sees the builder through a generic function
        // type, and Unit.INSTANCE meets Kotlin's Unit return.
        LoadControlConfig edited = config.edit(builder -> {
            ((LoadControlConfigBuilder) builder).maxBufferMs = 30000L;
            return Unit.INSTANCE;
        });

        // The original keeps 50000, because edit wrote to a builder and not to config.
        assertEquals(50000L, config.maxBufferMs);
        assertEquals(30000L, edited.maxBufferMs);
        // Fields the lambda left alone are carried into the copy.
        assertEquals(2500, edited.bufferForPlaybackMs);
        assertEquals(0.5f, edited.memoryRatio, 0f);
        assertTrue(edited.retainBackBufferFromKeyframe);
        assertNotEquals(config, edited);

        // A no-op edit yields a config equal to the original, with the same hash.
        LoadControlConfig same = config.edit(builder -> Unit.INSTANCE);
        assertEquals(config, same);
        assertEquals(config.hashCode(), same.hashCode());
        // bufferSizeBySkips is never set here, so its default prints as false.
        assertTrue(same.toString().endsWith("bufferSizeBySkips=false)"));
    }
}
