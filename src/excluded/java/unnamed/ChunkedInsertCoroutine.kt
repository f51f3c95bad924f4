/*
 * Inserts the items through the writer in chunks of at most 950, appending each chunk's results in
 * order; empty items give an empty list.
 */
package unnamed

import com.yandex.music.databases.main.MainDatabase

/** Writes [items] in chunks of 950 and collects all results. */
class ChunkedInsertCoroutine(
  private val database: BaseDatabase,
  private val items: Collection<*>,
  private val writer: ChunkDao,
  private val tableName: String
) : suspend () -> List<Long> {
  override suspend fun invoke(): List<Long> {
    // Throws ClassCastException unless the database is a MainDatabase, before anything is written.
    database as MainDatabase
    val results = mutableListOf<Long>()

    for (chunk in items.chunked(950)) {
      results += writer.insertChunk(tableName, chunk)
    }

    return results
  }
}
