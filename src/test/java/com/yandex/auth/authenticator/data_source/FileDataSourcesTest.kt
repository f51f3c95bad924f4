/*
 * Checks the two file-backed data sources against in-memory files. The requests source stores and
 * loads a list, and it deletes a file it can't parse, returning null. The services source lets the
 * parse failure escape and keeps the file. It can't store when its directory can't be created.
 */
package com.yandex.auth.authenticator.data_source

import com.yandex.auth.authenticator.file_system.IFileManager
import com.yandex.auth.authenticator.file_system.Path
import com.yandex.auth.authenticator.models.AuthorizationRequest
import com.yandex.auth.authenticator.models.Service
import com.yandex.auth.authenticator.serializing.Serializer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class FileDataSourcesTest {

    /** Files in memory; directories exist once created. */
    private class MemoryFiles(private val canCreateDirectories: Boolean = true) : IFileManager {
        /**
         * exists looks only at files; a write lands only under a directory made earlier, and
         * createDirectory records one only when allowed.
         */
        val files = mutableMapOf<Path, String>()
        val directories = mutableSetOf<Path>()
        override fun exists(path: Path) = path in files
        override fun read(path: Path) = files[path]
        override fun write(path: Path, content: String) = (path.directory in directories).also { if (it) files[path] = content }
        override fun delete(path: Path) = files.remove(path) != null
        override fun createDirectory(path: Path) = canCreateDirectories.also { if (it) directories += path }
    }

    /** A list as its size; anything else is not in its format. */
    private class CountSerializer<T>(private val create: () -> T) : Serializer<List<T>> {
        /**
         * Only the size is written; deserialize calls toInt, so any non-number text throws
         * NumberFormatException and the items are made fresh by create.
         */
        override fun serialize(value: List<T>) = value.size.toString()
        override fun deserialize(content: String) = List(content.toInt()) { create() }
    }

    private val root = Path("/data/key")

    @Test
    fun requestsAreStoredAndACorruptFileIsDropped() {
        val files = MemoryFiles()
        val source = AuthorizationRequestsDataSource(root, files, CountSerializer { AuthorizationRequest() })
        // With no file yet, load gives null.
        assertNull(source.load())
        // MemoryFiles accepts a write only in a created directory, so a true result shows that
        // store created it.
        assertTrue(source.store(listOf(AuthorizationRequest(), AuthorizationRequest())))
        assertTrue(source.containerExists)
        assertEquals(2, source.load()!!.size)

        // Text that isn't a count makes the next load fail to parse.
        files.files[root.appendFile("requests.dat")] = "not a count"
        assertNull(source.load())
        // After the failed load the request file is gone.
        assertFalse(source.containerExists)
    }

    @Test
    fun servicesKeepACorruptFileAndNeedTheirDirectory() {
        val files = MemoryFiles()
        val source = ServicesFileSystemDataSource(root, files, CountSerializer { Service() })
        assertTrue(source.store(listOf(Service())))
        assertEquals(1, source.load()!!.size)
        files.files[root.appendFile("services.dat")] = "x"
        // The services source lets the parse failure escape and keeps the file, so clear still
        // finds something to delete.
        assertTrue(runCatching { source.load() }.isFailure)
        assertTrue(source.containerExists)
        assertTrue(source.clear())

        // With directory creation refused, even an empty list can't be stored.
        assertFalse(ServicesFileSystemDataSource(root, MemoryFiles(canCreateDirectories = false), CountSerializer { Service() }).store(emptyList()))
    }
}
