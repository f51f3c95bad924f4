package unnamed

/**
 * Something labelled and stamped with a time, such as the search context (its label is the
 * previous query); pages hand it on as their security info and content settings.
 */
interface Labeled4 {
    val label: String?
    var timestamp: Long
}
