package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Inserts records over a database connection and gives the ids of the new rows; a suspending
 * call that its continuation enters again on resume.
 */
public interface RecordInserter {
    Object insertAndReturnIdsList(androidx.sqlite.SQLiteConnection connection, Iterable items, Continuation continuation);
}
