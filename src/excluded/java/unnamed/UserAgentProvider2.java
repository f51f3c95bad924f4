/*
 * Supplies a user agent string from source, with variant selecting the lookup. Variants 0, 3 and 6
 * read the custom value from preferences. Variants 1, 4 and 7 ask the helper. Variants 2 and 5,
 * and any other value, use the default. source must be set before invoke.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

public final class UserAgentProvider2 implements Function0 {
    public UserAgentConfig source;
    public final byte variant;

    public UserAgentProvider2(byte variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        String fallback = null;
        UserAgentConfig source = this.source;
        switch (this.variant) {
            case 0:
                {
                    String strA = source.preferences.getCustomUserAgent();
                    // A null or blank custom value yields null instead of an empty string.
                    return strA != null && !StringsKt.isBlank(strA) ? strA : fallback;
                }
            case 1:
                return source.helper.getUserAgent();
            case 2:
                return source.getDefaultUserAgent();
            case 3:
                {
                    String strA2 = source.preferences.getCustomUserAgent();
                    return strA2 != null && !StringsKt.isBlank(strA2) ? strA2 : fallback;
                }
            case 4:
                return source.helper.getUserAgent();
            case 5:
                return source.getDefaultUserAgent();
            case 6:
                {
                    String strA3 = source.preferences.getCustomUserAgent();
                    return strA3 != null && !StringsKt.isBlank(strA3) ? strA3 : fallback;
                }
            case 7:
                return source.helper.getUserAgent();
            default:
                return source.getDefaultUserAgent();
        }
    }
}
