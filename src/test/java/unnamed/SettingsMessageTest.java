/*
 * Round-trips a SettingsMessage through ProtoWriter2 and ProtoReader: a nested StringFieldMessage
 * payload, four small integer flags and a label. The read copy must match on the checked fields.
 * Raising levelFlag from 5 to 6 must make decoding fail with ExceptionCause and the message
 * "Invalid enum value.".
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.nio.ByteBuffer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** SettingsMessage: its fields written and read back, and an unknown level refused. */
@RunWith(RobolectricTestRunner.class)
public class SettingsMessageTest {
    private static ProtoReader written(SettingsMessage message) {
        ProtoWriter2 writer = new ProtoWriter2();
        message.encode(writer);
        return new ProtoReader(ByteBuffer.wrap(writer.toByteArray()));
    }

    @Test
    public void settingsMessageReadsBackItsStringPayloadAndRefusesAnUnknownLevel() {
        SettingsMessage message = new SettingsMessage(40, 0);
        message.payload = new StringFieldMessage(0);
        message.payload.value = "wifi";
        message.modeFlag = 3;
        message.levelFlag = 5;
        // typeFlag is written but not checked on the read copy.
        message.typeFlag = 2;
        message.versionFlag = 0;
        message.label = "home";
        SettingsMessage read = SettingsMessage.decode(written(message));
        assertEquals("wifi", read.payload.value);
        assertEquals(3, read.modeFlag);
        assertEquals(5, read.levelFlag);
        assertEquals(0, read.versionFlag);
        assertEquals("home", read.label);

        // 5 round-trips but 6 does not. levelFlag is the only field that changes between the two
        // encodings.
        message.levelFlag = 6;
        try {
            SettingsMessage.decode(written(message));
            fail();
        } catch (ExceptionCause expected) {
            assertEquals("Invalid enum value.", expected.getMessage());
        }
    }
}
