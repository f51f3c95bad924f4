// Replaces part of the VK/RuStore push SDK (com.vk.push, not served): downloads notification images.
@file:JvmName("ImageDownloaderImplKt")

package com.vk.push.core.data.imageloader

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.vk.push.common.Logger
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

interface ImageDownloader {
    suspend fun download(url: String): Bitmap?
}

/** Downloads and decodes an image of at most 1 MiB; any failure is logged and gives null. */
class ImageDownloaderImpl(private val logger: Logger) : ImageDownloader {
    override suspend fun download(url: String): Bitmap? = withContext(Dispatchers.IO) {
        try {
            require(url.isNotBlank()) { "You have to provide a valid URL" }
            val connection = URL(url).openConnection()
            if (connection.contentLength > MAX_BYTES) {
                logger.warn("Image size exceeds $MAX_BYTES bytes")
                null
            } else {
                connection.getInputStream().use { BitmapFactory.decodeStream(it) }
            }
        } catch (e: Exception) {
            logger.error("Could not download image", e)
            null
        }
    }

    companion object {
        const val MAX_BYTES = 1048576L

        @JvmStatic
        fun `_access$getLogger`(downloader: ImageDownloaderImpl): Logger = downloader.logger
    }
}

fun ImageDownloader(logger: Logger): ImageDownloader = ImageDownloaderImpl(logger)
