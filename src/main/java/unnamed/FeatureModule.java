/*
 * Interface that extends ModuleBase and declares no members of its own.
 */
package unnamed;

public interface FeatureModule extends ModuleBase {}
