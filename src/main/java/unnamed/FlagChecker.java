/*
 * Contract for one on/off check plus a permission query by name.
 */
package unnamed;

public interface FlagChecker {
    boolean isEnabled();

    boolean hasPermission(String str);
}
