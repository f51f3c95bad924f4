/*
 * Normalizes a string only when the checker matches it and its parsed query names lack at least
 * one entry of TextRules.WORDS. Otherwise the input is returned unchanged.
 */
package unnamed;

import java.util.Set;

public final class TextNormalizer
{
    public TextMatcher checker;
    public TextResolver resolver;
    public NormalizerConfig config;

    public final String filterText(final String s) {
        if (this.checker.matches(s)) {
            final Set words = TextRules.WORDS;
            if (!PlayerUtils.parseQueryNames(s).containsAll(words)) {
                return TextRules.normalize(this.resolver, s, this.config.mode);
            }
        }
        return s;
    }
}
