/*
 * Stores the list of authorization requests in the file requests.dat under the given path, using
 * the supplied serializer and file manager. store must succeed before load returns anything other
 * than null.
 */
package com.yandex.auth.authenticator.data_source

import com.yandex.auth.authenticator.file_system.IFileManager
import com.yandex.auth.authenticator.file_system.Path
import com.yandex.auth.authenticator.models.AuthorizationRequest
import com.yandex.auth.authenticator.serializing.Serializer
import java.io.IOException

class AuthorizationRequestsDataSource(
    filePath: Path,
    private val fileManager: IFileManager,
    private val serializer: Serializer<List<AuthorizationRequest>>
) : IAuthorizationRequestsDataSource {

    private val fileName = filePath.appendFile("requests.dat")

    override fun clear(): Boolean {
        return fileManager.delete(fileName)
    }

    override val containerExists: Boolean
        get() = fileManager.exists(fileName)

    @Throws(IOException::class)
    override fun load(): List<AuthorizationRequest>? {
        // If the file cannot be read, the result is null without deserializing.
        return fileManager.read(fileName)
            ?.let { contents ->
                try {
                    serializer.deserialize(contents)
                } catch (e: Throwable) {
                    clear() //wrong format
                    null
                }
            }
    }

    override fun store(data: List<AuthorizationRequest>): Boolean {
        // ensure directories exist
        val directory = fileName.directory ?: return false
        if (!fileManager.createDirectory(directory)) return false

        val content = serializer.serialize(data)

        return fileManager.write(fileName, content)
    }

}
