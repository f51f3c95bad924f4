// Replaces the flex feed framework (flex.*).
package flex.feature.sections.action;

public class ReplaceSectionAction {
}
