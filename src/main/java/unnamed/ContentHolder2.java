package unnamed;

/** Mutable holder for content. */
public final class ContentHolder2 {

    /**
     * Public and mutable; null until something assigns it.
     */
    public CookieStorage2 content;
}
