package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.text.Regex;

/**
 * The kind of ConfigValueFactory that VideoUrlPatterns loads lazily: the pattern that finds an
 * https URL in a text (group "url").
 */
public final class HttpsUrlRegexFactory implements Function0 {
    public final byte kind;

    public HttpsUrlRegexFactory(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return new Regex("(?<url>https://[\\da-z.-]+\\.[a-z.]{2,6}[/\\w.?=-]*/?)");
    }
}
