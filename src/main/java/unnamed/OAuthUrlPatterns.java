/*
 * Case-insensitive regex for http or https OAuth host URLs; the part of the domain after the fixed
 * prefix comes from PatternSuffix.value.
 */
package unnamed;

import java.util.regex.Pattern;

public abstract class OAuthUrlPatterns {
    public static final Pattern oauthUrlPattern = Pattern.compile(
            "https?://yx(.*)\\.oauth\\.yandex\\." + PatternSuffix.value + ".*",
            Pattern.CASE_INSENSITIVE
    );
}
