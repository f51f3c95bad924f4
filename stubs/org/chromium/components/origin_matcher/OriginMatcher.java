// Stand-in for the browser engine (Chromium): plain behaviour, no rendering, network or native library.
package org.chromium.components.origin_matcher;

import java.util.ArrayList;
import java.util.List;

/** Matches origins against rules such as "https://example.com" or "*". */
public class OriginMatcher {
    private final List<String> rules = new ArrayList<>();

    /** Sets the rules. */
    public void c(Iterable<String> newRules) {
        rules.clear();
        for (String rule : newRules) {
            rules.add(rule);
        }
    }
}
