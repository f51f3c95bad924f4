/*
 * Compares a batch of artist entities with the stored rows that share their ids and writes back
 * only the ones that differ, returning how many were written. Both companion functions fetch the
 * stored rows through queryByOriginalIds in chunks and build id-keyed maps. They compare each
 * candidate with its stored row using equals, and pass the changed ones to runWriteTransaction in
 * a single call. mergeArtists first carries over the stored hasProfile, isSpecial and isP2a flags.
 * It also leaves out stored artists that have a profile or are special.
 */
package unnamed

class ArtistRepository(
    var database: DatabaseRef,
    var artistDao: ArtistDao
) {
    companion object {
        @JvmStatic
        suspend fun countUpdatedArtists(repo: ArtistRepository, list: List<ArtistEntity>): Int {

            val originalIds = list.map { it.id }
            val updatedMetadataList = ArrayList<ArtistEntity>()
            // Each IN query binds at most 950 ids, below SQLite's default limit of 999 variables;
            // 2000 ids take three queries of 950, 950 and 100.
            for (chunk in originalIds.chunked(950)) {
                CollectionUtils2.addAllTo(
                    repo.queryByOriginalIds(
                        chunk
                    ),
                    updatedMetadataList
                )
            }

            // associateBy keeps the last entity for a repeated id, so duplicates collapse and are
            // written once.
            val inputMetadataMap = list.associateBy { it.id }
            val currentMetadataMap = updatedMetadataList.associateBy { it.id }
            // An id with no stored row looks up null, which never equals the input, so new artists
            // count as modified.
            val modifiedList = inputMetadataMap.values.filter { input ->
                currentMetadataMap[input.id] != input
            }
            // Empty input runs no query and no write and returns 0.
            if (modifiedList.isNotEmpty()) {
                repo.runWriteTransaction(modifiedList)
            }
            return modifiedList.size

        }

        @JvmStatic
        suspend fun mergeArtists(repo: ArtistRepository, list: List<ArtistEntity>): Int {

            val originalIds = list.map { it.id }
            val updatedMetadataList = ArrayList<ArtistEntity>()
            for (chunk in originalIds.chunked(950)) {
                CollectionUtils2.addAllTo(
                    repo.queryByOriginalIds(
                        chunk
                    ),
                    updatedMetadataList
                )
            }

            val currentMetadataMap = updatedMetadataList.associateBy { it.id }

            // Stored artists with a profile or marked special are left untouched
            val mergedMetadataList = list.associateBy { it.id }.values.map { artist ->
                val curEntity = currentMetadataMap[artist.id]
                // Rebuilds the entity when there is no stored row or the stored row is neither
                // profiled nor special; otherwise it becomes null and is dropped. When a stored
                // row exists, its three flags win over the input's and every other field comes
                // from the input.
                if (curEntity == null || (!curEntity.hasProfile && !curEntity.isSpecial)) {
                    ArtistEntity(
                        id = artist.id,
                        name = artist.name,
                        allInstruments = artist.allInstruments,
                        hasProfile = curEntity?.hasProfile ?: artist.hasProfile,
                        isSpecial = curEntity?.isSpecial ?: artist.isSpecial,
                        isP2a = curEntity?.isP2a ?: artist.isP2a,
                        isPublishedByUcs = artist.isPublishedByUcs,
                        countTracks = artist.countTracks,
                        countAlbums = artist.countAlbums,
                        mostFrequentTrackId = artist.mostFrequentTrackId,
                        providerName = artist.providerName,
                        originalIdPrefix = artist.originalIdPrefix,
                        cdOnlineId = artist.cdOnlineId,
                        providerId = artist.providerId,
                        artistId = artist.artistId
                    )
                } else {
                    null
                }
            }.filterNotNull()
            val updatedCurrentMetadataMap = updatedMetadataList.associateBy { it.id }
            val updatedCurrentPlannedMetadataMap = mergedMetadataList.associateBy { it.id }
            // If a stored artist had isP2a true and the input has false, the merged entity keeps
            // true; if that was the only difference, the artist is not written.
            val modifiedList = updatedCurrentPlannedMetadataMap.values.filter { merged ->
                updatedCurrentMetadataMap[merged.id] != merged
            }
            if (modifiedList.isNotEmpty()) {
                repo.runWriteTransaction(modifiedList)
            }
            return modifiedList.size
        }
    }

    /**
     * Packs this repository and the values into a ContinuationDispatcher block and runs it against
     * the database through invokeInContextWithFlags.
     */
    suspend fun runWriteTransaction(values: List<ArtistEntity>) {
        val block = ContinuationDispatcher(21)
        block.receiver = this
        block.argument = values
        AllocationHook.onAllocated()
        IntentHelper.invokeInContextWithFlags(
            database, block, false, true
        )
    }

    suspend fun queryByOriginalIds(
        list: List<String>
    ): List<ArtistEntity> {
        // The placeholder count is the id count, so the IN list lines up with the ids bound as
        // arguments below.
        val sb2 = TextUtils2.builderOf("SELECT * FROM artist WHERE original_id IN (").apply {
            QueryPlaceholders.append(list.size, this)
        }
        sb2.append(")")
        val sb3 = sb2.toString()
        val query = SqlQueryTask(1)
        query.sql = sb3
        query.arguments = list
        AllocationHook.onAllocated()
        // The query result is cast unchecked to a list of ArtistEntity.
        return IntentHelper.invokeInContextWithFlags(
            database,
            query,
            true,
            false
        ) as List<ArtistEntity>
    }
}
