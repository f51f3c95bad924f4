// Replaces the flex feed framework (flex.*).
package flex.feature.deeplinks.actions;

public class BlockExecutorAction {
}
