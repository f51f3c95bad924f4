// Replaces the flex feed framework (flex.*).
package flex.feature.timed.action;

public class DelayedAction {
}
