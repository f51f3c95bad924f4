package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The keyboard theme's icons colour as a protobuf-lite message (field 1, a varint). */
public class IconsColorTest {

    @Test
    public void iconsColorIsWrittenAsFieldOneAndReadBack() throws Exception {
        IconsColor color = (IconsColor) ((com.google.protobuf.GeneratedMessageLite.Builder) IconsColor.newBuilder()).build();
        color.setIconsColor(300L);

        byte[] bytes = color.toByteArray();
        // Tag 0x08 (field 1, varint), then 300 as a varint.
        assertArrayEquals(new byte[]{0x08, (byte) 0xAC, 0x02}, bytes);

        IconsColor read = (IconsColor) IconsColor.getDefaultInstance().getParserForType().parseFrom(bytes);
        assertEquals(300L, read.getIconsColor());
        // An unset colour writes nothing.
        assertEquals(0, IconsColor.getDefaultInstance().toByteArray().length);
    }
}
