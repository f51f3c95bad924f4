package unnamed

/** What a pay contact field takes, by the index that its layout's inputKind attribute gives. */
enum class InputKind {
    TEXT,
    PHONE,
    EMAIL,
}
