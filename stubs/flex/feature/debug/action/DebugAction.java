// Replaces the flex feed framework (flex.*).
package flex.feature.debug.action;

public class DebugAction {
}
