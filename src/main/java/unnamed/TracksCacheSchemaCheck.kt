package unnamed

import androidx.sqlite.db.SupportSQLiteDatabase
import java.io.IOException

@Throws(IOException::class)
fun hasCacheTypeColumn(db: SupportSQLiteDatabase): Boolean = db.query("PRAGMA table_info(tracks_cache)").use { cursor ->
    val column = cursor.getColumnIndexOrThrow("name")
    while (cursor.moveToNext()) {
        if (cursor.getString(column) == "cache_type") {
            return@use true
        }
    }
    false
}
