/*
 * Holds a regex string and compiles it into a Pattern only on the first getPattern call. Later
 * calls return that cached Pattern.
 */
package unnamed;

import java.util.List;
import java.util.regex.Pattern;

/** A regular expression that is compiled on its first use. */
public final class PatternEntry {
    public final String regex;
    public Pattern pattern;

    public PatternEntry(String regex) {
        this.regex = regex;
    }

    public static PatternEntry[] create(List<String> regexes) {
        PatternEntry[] entries = new PatternEntry[regexes.size()];
        for (int i = 0; i < entries.length; i++) {
            entries[i] = new PatternEntry(regexes.get(i));
        }
        return entries;
    }

    public final Object getPattern() {
        // If compile throws PatternSyntaxException, pattern stays null and the next call tries to
        // compile again.
        if (pattern == null) {
            pattern = Pattern.compile(regex);
        }
        return pattern;
    }

    @Override
    public final String toString() {
        return regex;
    }
}
