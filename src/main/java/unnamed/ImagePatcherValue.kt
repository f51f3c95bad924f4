/*
 * Mutable box for an optional ImagePatch, null by default.
 */
package unnamed

data class ImagePatcherValue(var value: ImagePatch? = null)
