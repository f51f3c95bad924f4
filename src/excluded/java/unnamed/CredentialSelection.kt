/*
 * Groups one required Background with four optional BackgroundLayer slots, all mutable.
 */
package unnamed

data class CredentialSelection(
    var primary: Background,
    var secondary: BackgroundLayer?,
    var tertiary: BackgroundLayer?,
    var quaternary: BackgroundLayer?,
    var quinary: BackgroundLayer?
)
