package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.database.MatrixCursor;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The rules of the files that the ninth round's fifth helper brought in. */
@RunWith(RobolectricTestRunner.class)
public class R9H5CausesTest {

    @Test
    public void shakeDigestGivesTheShake256OfItsInput() {
        ShakeDigest digest = new ShakeDigest();
        byte[] out = new byte[digest.getDigestLength()];
        assertEquals(64, digest.doFinal(0, out));
        // SHAKE256 of the empty input, its first 32 bytes.
        byte[] expected = java.util.HexFormat.of().parseHex(
                "46b9dd2b0ba88d13233b3feb743eeb243fcd52ea62b81b82b50c27646ed5762f");
        assertArrayEquals(expected, java.util.Arrays.copyOf(out, 32));
        assertEquals("SHAKE256", digest.getAlgorithmName());
    }

    @Test
    public void codabarWritesWideElementsAsTwoModulesAndRejectsMixedGuards() {
        CodabarWriter writer = new CodabarWriter();
        boolean[] modules = writer.encode("A1B");
        // 10 modules per guard, 9 for a digit, one gap between characters.
        assertEquals(31, modules.length);
        // 'A': bar, space, wide bar, wide space, bar, wide space, bar.
        boolean[] guard = {true, false, true, true, false, false, true, false, false, true};
        assertArrayEquals(guard, java.util.Arrays.copyOf(modules, 10));
        assertFalse(modules[10]);
        assertNull(writer.encode("A123T"));
    }

    @Test
    public void callContactRowsTakeTheirLabelFromTheMimeType() {
        CallContactMapper mapper = new CallContactMapper();
        TypeLabel2 accountLabel = new TypeLabel2();
        accountLabel.label = "com.example.account";
        mapper.labelsByRawContactId = new LinkedHashMap();
        mapper.labelsByRawContactId.put(7L, accountLabel);
        String[] columns = {"_id", "contact_id", "raw_contact_id", "mimetype", "data1", "data2", "data3", "lookup"};
        MatrixCursor cursor = new MatrixCursor(columns);
        cursor.addRow(new Object[] {1L, 10L, 7L, "vnd.android.cursor.item/phone_v2", "+100", 2, null, "k1"});
        cursor.addRow(new Object[] {2L, 11L, 8L, "vnd.android.cursor.item/vnd.com.whatsapp.voip.call", "x", 0, "+200", "k2"});
        cursor.addRow(new Object[] {3L, 12L, 8L, "vnd.android.cursor.item/email_v2", "a@b", 0, null, "k3"});

        cursor.moveToFirst();
        CallContact phone = (CallContact) mapper.parseRow(cursor);
        assertEquals("mobile", phone.label);
        assertEquals("+100", phone.number);
        assertEquals("com.example.account", phone.typeLabel);

        cursor.moveToNext();
        CallContact whatsapp = (CallContact) mapper.parseRow(cursor);
        assertEquals("whatsapp", whatsapp.label);
        assertEquals("+200", whatsapp.number);
        assertEquals("unknown_type", whatsapp.typeLabel);

        cursor.moveToNext();
        assertNull(mapper.parseRow(cursor));
        cursor.close();
    }

    @Test
    public void backKeyReturnsToThePreviousActionOrClosesTheMenu() {
        MenuState menu = new MenuState();
        menu.backEnabled = true;
        menu.content = "page";
        menu.backStack = new BackStack();
        ArrayList<String> applied = new ArrayList<>();
        menu.backStack.entries.add((BackAction) state -> applied.add("first"));
        menu.backStack.entries.add((BackAction) state -> applied.add("second"));
        BackKeyHandler handler = new BackKeyHandler(menu);

        assertFalse(handler.onKey(3));
        assertTrue(handler.onKey(4));
        assertEquals(Collections.singletonList("first"), applied);
        assertEquals(1, menu.backStack.entries.size());

        // With the last entry gone the default action closes the menu; then back passes on.
        assertTrue(handler.onKey(4));
        assertNull(menu.content);
        assertFalse(handler.onKey(4));
    }

    private static final class Text implements Content2 {
    }

    @Test
    public void cachingFactoryKeepsOneRendererPerRequestAndContentClass() {
        CachingFactory factory = new CachingFactory();
        factory.cache = new LinkedHashMap();
        factory.unsupported = new ArrayList();
        factory.factories = new HashMap();
        factory.factories.put(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Text.class), new ContentRenderer() {
            @Override
            public void dispose(RequestKey2 key, Content2 content) {
            }

            @Override
            public Renderer get(RequestKey2 key, Content2 content) {
                return new Renderer() {
                };
            }
        });
        RequestKey2 key = new RequestKey2();
        Renderer first = factory.get(key, new Text());
        assertSame(first, factory.get(key, new Text()));
        factory.dispose(key, new Text());
        assertNotSame(first, factory.get(key, new Text()));
    }

    @Test
    public void dictionaryWordRecordRoundTripsThroughItsWireFormat() throws Exception {
        TabItemBuilder builder = DictionaryWordRecord.newBuilder();
        builder.setTitle("word");
        builder.setPosition(3);
        DictionaryWordRecord record = (DictionaryWordRecord) builder.build();
        byte[] bytes = record.toByteArray();
        // Field 3 (the word, a string) then field 4 (the count delta, a varint).
        assertArrayEquals(new byte[] {0x1a, 4, 'w', 'o', 'r', 'd', 0x20, 3}, bytes);
        assertEquals(record, record.getParserForType().parseFrom(bytes));
    }
}
