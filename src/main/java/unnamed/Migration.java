package unnamed;

import android.database.sqlite.SQLiteDatabase;

/** One step of a database's schema: it creates its part, and upgrades an older one. */
public interface Migration {
    void create(SQLiteDatabase database);

    void upgrade(SQLiteDatabase database);
}
