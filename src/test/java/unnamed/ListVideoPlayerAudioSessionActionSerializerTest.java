/*
 * Decodes JSON into ListVideoPlayerAudioSessionAction with its serializer, encodes it back, and
 * checks that the nullable name may be null but may not be absent.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.yandex.lib.the.feed.flex.actionhandler.ListVideoPlayerAudioSessionAction;
import kotlinx.serialization.SerializationException;
import kotlinx.serialization.json.Json;
import org.junit.Test;

public class ListVideoPlayerAudioSessionActionSerializerTest {
    @Test
    public void readsBothFieldsAndRequiresTheNullableName() {
        // The input puts soundOnVariableName first, so decoding must not depend on field order.
        ListVideoPlayerAudioSessionAction action = (ListVideoPlayerAudioSessionAction) Json.Default.decodeFromString(
                ListVideoPlayerAudioSessionActionSerializer.INSTANCE,
                "{\"soundOnVariableName\":\"sound_on\",\"muteOtherApps\":true}");
        assertTrue(action.muteOtherApps);
        assertEquals("sound_on", action.soundOnVariableName);
        // Encoding writes muteOtherApps first whatever the input order, and this exact string
        // fixes that order and the absence of spaces.
        assertEquals("{\"muteOtherApps\":true,\"soundOnVariableName\":\"sound_on\"}",
                Json.Default.encodeToString(ListVideoPlayerAudioSessionActionSerializer.INSTANCE, action));
        // An explicit null is accepted and kept as null.
        ListVideoPlayerAudioSessionAction quiet = (ListVideoPlayerAudioSessionAction) Json.Default.decodeFromString(
                ListVideoPlayerAudioSessionActionSerializer.INSTANCE,
                "{\"muteOtherApps\":false,\"soundOnVariableName\":null}");
        assertNull(quiet.soundOnVariableName);
        boolean failed = false;
        try {
            // Leaving the field out must throw, even though null is a legal value for it.
            Json.Default.decodeFromString(ListVideoPlayerAudioSessionActionSerializer.INSTANCE, "{\"muteOtherApps\":true}");
        } catch (SerializationException e) {
            // failed stays false if nothing is thrown or if the message names some other field.
            failed = e.getMessage().contains("soundOnVariableName");
        }
        assertTrue(failed);
    }
}
