// Replaces the flex feed framework (flex.*).
package flex.feature.conditional.action;

public class ConditionalAction {
}
