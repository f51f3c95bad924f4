package com.yandex.auth.authenticator.data_source

import com.yandex.auth.authenticator.file_system.IFileManager
import com.yandex.auth.authenticator.file_system.Path
import com.yandex.auth.authenticator.models.Service
import com.yandex.auth.authenticator.serializing.Serializer

/**
 * Data source based on application files.
 *
 * @param fileManager the file manager for base operations
 * @property fileName the name of file to store data.
 * @property serializer the converter of list of services to string and vice versa
 */
class ServicesFileSystemDataSource(
    filePath: Path,
    private val fileManager: IFileManager,
    private val serializer: Serializer<List<Service>>
) : IServicesFileSystemDataSource {

    private val fileName = filePath.appendFile("services.dat")

    override fun clear(): Boolean {
        return fileManager.delete(fileName)
    }

    override val containerExists: Boolean
        get() = fileManager.exists(fileName)

    override fun load(): List<Service>? {
        // A deserialize failure is not caught here, so it reaches the caller and the file is kept.
        return fileManager.read(fileName)?.let { serializer.deserialize(it) }
    }

    override fun store(data: List<Service>): Boolean {
        // ensure directories exist
        val directory = fileName.directory ?: return false
        if (!fileManager.createDirectory(directory)) return false

        val content = serializer.serialize(data)

        return fileManager.write(fileName, content)
    }

}
