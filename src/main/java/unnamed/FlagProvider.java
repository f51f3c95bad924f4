/*
 * Exposes a single boolean flag through getFlag.
 */
package unnamed;

public interface FlagProvider {

    boolean getFlag();
}
