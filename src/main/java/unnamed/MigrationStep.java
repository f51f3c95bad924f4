package unnamed;

import kotlin.coroutines.Continuation;

/**
 * One step of a database migration, run over a connection; a suspending call that its
 * continuation enters again on resume.
 */
public interface MigrationStep {
    Object apply(androidx.sqlite.SQLiteConnection connection, Continuation continuation);
}
