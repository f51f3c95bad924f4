package unnamed;

import java.util.regex.Pattern;

public abstract class PortalUrlMatcher {
    /**
     * The pattern is unanchored, so find() also matches inside longer hosts.
     */
    public static final Pattern DOMAIN_PATTERN = Pattern.compile("(?:www\\.)?(?:m\\.)?portal\\.example", Pattern.CASE_INSENSITIVE);
}
