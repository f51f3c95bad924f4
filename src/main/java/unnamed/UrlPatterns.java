/*
 * Matches strings made only of listed safe characters or percent-escapes; the empty string matches
 * too.
 */
package unnamed;

import kotlin.text.Regex;

public abstract class UrlPatterns {
    public static final Regex URL_SAFE_REGEX = new Regex("^(?:[0-9A-Za-z_=,;.\\-+]|%[0-9A-Fa-f]{2})*$");
}
