/*
 * Wraps a java.io.File to build child paths and reach the parent directory.
 */
package com.yandex.auth.authenticator.file_system

import java.io.File

class Path constructor(val base: File) {

    constructor(base: String) : this(File(base))

    fun appendDirectory(value: String) = Path(File(base, value))

    /**
     * This builds the same File as appendDirectory. Only the name shows which kind of entry is
     * meant.
     */
    fun appendFile(value: String) = Path(File(base, value))

    val absoluteFileName: String
        get() = base.absolutePath

    /**
     * This is null when the File has no parent. For example, Path("requests.dat").directory is
     * null.
     */
    val directory: Path?
        get() = base.parentFile?.let { Path(it) }

    /**
     * Two Paths are equal exactly when their underlying Files are equal, which matches hashCode.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as Path

        if (base != other.base) return false

        return true
    }

    override fun hashCode(): Int {
        return base.hashCode()
    }
}
