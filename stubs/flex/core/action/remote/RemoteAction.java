// Replaces the flex feed framework (flex.*).
package flex.core.action.remote;

public class RemoteAction {
}
