package unnamed

/** An annotation on a span of text that makes it a link; LinkAnnotationUrl carries a url. */
abstract class LinkAnnotation {
    abstract fun getListener(): LinkListener?

    abstract fun getStyle(): TextStyle?
}
