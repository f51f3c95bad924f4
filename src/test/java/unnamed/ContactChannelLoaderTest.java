/*
 * Fills a real SQLite file with four channel rows and hands ContactChannelLoader 1001 contacts,
 * each keyed by id with an empty list. The loader must append each row to its own contact's list
 * in table order and find rows in both id chunks. It must also leave a contact without rows empty
 * and skip rows whose id is not in the map.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.collection.ArrayMap;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import androidx.sqlite.driver.AndroidSQLiteDriver;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** ContactChannelLoader fills each contact's channel list from become_contact_channels, in chunks of 999 ids. */
@RunWith(RobolectricTestRunner.class)
public class ContactChannelLoaderTest {
    @Test
    public void channelsAreAddedToTheirContactsAcrossChunks() throws Exception {
        String path = RuntimeEnvironment.getApplication().getDatabasePath("contacts-test.db").getPath();
        // The driver opens the file by path, so the databases folder has to exist first.
        new java.io.File(path).getParentFile().mkdirs();
        SQLiteConnection connection = new AndroidSQLiteDriver().open(path);
        exec(connection, "CREATE TABLE become_contact_channels (contactId TEXT, channelType TEXT, contactLogin TEXT)");
        // The row for 'other' matches no contact in the map, so the loader has to ignore it.
        exec(connection, "INSERT INTO become_contact_channels VALUES ('c1', 'phone', '+100'), ('c1', 'mail', 'a@x'), ('c1000', 'phone', '+200'), ('other', 'phone', '+300')");

        ArrayMap contacts = new ArrayMap();
        // 1001 contacts: more than one query's 999 variables, so the ids go in two chunks.
        for (int i = 0; i <= 1000; i++) {
            contacts.put("c" + i, new ArrayList());
        }
        new ContactChannelLoader().loadChannels(connection, contacts);

        List first = (List) contacts.get("c1");
        assertEquals(2, first.size());
        ContactChannelRow phone = (ContactChannelRow) first.get(0);
        assertEquals("c1", phone.contactId);
        assertEquals("phone", phone.channelType);
        assertEquals("+100", phone.contactLogin);
        assertEquals("mail", ((ContactChannelRow) first.get(1)).channelType);
        assertEquals("+200", ((ContactChannelRow) ((List) contacts.get("c1000")).get(0)).contactLogin);
        assertTrue(((List) contacts.get("c2")).isEmpty());
        connection.close();
    }

    /**
     * Runs one statement with a single step and closes it in finally, so a failing statement is
     * not left open.
     */
    private static void exec(SQLiteConnection connection, String sql) {
        SQLiteStatement statement = connection.prepare(sql);
        try {
            statement.step();
        } finally {
            statement.close();
        }
    }
}
