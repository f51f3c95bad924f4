package unnamed

import java.util.regex.Pattern

/** The market popup's whitelist of link patterns, compiled once per process. */
object WhitelistCache {
    @JvmField
    var patterns: ArrayList<Pattern>? = null
}
