/*
 * Mutable LoadResult pairing a div layout result with an optional palette.
 */
package unnamed

data class Success(
    var divData: DivLayoutResult,
    var palette: DivPalette?,
) : LoadResult
