package unnamed

import java.util.Locale

/**
 * Two instances are equal only if their type and subtype match ignoring case and their parameter
 * lists are equal. The number 13 is passed to ParameterizedValue unchanged.
 */
class MediaType3(val type: String, val subtype: String, content: String, params: List<MediaParameter>) :
  ParameterizedValue(content, params, 13) {
  companion object {
    /** Matches any media type. */
    @JvmField
    public val ANY: MediaType3 = MediaType3("*", "*")
  }

  /**
   * The content string is built by joining type and subtype with '/', with no parameters included.
   */
  constructor(type: String, subtype: String, params: List<MediaParameter>) :
    this(type, subtype, CommonUtils.joinWith('/', type, subtype), params)

  constructor(type: String, subtype: String) : this(type, subtype, emptyList())

  /**
   * Returns this media type if it already has a parameter with this name and value (both
   * compared ignoring case), otherwise a new media type with the parameter appended after all
   * existing parameters.
   */
  fun withParameter(name: String, value: String): MediaType3 {
    val params = parameters as List<MediaParameter>
    // The sizes 0 and 1 are handled directly but give the same result as the any() branch.
    val hasParameter = when (params.size) {
      0 -> false
      1 -> params[0].name.equals(name, ignoreCase = true) && params[0].value.equals(value, ignoreCase = true)
      else -> params.any { it.name.equals(name, ignoreCase = true) && it.value.equals(value, ignoreCase = true) }
    }
    if (hasParameter) {
      return this;
    }

    // The new instance reuses this instance's capturedFirst as its content, so the content string
    // is not rebuilt to include the added parameter.
    return MediaType3(
      type,
      subtype,
      capturedFirst as String,
      params + MediaParameter(name, value)
    );
  }

  /**
   * Parameters are compared with list equality, so the same parameters in a different order make
   * the types unequal.
   */
  override fun equals(`object`: Any?): Boolean {
    if (`object` is MediaType3) {
			val mediaType = `object` as MediaType3;
			return (type.equals(mediaType.type, ignoreCase = true)
					&& subtype.equals(mediaType.subtype, ignoreCase = true)
					&& parameters == mediaType.parameters)
		}

    return false;
  }

  override fun hashCode(): Int {
    // Lowercasing with Locale.ROOT keeps the hash in line with the case-insensitive equals and
    // stops the default locale's case rules from changing it. The type term works out to typeHash
    // * 32.
    val typeHash = type.lowercase(Locale.ROOT).hashCode()
    return ((parameters as List<*>).hashCode() * 31
    		+ (subtype.lowercase(Locale.ROOT).hashCode() + typeHash * 31 + typeHash));
  }

  /**
   * Returns true if this media type matches [pattern].
   *
   * The type and subtype of [pattern] match when they are "*" or equal to this media type's,
   * ignoring case. Every parameter of [pattern] must match as well: a parameter named "*" with a
   * value other than "*" matches when this media type has any parameter with that value; a value
   * of "*" matches when this media type has the named parameter; any other value must equal the
   * named parameter's value, ignoring case.
   *
   * Parameters present in this type but absent in [pattern] do not affect the result.
   *
   * @see MediaType3.ANY
   */
  fun matches(pattern: MediaType3): Boolean {
    val patternSubtype = pattern.subtype;
    val patternType = pattern.type;

    if (patternType != "*") {
      if (!(patternType.equals(type, true))) return false
    }

    if (patternSubtype != "*") {
      if (!(patternSubtype.equals(subtype, true))) return false
    }

    for (patternParameter in pattern.parameters as List<MediaParameter>) {
      val name = patternParameter.name;
      val value = patternParameter.value;

      val matched: Boolean

      // A "*" name with a "*" value matches any media type, so the loop moves straight on.
      if (name == "*") {
        if (value != "*") {
          // A wildcard name matches when any parameter of this type has the value.
          matched = (parameters as List<MediaParameter>).any { it.value.equals(value, true) }

          if (!matched) return false;
        }

        continue;
      } else {
        val s: String? = parameter(name);

        if (value == "*") {
          matched = (s != null);
        } else {
          // When the parameter is absent, s is null and the comparison returns false.
          matched = s.equals(value, true);
        }

        if (!matched) return false;
      }
    }

    return true;
  }
}
