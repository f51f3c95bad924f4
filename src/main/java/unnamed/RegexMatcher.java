/*
 * TextMatcher that needs the whole input to match regex, which must be set first.
 */
package unnamed;

import kotlin.text.Regex;

public final class RegexMatcher
implements TextMatcher {
    public Regex regex;

    @Override
    public final boolean matches(String string) {
        return this.regex.matches(string);
    }
}
