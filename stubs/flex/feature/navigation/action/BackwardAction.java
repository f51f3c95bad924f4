// Replaces the flex feed framework (flex.*).
package flex.feature.navigation.action;

public class BackwardAction {
}
