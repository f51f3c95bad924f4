// Replaces the flex feed framework (flex.*).
package flex.feature.document.action;

public class RenewDocumentAction {
}
