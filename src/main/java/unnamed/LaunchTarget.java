/*
 * Enumerates the two launch targets, neither of which carries any data.
 */
package unnamed;

public enum LaunchTarget {
    ACTIVATOR, TAB_SWITCHER;

    LaunchTarget() {
    }
}
