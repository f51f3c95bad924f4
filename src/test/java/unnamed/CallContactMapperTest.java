/*
 * Maps three cursor rows with CallContactMapper: a phone row, a VoIP call row and an email row.
 * The mapper's map of labels by raw contact id is filled by hand.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.database.MatrixCursor;
import java.util.LinkedHashMap;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** CallContactMapper: the contact read from each row, labelled by its MIME type. */
@RunWith(RobolectricTestRunner.class)
public class CallContactMapperTest {
    @Test
    public void callContactRowsTakeTheirLabelFromTheMimeType() {
        CallContactMapper mapper = new CallContactMapper();
        AccountTypeLabel accountLabel = new AccountTypeLabel();
        accountLabel.label = "com.example.account";
        mapper.labelsByRawContactId = new LinkedHashMap();
        mapper.labelsByRawContactId.put(7L, accountLabel);
        String[] columns = {"_id", "contact_id", "raw_contact_id", "mimetype", "data1", "data2", "data3", "lookup"};
        MatrixCursor cursor = new MatrixCursor(columns);
        // For the phone row, a data2 of 2 gives the label "mobile", the number comes from data1,
        // and raw contact id 7 finds the account label.
        cursor.addRow(new Object[] {1L, 10L, 7L, "vnd.android.cursor.item/phone_v2", "+100", 2, null, "k1"});
        // For the VoIP row, the number comes from data3, not data1. Raw contact id 8 has no entry,
        // so the type label falls back to "unknown_type".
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
        // The email MIME type yields no contact.
        assertNull(mapper.parseRow(cursor));
        cursor.close();
    }
}
