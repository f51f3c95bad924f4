/*
 * Supplies a network source through getState and a state config through getConfig.
 */
package unnamed;

public interface StateConfigProvider {

    NetworkSource getState();

    StateConfig getConfig();

}
