package unnamed

/** The styleable attributes of the keyboard's search field (NavigationSearchView): its hint, at index 0. */
object SearchAttrs {
    @JvmField
    val STYLEABLE: IntArray = R.styleable.NavigationSearchView
}
