package unnamed;

import java.util.regex.Pattern;

public abstract class SearchHostPatterns {

    public static final Pattern SEARCH_HOST_PATTERN = Pattern.compile("(?:www\\.)?(?:m\\.)?(?:ya|yandex)\\." + PatternSuffix.TLD_REGEX,
            Pattern.CASE_INSENSITIVE);
}
