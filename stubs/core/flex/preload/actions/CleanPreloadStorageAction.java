// Replaces the flex feed framework (core.flex.*).
package core.flex.preload.actions;

public class CleanPreloadStorageAction {
}
