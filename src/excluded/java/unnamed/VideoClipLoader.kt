/*
 * Writes back only the clips that differ from stored rows. updateChanged fetches the stored rows
 * by id in chunks through findByIds, compares each clip by equality, sends the changed ones to one
 * transaction block and returns their count. The database field must be set before use.
 */
package unnamed

class VideoClipLoader
{
    lateinit var database: DatabaseRef
    lateinit var insertAdapter: VideoClipInsertAdapter

    suspend fun findByIds(clipIds: Collection<String>): Any?
    {
        // The ids are bound as arguments rather than spliced into the SQL text.
        val sqlBuilder = StringBuilderFactory.create("SELECT * FROM video_clip WHERE video_clip_id IN (")
        SqlPlaceholders.append(clipIds.size, sqlBuilder)
        val parametrizedSql = sqlBuilder.append(")").toString()
        val statementBlock = StatementBlock(5)
        statementBlock.sql = parametrizedSql
        statementBlock.args = clipIds
        return ResultUtils.run(
            this.database,
            statementBlock,
            true,
            true
        )
    }

    suspend fun updateChanged(data: ArrayList<VideoClip>): Int
    {
        val ids = data.map { i -> i.id }
        val queryResult = ArrayList<VideoClip>()
        // Chunks of 950 ids keep each query's placeholder count at 950 or fewer.
        ids.chunked(950).forEach { chunk ->
            queryResult.addAll(findByIds(chunk) as Iterable<VideoClip>)
        }
        val storedById = queryResult.associateBy { i -> i.id }
        // For duplicate ids, the last clip is kept. A clip counts as changed when no stored row
        // has its id or the stored clip is not equal to it; for example, one new, one identical
        // and one edited clip give 2.
        val changed = data.associateBy { i -> i.id }.values.filter { clip -> storedById[clip.id] != clip }
        if (changed.isNotEmpty()) {
            val transactionBlock = TransactionBlock(15)
            transactionBlock.dao = this
            transactionBlock.items = changed
            ResultUtils.run(database, transactionBlock, false, true)
        }
        return changed.size
    }

}
