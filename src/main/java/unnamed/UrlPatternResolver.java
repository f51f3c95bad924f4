package unnamed;

import android.text.TextUtils;
import android.util.Log;

import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class UrlPatternResolver implements NavigationUrlResolver {
    public final PatternEntry[] patterns;

    /**
     * Each default captures the host in group 1, the first path section in group 2 and the rest in
     * group 3.
     */
    private static final List<String> DEFAULT_PATTERNS = Arrays.asList(
            "^(?:www\\.|m\\.|)(yandex\\.(?:ru|by|ua|kz))\\/(images|pogoda|maps|collections|video|blog|games|local|efir|metro|news|uslugi|q|tutor|sport|forms|bus|znatoki|internet|time|finance|realty|products|medicine|services|company)(?:\\/|$)(.*)",
            "^(?:www\\.|m\\.|)?(yandex\\.ru)/(alice)(?:\\/|#|\\?|$)(.*)",
            "^(?:www\\.|m\\.|)(ya\\.ru)/(a|images|video)(?:/|$)(.*)",
            "^(?:www\\.|m\\.|)?(alice\\.yandex\\.ru)/(prompthub)(?:\\/|#|\\?|$)(.*)",
            "^((?:pay\\.|bank\\.)yandex\\.ru)/(card|split\\/super|split|savings)(?:\\/|#|\\?|$)(.*)"
    );

    public UrlPatternResolver(List<String> patterns) {
        List<String> patternsList = patterns != null ? patterns : DEFAULT_PATTERNS;

        this.patterns = PatternEntry.create(patternsList);
    }

    @Override
    public final UrlResult resolve(ImageRef2 imageRef) {
        for (int index = 0; index < patterns.length; index++) {
            if (patterns[index] == null) {
                continue;
            }
            try {
                String url = imageRef.request.url;
                Matcher matcher = ((Pattern) patterns[index].getPattern()).matcher(url);
                // lookingAt anchors at the start of the URL but does not require the whole string
                // to match.
                if (matcher.lookingAt()) {
                    String domain = matcher.group(1);
                    String pathSegments = matcher.group(2);
                    // A match with an empty host or section is skipped, so later patterns still
                    // get a try.
                    if (TextUtils.isEmpty(domain) || TextUtils.isEmpty(pathSegments)) {
                        continue;
                    }
                    pathSegments = pathSegments.replaceAll("/", ".");

                    String regex = ((Pattern) patterns[index].getPattern()).pattern();
                    // The prefix is added only when the regex source contains neither checked
                    // substring; each default pattern contains one of them, so defaults never get
                    // the prefix. For example, host example.org, section split/super and rest x
                    // give split.super.example.org/x.
                    String mobilePrefix = regex.contains("yandex") || regex.contains("(ya\\.ru") ? "" : "mobile.";
                    String path = matcher.group(3);
                    // Group 3 matched as empty still adds a trailing slash; only a null group adds
                    // nothing.
                    String query = path != null ? "/" + path : "";
                    String newUrl = mobilePrefix + pathSegments + "." + domain + query;
                    return UrlResult.of(UriEncoder.ensureScheme(newUrl, "http://"));
                }
            } catch (IllegalStateException e) {
                String description = "Pattern apply error";
                String url = "with url " + imageRef.url + " and pattern " + patterns[index];
                Log.e(description, url, e);
                // Nulling the slot disables the pattern for this loop and for every later resolve
                // call on this instance.
                patterns[index] = null;
            }
        }
        return null;
    }
}
