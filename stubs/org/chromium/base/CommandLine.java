// Stand-in for the browser engine (Chromium): plain behaviour, no rendering, network or native library.
package org.chromium.base;

import java.util.HashMap;
import java.util.Map;

/** The engine's command line: with no engine launched, it holds no switches. */
public class CommandLine {
    public static CommandLine d = new CommandLine();

    /** The number of switches. */
    public int c;
    private final Map<String, String> switches = new HashMap<>();

    /** The value of a switch, or null when it is absent. */
    public String c(String name) {
        return switches.get(name);
    }

    /** Whether the switch is present. */
    public boolean d(String name) {
        return switches.containsKey(name);
    }

    public boolean hasSwitch(String name) {
        return d(name);
    }
}
