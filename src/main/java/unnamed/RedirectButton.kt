/*
 * Serializable value holding a button's text, which may be null.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class RedirectButton(val text: String?)
