/*
 * Supplies two ActionHolder3 values, a primary one and a secondary one.
 */
package unnamed;

public interface SwitchableProviders {

    ActionHolder3 getPrimary();

    ActionHolder3 getSecondary();
}
