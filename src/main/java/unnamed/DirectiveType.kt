package unnamed

/** Who a directive is executed by; a directive that the client builds itself is CLIENT. */
enum class DirectiveType {
    CLIENT,
}
