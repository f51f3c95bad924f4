package unnamed

/** A response header that HeaderParser reads, by its name. */
interface HeaderKey {
    val name: String
}
