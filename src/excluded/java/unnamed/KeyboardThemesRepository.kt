/*
 * Manages keyboard themes kept as preset, downloaded and custom entries in a data-store snapshot,
 * plus their image files in a cache. collectThemes turns a snapshot into theme pairs, and both
 * cleanup paths build the set of still-referenced image ids from it before deleting anything.
 * Import reads a theme from a Uri and stores it through saveCustomTheme; share and download look a
 * theme up and hand the work to task objects. Every dependency is a lateinit field that must be
 * set before use.
 */
package unnamed

import android.content.Context
import android.net.Uri
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import java.util.UUID

/**
 * Repository for managing keyboard themes.
 */
class KeyboardThemesRepository {
    lateinit var context: Context
    lateinit var themeGroups: ThemeGroupsSource
    lateinit var remoteThemes: RemoteThemesSource
    lateinit var themePreferences: ThemePreferences
    lateinit var bitmapDecoder: BitmapDecoder
    lateinit var colorPalette: ColorPalette
    lateinit var imageDownloader: ImageDownloader
    lateinit var imageCache: ImageCache
    lateinit var groupMapper: ThemeGroupMapper
    lateinit var exporter: ThemeExporter
    lateinit var importer: ThemeImporter
    lateinit var errorReporter: ThemeErrorReporter
    lateinit var selectedThemes: ThemeFlowSource
    lateinit var cleanupReporter: CleanupErrorReporter
    lateinit var analytics: ThemeAnalytics
    lateinit var clock: ThemeClock
    lateinit var dispatchers: ThemeDispatchers
    lateinit var settings: KeyboardSettings
    lateinit var imageLoader: ThemeImageLoader
    lateinit var dataStore: ThemesDataStore
    lateinit var entryConverter: ThemeEntryConverter
    lateinit var localization: ThemeLocalization
    lateinit var allFolders: ThemeFolderState
    lateinit var customThemes: ThemeFlowSource
    lateinit var downloadedThemes: ThemeFlowSource
    lateinit var downloader: ThemeDownloader
    lateinit var presetThemes: ThemeFlowSource
    lateinit var currentFolder: ThemeFolderState
    lateinit var previewRenderer: ThemePreviewRenderer
    lateinit var themeFolders: ThemeFoldersFlow

    /**
     * Removes from the image cache each id in invalidIdSet that no snapshot theme references.
     * Example: invalid {a,b} and referenced {b,c} removes only a. Each per-id failure is logged
     * and the loop continues.
     */
    fun cleanUpStaleDownloadableFiles(invalidIdSet: Set<String>, snapshot: ThemesSnapshot) {
        try {
            val validIds = collectThemes(snapshot).flatMapTo(LinkedHashSet()) { ThemeImages.imageIds(it) }
            for (id in invalidIdSet - validIds) {
                runCatching { imageCache.remove(id) }.onFailure(::logCleanupFailure)
            }
        } catch (e: Exception) {
            logCleanupFailure(e)
        }
    }

    /**
     * Holds the cache's monitor while listing and deleting the files that StaleImageFilter selects
     * against the ids the current snapshot references. A null listing deletes nothing, and delete
     * failures are ignored.
     */
    suspend fun pruneUnusedImages() {
        val snapshot = dataStore.data.first()
        val usedIds = collectThemes(snapshot).flatMapTo(LinkedHashSet()) { ThemeImages.imageIds(it) }
        val cache = imageCache
        synchronized(cache) {
            val directory = cache.getCacheDir()
            val filter = StaleImageFilter()
            filter.cache = cache
            filter.usedIds = usedIds
            Instrumentation.onLambdaCreated()
            val files = directory.listFiles(filter)
            if (files != null) {
                for (file in files) {
                    runCatching { FileCleaner.delete(file) }
                }
            }
        }
    }

    /**
     * Returns the first theme with the id across all folders of themeFolders' first emission, or
     * null.
     */
    suspend fun findTheme(id: String): ThemePair? {
        val folders = themeFolders.first()
        val themes = folders.flatMap { it.themes }
        return themes.firstOrNull { it.id == id }
    }

    /**
     * Generates a random UUID when the imported theme has no id. Returns null if the importer
     * yields nothing or any step throws, after reporting and logging the exception.
     */
    suspend fun importTheme(uri: Uri): String? {
        try {
            val theme = importer.readTheme(uri) ?: return null
            var id = theme.id
            if (id == null) {
                id = UUID.randomUUID().toString()
            }
            saveCustomTheme(id, theme.startColor, theme.endColor)
            return id
        } catch (e: Exception) {
            errorReporter.reporter.report("KeyboardThemesRepository.importTheme", e)
            AppLog.warn("KeyboardThemesRepository", "Error importing theme", e)
            return null
        }
    }

    /**
     * Throws IllegalArgumentException when no downloadable group contains id. The theme is then
     * taken from the mapped group, and both tasks go to the downloader in one call.
     */
    suspend fun downloadTheme(id: String) {
        val group = themeGroups.getGroups()
            .filter { it.type == "downloadable" }
            .firstOrNull { candidate -> candidate.items.any { it.id == id } }
            ?: throw IllegalArgumentException("Downloadable theme not found: $id")
        val item = group.items.first { it.id == id }
        val theme = groupMapper.map(group).themes.first { it.id == id }
        downloader.download(
            DownloadThemeTask(this, id, theme, null, 11.toByte()),
            ApplyDownloadedThemeTask(this, theme, item, null, 1.toByte())
        )
    }

    /**
     * Passes the loader's own loadRemoteImage as the fetcher, with a callback holding the theme,
     * this repository and the preview flag.
     */
    suspend fun loadThemeImages(theme: ThemePair, source: String, preview: Boolean): Any? {
        val callback = ThemeImageCallback(8.toByte())
        callback.preview = preview
        callback.repository = this
        callback.theme = theme
        Instrumentation.onLambdaCreated()
        val loader = imageLoader
        return loader.loadImages(theme, source, loader::loadRemoteImage, ImageFallback(20.toByte()), callback)
    }

    /**
     * runCatching keeps a failing reporter from breaking the cleanup that calls this.
     */
    fun logCleanupFailure(e: Throwable) {
        runCatching {
            cleanupReporter.reporter.report("Downloadable theme resources cleanup failed", e)
            AppLog.warn("KeyboardThemesRepository", "Failed to clean up replaced theme image", e)
        }
    }

    /**
     * The order is preset, then downloaded, then custom.
     */
    fun collectThemes(snapshot: ThemesSnapshot): List<ThemePair> {
        val entries = snapshot.presetEntries() + snapshot.downloadedEntries() + snapshot.customEntries()
        return entries.map { entryConverter.convert(it) }
    }

    /**
     * Searches only the current folder. Returns false when the theme is absent, when export gives
     * no path, or when anything throws. The share task runs on the main dispatcher.
     */
    suspend fun shareTheme(id: String): Boolean {
        try {
            val theme = currentFolder.folder.value.themes.firstOrNull { it.id == id } ?: return false
            val path = exporter.export(id, theme) ?: return false
            val task = ShareThemeTask(this, path, null, 2.toByte())
            return withContext(Dispatchers.Main, task as suspend CoroutineScope.() -> Boolean)
        } catch (e: Exception) {
            errorReporter.reporter.report("KeyboardThemesRepository.shareTheme", e)
            AppLog.warn("KeyboardThemesRepository", "Error sharing theme", e)
            return false
        }
    }

    /**
     * runBlocking blocks the calling thread until the save task finishes, even when reached from
     * the suspend importTheme.
     */
    fun saveCustomTheme(id: String, startColor: ThemeColor, endColor: ThemeColor) {
        val theme = ThemePair(id, "CUSTOM_THEMES", startColor, endColor)
        runBlocking(block = SaveCustomThemeTask(this, id, theme, null, 0.toByte()) as suspend CoroutineScope.() -> Unit)
    }
}
