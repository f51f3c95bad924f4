/*
 * Checks that two serializer objects write their values as an empty JSON object and read an empty
 * object back into an instance of the right class. Both go through the default Json configuration.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import kotlinx.serialization.json.Json;

import org.junit.Test;

/** The serializers of the data-less "play" action and notes capability state. */
public class PlaySerializerTest {
    @Test
    public void dataLessActionsAreWrittenAsAnEmptyObjectAndReadBack() {
        assertEquals("{}", Json.Default.encodeToString(PlaySerializer.INSTANCE, new PlayAction()));
        // Only the class of the result is checked, since these values carry no fields to compare.
        assertTrue(Json.Default.decodeFromString(PlaySerializer.INSTANCE, "{}") instanceof PlayAction);
        assertEquals("{}", Json.Default.encodeToString(NotesCapabilityStateSerializer.INSTANCE, new NotesCapabilityState()));
        assertTrue(Json.Default.decodeFromString(NotesCapabilityStateSerializer.INSTANCE, "{}") instanceof NotesCapabilityState);
    }
}
