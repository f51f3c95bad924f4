/*
 * Checks that RewindCommand encodes to JSON and decodes back with its generated serializer using
 * the default Json settings.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import kotlinx.serialization.json.Json;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The rewind command goes to JSON and back through its serializer. */
@RunWith(RobolectricTestRunner.class)
public class RewindCommandTest {
    @Test
    public void rewindCommandGoesToJsonAndBack() {
        RewindCommand command = new RewindCommand();
        command.position = 12.5;
        String json = Json.Default.encodeToString(RewindCommand.Companion.serializer(), command);
        // The JSON holds only the position field.
        assertEquals("{\"position\":12.5}", json);
        // The decoded command equals the original, so equality covers position.
        assertEquals(command, Json.Default.decodeFromString(RewindCommand.Companion.serializer(), json));
    }
}
