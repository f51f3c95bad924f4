package unnamed

/** Turns a content source into a load outcome, under the loader's current configuration. */
interface ContentTransformer {
    suspend fun copyWithConfig(source: ContentSource): LoadResult
}
