/*
 * Holds a text style as value providers and compares two styles field by field. This style is
 * resolved with the first RequestContext2 and the other style with the second. matches returns
 * false at the first difference and true only when every check passes, so all lateinit fields of
 * both styles must be set first.
 */
package unnamed

class StyleSpec {

    companion object {
        private val DEFAULT_FONT_SPEC = FontSpecDefaults.VALUE
        private val DEFAULT_SHADOW_SPEC: Any? = ShadowSpec.DEFAULT
        private val DEFAULT_MAX_WIDTH_SPEC = MaxWidthDefaults.VALUE
        private val DEFAULT_MIN_WIDTH_SPEC = MinWidthDefaults.VALUE
        private val DEFAULT_SECONDARY_SHADOW_SPEC: Any? = ShadowSpec.DEFAULT
    }

    @JvmField
    var font: FontSpec? = null
    lateinit var alignment: ValueProvider
    lateinit var shadow: ShadowSpec
    lateinit var weight: ValueProvider
    lateinit var enabled: ValueProvider
    lateinit var duration: ValueProvider
    @JvmField
    var maxLines: ValueProvider? = null
    lateinit var mode: ValueProvider
    lateinit var content: ValueProvider
    lateinit var secondaryShadow: ShadowSpec

    // Сравнивает стили, вычисляя значения каждого своим резолвером.
    fun matches(
        other: StyleSpec?,
        resolveContextLambda: RequestContext2,
        resolveContextLambda2: RequestContext2,
    ): Boolean {
        if (other == null) return false
        val f1 = this.font
        val f2 = other.font
        // Two null fonts match and a single null fails; otherwise the resolved families and the
        // styles must be equal.
        if (f1 != null) {
            if (f2 == null) return false
            val fontFamilyResolver = f1.family?.resolve(resolveContextLambda) as String?
            if (fontFamilyResolver != f2.family?.resolve(resolveContextLambda2) as String?)
                return false

            if (f1.style != f2.style)
                return false
        } else if (f2 != null) {
            return false
        }

        // !== compares references, so equal but distinct resolved objects count as a mismatch;
        // weight and mode follow the same rule.
        if (alignment.resolve(resolveContextLambda) !== other.alignment.resolve(resolveContextLambda2))
            return false

        if (!shadow.matches(other.shadow, resolveContextLambda, resolveContextLambda2))
            return false

        if (weight.resolve(resolveContextLambda) !== other.weight.resolve(resolveContextLambda2))
            return false

        if ((enabled.resolve(resolveContextLambda) as Boolean) !=
            (other.enabled.resolve(resolveContextLambda2) as Boolean)
        ) {
            return false
        }

        // Durations compare as Long, so an Int 300 and a Long 300 match.
        if ((duration.resolve(resolveContextLambda) as Number).toLong() !=
            (other.duration.resolve(resolveContextLambda2) as Number).toLong()
        ) {
            return false
        }

        // A null provider and a null resolved value both read as null, so two styles without
        // maxLines match.
        if (maxLines?.resolve(resolveContextLambda) as Int?
            != other.maxLines?.resolve(resolveContextLambda2) as Int?
        ) {
            return false
        }

        if (mode.resolve(resolveContextLambda) !== other.mode.resolve(resolveContextLambda2))
            return false

        // content uses equals, unlike the reference checks above.
        if (content.resolve(resolveContextLambda) != other.content.resolve(resolveContextLambda2))
            return false

        if (!secondaryShadow.matches(other.secondaryShadow, resolveContextLambda, resolveContextLambda2))
            return false

        return true
    }
}
