/*
 * Loads rows from the become_contact_channels table into lists the caller supplies, and runs a
 * contact request action through Room. loadChannels fills, for each contact ID key in an ArrayMap,
 * the List stored as that key's value. It splits large maps into batches so each query binds at
 * most 999 parameters. fetchContact runs a DeleteContactRequestAction for one ID and reports only
 * completion or suspension.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import androidx.collection.ArrayMap;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.SQLiteStatement;

import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.Unit;

public final class ContactChannelLoader {
    public MultiTypeHolder4 channelStore;
    public MultiTypeHolder4 contactStore;
    public DatabaseRef database;

    /**
     * Keys must be contact ID strings and values must be mutable Lists. An empty map does nothing.
     */
    public final void loadChannels(androidx.sqlite.SQLiteConnection connection, ArrayMap contactMap) throws Exception {
        Set<String> keySet = contactMap.keySet();
        Set<String> set = keySet;

        if (!set.isEmpty()) {
            if (contactMap.size() <= 999) {
                StringBuilder queryBuilder = TextUtils2.newBuilder("SELECT `contactId`,`channelType`,`contactLogin` FROM `become_contact_channels` WHERE `contactId` IN (");

                // Adds one placeholder per key; for example, three keys give IN (?,?,?).
                StringUtil.appendPlaceholders(queryBuilder, set.size());
                queryBuilder.append(")");

                SQLiteStatement config = connection.prepare(queryBuilder.toString());
                Iterator<String> iterator = keySet.iterator();
                // SQLite bind indexes start at 1, so the first key binds to index 1.
                int i = 1;

                while (iterator.hasNext()) {
                    String id = iterator.next();
                    config.bindText(i, id);
                    ++i;
                }

                try {
                    int primaryKeyIndex = SQLiteStatementUtil.getColumnIndex(config, "contactId");
                    // Without a contactId column nothing is added, and the finally block still
                    // closes the statement.
                    if (primaryKeyIndex == -1) {
                        return;
                    }

                    while (config.step()) {
                        // Rows whose contact ID has no list in the map are skipped.
                        List channels = (List) contactMap.get(config.getText(primaryKeyIndex));
                        if (channels != null) {
                            String contactIdString = config.getText(0);
                            String channelTypeString = config.getText(1);
                            String contactLoginString = config.getText(2);

                            channels.add(new ContactChannelRow(contactIdString, channelTypeString, contactLoginString));
                        }
                    }
                } finally {
                    config.close();
                }
            } else {
                // Split large maps into chunks of 999 to stay within the SQL variable limit
                ArrayMap entriesNumber = new ArrayMap(999);
                int size = contactMap.size();
                int chunkIndex = 0;
                int count = 0;

                // For example, 2500 keys give batches of 999, 999 and 502. Each recursive call has
                // at most 999 keys, so it takes the single-query branch. The batch map is cleared
                // and reused after each call.
                for (; chunkIndex < size; chunkIndex++) {
                    entriesNumber.put(contactMap.keyAt(chunkIndex), contactMap.valueAt(chunkIndex));
                    if (++count == 999) {
                        loadChannels(connection, entriesNumber);
                        entriesNumber.clear();
                        count = 0;
                    }
                }

                if (1 <= count) {
                    loadChannels(connection, entriesNumber);
                }
            }
        }
    }

    public final Object fetchContact(String contactId, SuspendLambdaWithArity continuation) {
        DatabaseRef database = this.database;
        DeleteContactRequestAction action = new DeleteContactRequestAction();
        action.argument = contactId;

        Logger6.log();

        // The action's result is discarded; only suspension is passed back to the caller.
        Object result = DBUtil.performSuspending(database, false, true, action, continuation);
        if (result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }

        return Unit.INSTANCE;
    }
}
