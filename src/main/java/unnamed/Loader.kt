package unnamed

/** Something that loads once on demand and hands back the outcome. */
interface Loader {
    suspend fun load(): LoadResult
}
