/*
 * Password event carrying the new PDF password, with equality by value.
 */
package unnamed

data class PdfPasswordChanged(val password: String) : PasswordEvent
