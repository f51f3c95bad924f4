// Replaces part of the VK/RuStore push SDK (com.vk.push, not served): a value kept as JSON in a file of the app.
package com.vk.push.core.filedatastore

import android.content.Context
import com.vk.push.core.data.repository.CrashReporterRepository
import com.vk.push.core.data.repository.IssueKey
import com.vk.push.core.filedatastore.migration.Migration
import java.io.File
import org.json.JSONObject

interface FileDataStore<T> {
    suspend fun read(): T?

    suspend fun write(value: T): Boolean

    suspend fun clear(): Boolean
}

/** Turns stored JSON back into a value. */
interface JsonDeserializer {
    fun fromJson(json: JSONObject): Any?
}

/** A value that can be stored as JSON. */
interface JsonSerializable {
    fun toJson(): JSONObject
}

/**
 * Keeps one value in files/<fileName> as JSON. A file that can't be read counts as empty and is
 * reported as a non-fatal issue.
 */
open class JsonSerializableFileDataStoreImpl(
    val context: Context,
    val fileName: String,
    val deserializer: JsonDeserializer,
    val migration: Migration?,
    val crashReporter: CrashReporterRepository?,
    val encrypted: Boolean,
    val corruptionLogging: Boolean,
    val corruptionHandler: Any?,
    val extra: Any?,
    mask: Int,
    marker: Any?,
) : FileDataStore<Any> {
    private val file: File get() = File(context.filesDir, fileName)

    private val lock = Any()

    override suspend fun read(): Any? = synchronized(lock) {
        if (!file.exists()) return null
        try {
            var json = JSONObject(file.readText())
            migration?.let { json = it.migrate(json) }
            deserializer.fromJson(json)
        } catch (e: Exception) {
            crashReporter?.nonFatalReport(e, IssueKey.FILE_DATA_STORE_CORRUPTED)
            null
        }
    }

    override suspend fun write(value: Any): Boolean = synchronized(lock) {
        try {
            file.writeText((value as JsonSerializable).toJson().toString())
            true
        } catch (e: Exception) {
            crashReporter?.nonFatalReport(e, IssueKey.FILE_DATA_STORE_WRITE)
            false
        }
    }

    override suspend fun clear(): Boolean = synchronized(lock) { !file.exists() || file.delete() }
}
