/*
 * Holds one feed's shared values in mutable properties and gives the object value semantics.
 * equals, hashCode and toString all cover the same sixteen properties in the same order, so two
 * instances with equal contents compare and hash alike. The four lateinit properties must be
 * assigned before any of these three methods runs, or reading them throws
 * UninitializedPropertyAccessException. mergeWith does no merging field by field: it picks one
 * whole object.
 */
package unnamed

public class FlexNtpSharedData : SharedDataBase() {
    /**
     * One of the four lateinit properties; equals, hashCode and toString read it without a guard.
     */
    public lateinit var metadata: FeedDescriptor
    public var country: String? = null
    public var geo: Int? = null
    public var geoCountry: Int? = null
    public lateinit var language: String
    public var ttl: Int = 0
    public var ttv: Int = 0
    public lateinit var blocks: ArrayList<FlexNtpBlockList>
    public var divProfile: DivProfile? = null
    public var aiForDummies: AiForDummiesConfig? = null
    public var divServices: DivServices? = null
    public var palette: PaletteConfig? = null
    public var welcomeTab: WelcomeTab? = null
    public var inputGiftUrl: String? = null
    public lateinit var divTooltipTriggers: List<DivTooltipTrigger>
    public var mordaTemplates: z9r? = null

    /**
     * Returns the argument whenever it is also a FlexNtpSharedData, so the other object replaces
     * this one wholesale; for any other SharedDataBase this instance is kept.
     */
    override fun mergeWith(current: SharedDataBase): SharedDataBase {
        return if (current is FlexNtpSharedData) current else this
    }

    override fun equals(other: Any?): kotlin.Boolean {
        if (this === other) return true
        if (other !is FlexNtpSharedData) return false

        // Each property is compared with ==, so nullable properties match when both are null, and
        // blocks and divTooltipTriggers are compared by the lists' own equals.
        if (metadata != other.metadata) return false
        if (country != other.country) return false
        if (geo != other.geo) return false
        if (geoCountry != other.geoCountry) return false
        if (language != other.language) return false
        if (ttl != other.ttl) return false
        if (ttv != other.ttv) return false
        if (blocks != other.blocks) return false
        if (divProfile != other.divProfile) return false
        if (aiForDummies != other.aiForDummies) return false
        if (divServices != other.divServices) return false
        if (palette != other.palette) return false
        if (welcomeTab != other.welcomeTab) return false
        if (inputGiftUrl != other.inputGiftUrl) return false
        if (divTooltipTriggers != other.divTooltipTriggers) return false
        if (mordaTemplates != other.mordaTemplates) return false

        return true
    }

    /**
     * Folds the same properties equals compares with a factor of 31, so equal objects get equal
     * hashes; overflow simply wraps around. A null property contributes 0, so all-null optional
     * fields still change the result through the repeated multiplications.
     */
    override fun hashCode(): kotlin.Int {
        var result = metadata.hashCode()
        result = 31 * result + (country?.hashCode() ?: 0)
        result = 31 * result + (geo?.hashCode() ?: 0)
        result = 31 * result + (geoCountry?.hashCode() ?: 0)
        result = 31 * result + language.hashCode()
        // ttl and ttv are added as their raw Int values, e.g. ttl 5 then ttv 7 add (r*31+5)*31+7
        // for the running value r.
        result = 31 * result + ttl
        result = 31 * result + ttv
        result = 31 * result + blocks.hashCode()
        result = 31 * result + (divProfile?.hashCode() ?: 0)
        result = 31 * result + (aiForDummies?.hashCode() ?: 0)
        result = 31 * result + (divServices?.hashCode() ?: 0)
        result = 31 * result + (palette?.hashCode() ?: 0)
        result = 31 * result + (welcomeTab?.hashCode() ?: 0)
        result = 31 * result + (inputGiftUrl?.hashCode() ?: 0)
        result = 31 * result + divTooltipTriggers.hashCode()
        result = 31 * result + (mordaTemplates?.hashCode() ?: 0)
        return result
    }

    /**
     * Lists the properties in declaration order; it also throws if a lateinit property is unset.
     */
    override fun toString(): String {
        return "FlexNtpSharedData(metadata=$metadata, " +
                "country=$country, " +
                "geo=$geo, " +
                "geoCountry=$geoCountry, " +
                "language=$language, " +
                "ttl=$ttl, " +
                "ttv=$ttv, " +
                "blocks=$blocks, " +
                "divProfile=$divProfile, " +
                "aiForDummies=$aiForDummies, " +
                "divServices=$divServices, " +
                "palette=$palette, " +
                "welcomeTab=$welcomeTab, " +
                "inputGiftUrl=$inputGiftUrl, " +
                "divTooltipTriggers=$divTooltipTriggers, " +
                "mordaTemplates=$mordaTemplates)"
    }
}
