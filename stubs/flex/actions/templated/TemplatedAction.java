// Replaces the flex feed framework (flex.*).
package flex.actions.templated;

public class TemplatedAction {
}
