/*
 * Records per-user timestamps and saves or lists downloaded playlists in the local data source,
 * each call keyed by the id read fresh from the current config. Both writes then emit Unit so
 * observers reload, and the read emits nothing. All three lateinit fields must be set first, and
 * dataSource must be a LocalDownloadedPlaylistDataSource because every method casts it.
 */
package unnamed

class ListRepository {
    lateinit var dataSource: DownloadedPlaylistDataSource
    lateinit var config: ConfigProvider
    lateinit var collector: ChangeEmitter

    suspend fun loadAndEmit(info: DownloadedPlaylistUserInfo, timestamp: String) {
        val config = config.getConfig()
        (dataSource as LocalDownloadedPlaylistDataSource).updateUser(
            config.id,
            info.userUid,
            timestamp
        )
        // Notify observers that the stored data changed
        collector.emit(Unit)
    }

    suspend fun fetchList(): List<DownloadedPlaylistInfo> {
        val config = config.getConfig()
        return (dataSource as LocalDownloadedPlaylistDataSource).getAll(config.id) as List<DownloadedPlaylistInfo>
    }

    suspend fun submitAndEmit(item: DownloadedPlaylistInfo) {
        val config = config.getConfig()
        (dataSource as LocalDownloadedPlaylistDataSource).save(config.id, item)
        collector.emit(Unit)
    }
}
