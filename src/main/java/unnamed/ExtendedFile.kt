/*
 * Passes a file, an optional second file and a string, both defaulting to null, to FileSource2.
 */
package unnamed

import java.io.File

class ExtendedFile(file: File, file2: File? = null, str: String? = null) : FileSource2(file, file2, str)
