package unnamed;

/** The top-level domains of the Yandex sites, as a regular expression group, for the URL patterns. */
public final class PatternSuffix {
    public static final String DOMAIN_SUFFIX = "(?:ru|com|com\\.tr|by|kz|uz|ua|az|com\\.am|com\\.ge|co\\.il|kg|lt|lv|md|tj|tm|ee|fr)";
    public static final String TLD_REGEX = DOMAIN_SUFFIX;
    public static final String value = DOMAIN_SUFFIX;

    private PatternSuffix() {
    }
}
