package unnamed

/** Where a downloaded track is cached; DEFAULT is the one that requests use. */
enum class DownloadCacheType {
    DEFAULT,
}
