/*
 * Holds one case-insensitive pattern for http or https URLs on the named host and its subdomains.
 */
package unnamed;

import java.util.regex.Pattern;

public abstract class YaRuUrlPatterns {
    public static final Pattern yaRuPattern = Pattern.compile("^(http|https)://(m\\.)?((\\S+)\\.)?ya.ru(|/|/\\?.+)",
            Pattern.CASE_INSENSITIVE);
}
