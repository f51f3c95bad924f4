// Replaces the flex feed framework (flex.*).
package flex.feature.copy.text.action;

public class CopyTextAction {
}
