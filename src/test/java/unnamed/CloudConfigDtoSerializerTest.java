/*
 * Round-trips a CloudConfigDto through Json.Default and checks the errors raised when a required
 * key is absent. Each serializer is passed explicitly to encodeToString and decodeFromString, so
 * no generated serializer is involved.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import kotlinx.serialization.MissingFieldException;
import kotlinx.serialization.json.Json;
import org.junit.Test;

/** The hand-written kotlinx serializers CloudConfigDtoSerializer and ComplimentExtraSerializer, through kotlinx's own Json format: values written and read back, and a missing required field failing the read. */
public class CloudConfigDtoSerializerTest {
    @Test
    public void cloudConfigIsWrittenAndReadBackWithItsNullFields() {
        // password is left null, yet it must still appear in the output.
        CloudConfigDto config = new CloudConfigDto();
        config.authCode = "code";
        config.ssid = "home";
        config.deviceName = "station";
        String json = Json.Default.encodeToString(CloudConfigDtoSerializer.instance, config);
        // The prefix fixes the field order authCode, ssid, password and shows a null password
        // written as an explicit null rather than left out; the JSON itself is the failure
        // message.
        assertTrue(json, json.startsWith("{\"authCode\":\"code\",\"ssid\":\"home\",\"password\":null"));
        CloudConfigDto read = (CloudConfigDto) Json.Default.decodeFromString(CloudConfigDtoSerializer.instance, json);
        assertEquals("code", read.authCode);
        assertEquals("home", read.ssid);
        assertNull(read.password);
        // deviceName also survives the round trip, so fields after password are written too.
        assertEquals("station", read.deviceName);
    }

    @Test
    public void aMissingRequiredFieldFailsTheRead() {
        try {
            // ssid is present as null, but password is absent altogether, so the read must fail
            // with a message that names password.
            Json.Default.decodeFromString(CloudConfigDtoSerializer.instance, "{\"authCode\":\"code\",\"ssid\":null}");
            fail();
        } catch (MissingFieldException expected) {
            assertTrue(expected.getMessage(), expected.getMessage().contains("password"));
        }
        try {
            // An empty object lacks the ResponseType key that ComplimentExtraSerializer requires.
            Json.Default.decodeFromString(ComplimentExtraSerializer.INSTANCE, "{}");
            fail();
        } catch (MissingFieldException expected) {
            assertTrue(expected.getMessage(), expected.getMessage().contains("ResponseType"));
        }
        // The JSON key is the capitalised ResponseType while the field is responseType.
        ComplimentExtraData extra = (ComplimentExtraData) Json.Default.decodeFromString(ComplimentExtraSerializer.INSTANCE,
                "{\"ResponseType\":\"voice\"}");
        assertEquals("voice", extra.responseType);
        // Re-encoding yields exactly the input string, so nothing else is written for this object.
        assertEquals("{\"ResponseType\":\"voice\"}", Json.Default.encodeToString(ComplimentExtraSerializer.INSTANCE, extra));
    }
}
