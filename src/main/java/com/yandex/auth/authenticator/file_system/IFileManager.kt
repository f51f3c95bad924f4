package com.yandex.auth.authenticator.file_system

/**
 * The file operations that the authenticator's file data sources run on their paths; each
 * answers whether it succeeded.
 */
interface IFileManager {
    fun exists(path: Path): Boolean

    /** The file's contents, or null when it can't be read. */
    fun read(path: Path): String?

    fun write(path: Path, content: String): Boolean

    fun delete(path: Path): Boolean

    /** Creates the directory with its parents; true when it exists afterwards. */
    fun createDirectory(path: Path): Boolean
}
