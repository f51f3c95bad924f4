package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.MessageLite;
import java.io.ByteArrayOutputStream;
import org.junit.Test;

/** More protobuf-lite messages: written and read back, and read from wire bytes. */
public class WireMessagesTest {
    private static MessageLite readBack(MessageLite message) throws Exception {
        return message.getParserForType().parseFrom(message.toByteArray());
    }

    private static Selection2 selection(int position, int count) {
        Selection2 selection = new Selection2();
        selection.setPosition(position);
        selection.setCount(count);
        return selection;
    }

    @Test
    public void builtMessagesReadBackEqual() throws Exception {
        // Two nested messages, each behind its own presence bit.
        SelectionChanged changed = new SelectionChanged();
        changed.setOldSelection(selection(3, 0));
        changed.setNewSelection(selection(5, 2));
        assertEquals(changed, readBack(changed));
        SelectionChanged onlyNew = new SelectionChanged();
        onlyNew.setNewSelection(selection(5, 2));
        assertFalse(onlyNew.equals(readBack(changed)));

        SuggestLogEvent event = new SuggestLogEvent();
        event.setAppName("app");
        event.setAppFieldId(7);
        event.setLanguage("ru");
        event.setFeature("f");
        event.setTypedText("\u043f\u0440");
        event.setSuggestedText("\u043f\u0440\u0438\u0432\u0435\u0442");
        event.setAction("accept");
        assertEquals(event, readBack(event));

        ImageEditParams params = new ImageEditParams();
        params.setImageId("img");
        params.setRotationDegrees(90f);
        ImageEditParams read = (ImageEditParams) readBack(params);
        assertEquals("img", read.getImageId());
        assertEquals(90f, read.getRotationDegrees(), 0f);
        assertFalse(read.hasScale());
        params.setScale(0f);
        read = (ImageEditParams) readBack(params);
        assertTrue(read.hasScale());
        assertEquals(0f, read.getScale(), 0f);
    }

    @Test
    public void parseOnlyMessagesReadTheirWireFields() throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        CodedOutputStream out = CodedOutputStream.newInstance(bytes);
        out.writeInt64(1, 1500L);
        out.writeInt64(2, 60000L);
        out.writeEnum(4, 2);
        out.flush();
        PlaybackStatus status = (PlaybackStatus) PlaybackStatus.getDefaultInstance().getParserForType()
                .parseFrom(bytes.toByteArray());
        assertEquals(1500L, status.getCurrentPosition());
        assertEquals(60000L, status.getCurrentDuration());
        // Wire values 0..3 are enum numbers 1..4; an unknown one reads as 5.
        assertEquals(3, status.getPlayingState());
        bytes.reset();
        out.writeEnum(4, 9);
        out.flush();
        status = (PlaybackStatus) PlaybackStatus.getDefaultInstance().getParserForType()
                .parseFrom(bytes.toByteArray());
        assertEquals(5, status.getPlayingState());

        bytes.reset();
        out.writeBool(1, true);
        out.writeString(2, "d");
        out.flush();
        assertTrue(PoisonableMessage.fromBytes(bytes.toByteArray()).isPoisoned());

        assertEquals("hello", TextMessage.parseFrom(ByteString.copyFromUtf8("\n\u0005hello").toByteArray()).getText());
    }
}
