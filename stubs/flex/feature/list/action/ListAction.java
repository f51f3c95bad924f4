// Replaces the flex feed framework (flex.*).
package flex.feature.list.action;

public class ListAction {
}
