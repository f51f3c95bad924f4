package unnamed

import java.io.File

/**
 * The base that ExtendedFile extends: a file, an optional second file and an optional string.
 * (FileSource is another class of the same name in the files left out of the build.)
 */
open class FileSource2(val file: File, val file2: File?, val str: String?)
