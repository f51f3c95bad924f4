/*
 * Describes an input mask by its pattern, decoding symbols and visibility flag.
 */
package unnamed

public data class MaskData(
  public val patternFormat: String,
  public val decodingSymbols: List<Char>,
  public val alwaysVisible: Boolean
) {
  public override fun hashCode(): Int {
    // Mixes the pattern hash times 31 with the symbol list, then adds the flag's hash.
    val h = Hashing.combine(patternFormat.hashCode() * 31, decodingSymbols)
    return alwaysVisible.hashCode() + h
  }

  public override fun toString(): String = StringBuilderFinisher.appendBooleanAndBuild(StringFormat.start("MaskData(pattern=", patternFormat, ", decoding=", decodingSymbols, ", alwaysVisible="), alwaysVisible, ")")}
