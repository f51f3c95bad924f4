/*
 * SQLiteOpenHelper at schema version 2 that hands schema work to the given migrations in list
 * order. A new database runs each migration's create, and an upgrade runs each migration's
 * upgrade.
 */
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.List;

public abstract class MigrationDbHelper extends SQLiteOpenHelper {
    public final List<Migration> migrations;

    public MigrationDbHelper(Context context0, String s, List<Migration> list0) {
        super(context0, s, null, 2);
        this.migrations = list0;
    }

    @Override  // android.database.sqlite.SQLiteOpenHelper
    public final void onCreate(SQLiteDatabase sQLiteDatabase0) {
        List list0 = this.migrations;
        for(Object object0: list0) {
            ((Migration)object0).create(sQLiteDatabase0);
        }
    }

    @Override  // android.database.sqlite.SQLiteOpenHelper
    public final void onUpgrade(SQLiteDatabase sQLiteDatabase0, int v, int v1) {
        List list0 = this.migrations;
        for(Object object0: list0) {
            ((Migration)object0).upgrade(sQLiteDatabase0);
        }
    }
}
