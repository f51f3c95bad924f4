/*
 * Case-insensitive http or https URL pattern: optional m. and subdomain, a fixed host label plus
 * DOMAIN_SUFFIX, then an optional slash or query.
 */
package unnamed;

import java.util.regex.Pattern;

abstract public class YandexUrlPattern {
    public static final Pattern YANDEX_URL_PATTERN =
        Pattern.compile(
                "^(http|https)://(m\\.)?((\\S+)\\.)?yandex."
                    + PatternSuffix.DOMAIN_SUFFIX
                    + "(|/|/\\?.+)",
                Pattern.CASE_INSENSITIVE);
}
