package unnamed;

/**
 * A reference to the database that a DAO works on: the app's Room database, which DAOs hand to
 * Room's DBUtil to run their statements.
 */
public abstract class DatabaseRef extends androidx.room.RoomDatabase {
}
